/*
 * Changes the user's phone number: it shows the current number masked, sends an SMS code to it,
 * and submits the entered text through the view model. A 60-second countdown driven by TimeUtils
 * limits resends, with time and isSend deciding whether a code may be requested. The view model
 * calls sendCodeSuccessful to start the countdown.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.TimeUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityModifMobileBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.vm.ModifyMobileVM;

public class ModifyMobileActivity extends BaseActivity<ActivityModifMobileBinding, ModifyMobileVM> {

    TextUtils textUtils;
    /**
     * Seconds left in the countdown; 60 means no countdown is running.
     */
    int time = 60;
    public boolean isSend = false;   // 是否发送短信
    public UserInfoBean userInfoBean = null;

    @Override
    public ModifyMobileVM createVM() {
        return new ModifyMobileVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modif_mobile;
    }

    @Override
    public void initView() {
        setTitle("更换手机号");
        userInfoBean = UserUtiles.getInstance().getUserInfoBean();
        // Characters 3 to 6 become four asterisks, e.g. "12345678901" shows as "123****8901"; the
        // phone needs at least 3 characters or replace throws.
        StringBuffer buffer = new StringBuffer(userInfoBean.getPhone());
        buffer.replace(3, 7, "****");
        mBinding.tvMobile.setText("当前手机号码: "+buffer);
        mBinding.tvBtn.setOnClickListener(view -> mVM.sendVerifyCode(mBinding.etUserPwd.getText().toString().trim()));
        // Starts disabled; TextUtils enables it when isOnClick reports that etUserPwd has text.
        mBinding.tvBtn.setClickable(false);
        mBinding.tvBtn.setSelected(false);
        textUtils = TextUtils.newInstance(new TextUtils.MyTextWatcher() {
            @Override
            public boolean isOnClick() {
                return !StringUtil.isEmpty(mBinding.etUserPwd);
            }
        }, mBinding.tvBtn);
        textUtils.setOnFocusChangeListener(mBinding.llUserPwd, mBinding.etUserPwd, mBinding.ivCleanUserPwd);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvSendCode.setOnClickListener(view -> {
            // isSend is set before the request so that repeated taps while waiting send only one
            // code.
            if(time == 60 && !isSend){
                isSend = true;
                mVM.sendCode(userInfoBean.getPhone());
            }
        });
    }

    public void sendCodeSuccessful(){
        // Starts only from 60, so a repeated success callback does not register a second listener.
        if(time == 60){
            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
            mBinding.tvSendCode.setText(time+"s");
            TimeUtils.newInstance().setCallBack(onTimeCallListent);
        }
    }

    TimeUtils.OnTimeCallListent onTimeCallListent = new TimeUtils.OnTimeCallListent() {
        @Override
        public void onTime(long currentTime) {
            // On each tick time counts down from 60 to 0; the next tick unregisters the listener,
            // resets time to 60 and clears isSend so a new code can be requested.
            if (time > 0) {
                time--;
                mBinding.tvSendCode.setText(time + "s");
            } else {
                TimeUtils.newInstance().remove(this);
                time = 60;
                isSend = false;
                mBinding.tvSendCode.setText("重新获取验证码");
                if(mBinding.tvSendCode.getText().equals("获取验证码")
                        || mBinding.tvSendCode.getText().equals("重新获取验证码")){
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                }else{
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    };

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ModifyMobileActivity.class);
        activity.startActivity(intent);
    }
}
