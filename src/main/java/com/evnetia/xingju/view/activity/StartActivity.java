/*
 * Entry screen that sends a logged-in user straight to MainActivity and otherwise offers phone
 * login or WeChat login, both gated by an agreement checkbox. isSelect is the shared state: the
 * checkbox toggles it, and the same set of view updates applies it to the next button, the WeChat
 * icon and the checkbox image. WeChat login checks that the client is installed, obtains an openId
 * through WXLoginUtils and hands it to StartVM.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityStartBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.utils.WXLoginUtils;
import com.evnetia.xingju.view.vm.StartVM;

import java.util.List;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartVM> {


    @Override
    public int getLayout() {
        hideStatusBar();
        // A logged-in user is sent on to MainActivity and this screen is finished; the layout id
        // is returned either way.
        if (UserUtiles.getInstance().isLogIn(true)) {
            MainActivity.start(this);
            finish();
        }
        return R.layout.activity_start;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public StartVM createVM() {
        return new StartVM(this, this);
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvXieyi.setOnClickListener(v -> {
            AgreementActivity.start(this, "用户协议", "agreement");
        });
        mBinding.tvYinsi.setOnClickListener(v -> {
            AgreementActivity.start(this, "隐私声明", "privacy");
        });
        mBinding.ivDui.setOnClickListener(v -> {
            // While unchecked, both the next button and the WeChat icon are made unclickable, and
            // the icon is dimmed to half alpha.
            isSelect = !isSelect;
            mBinding.tvNext.setSelected(isSelect);
            mBinding.tvNext.setClickable(isSelect);
            mBinding.ivWx.setAlpha(isSelect ? 1 : 0.5f);
            mBinding.ivWx.setClickable(isSelect);
            mBinding.ivDui.setImageResource(isSelect ? R.mipmap.dui_icon : R.mipmap.dui_icon_no);
        });
        mBinding.tvNext.setOnClickListener(v -> {
            LogInActivity.start(this);
        });
        mBinding.ivWx.setOnClickListener(v -> {
            // The login flow starts only when the installed-package scan finds the client;
            // otherwise a toast is shown.
            if (isWeixinAvilible(this)){
                WXLoginUtils.getInstance().loin(new WXLoginUtils.CallBack() {
                    @Override
                    public void success(String openId) {
                        // The openId from WXLoginUtils is passed to StartVM.wxLogin, which carries
                        // the login on from here.
                        mVM.wxLogin(openId);
                        LogUtil.e("openId" + openId);
                    }

                    @Override
                    public void err(String str) {
                        LogUtil.e("23333");
                        ToastUtils.showMessage("微信登录失败");
                    }
                });
            }else{
                ToastUtils.showMessage("未检测到微信客户端,请先安装微信客户端");
            }

        });
        // These lines repeat the toggle's updates after the listeners are attached, because
        // setOnClickListener makes a view clickable again; without them both routes would work
        // before the box is ticked.
        mBinding.tvNext.setSelected(isSelect);
        mBinding.tvNext.setClickable(isSelect);
        mBinding.ivWx.setAlpha(isSelect ? 1 : 0.5f);
        mBinding.ivWx.setClickable(isSelect);
        mBinding.ivDui.setImageResource(isSelect ? R.mipmap.dui_icon : R.mipmap.dui_icon_no);
    }

    /**
     * Starts false, so a fresh screen needs the checkbox ticked before either login route works.
     */
    boolean isSelect = false;

    /**
     * 跳转 启动方式
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StartActivity.class));
    }

    /**
     * Scans every installed package for the WeChat package name and returns true on the first
     * match; it returns false when the list is null or has no match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
