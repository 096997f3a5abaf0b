/*
 * Drives the user-centre screen: it wires navigation taps, fades the title in while the page
 * scrolls, and fills the profile area from a MyInfoBean passed to setMyInfo. initView calls
 * setOnClick to attach the fixed navigation listeners and sets up the scroll-driven title.
 * setMyInfo reattaches the listeners that depend on the account-binding data each time it runs.
 * Binding removal and profile reloads go through the UserVM created in createVM.
 */
package com.evnetia.xingju.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.tencent.bugly.beta.Beta;
import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.mdialog.DialogUtils;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MyInfoBean;
import com.evnetia.xingju.databinding.FragmentUserBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.AboutUsActivity;
import com.evnetia.xingju.view.activity.AddRedBockActivity;
import com.evnetia.xingju.view.activity.AgreementActivity;
import com.evnetia.xingju.view.activity.FeedbackActivity;
import com.evnetia.xingju.view.activity.FocusOnActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MyFriendActivity;
import com.evnetia.xingju.view.activity.MyInvitationActivity;
import com.evnetia.xingju.view.activity.MyPersonalInformationActivity;
import com.evnetia.xingju.view.activity.MyTaskActivity;
import com.evnetia.xingju.view.activity.MyWarmEachOtherActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.ShareActivity;
import com.evnetia.xingju.view.activity.WalletActivity;
import com.evnetia.xingju.view.vm.UserVM;

import java.util.List;

public class UserFragment extends BaseFragment<FragmentUserBinding, UserVM> {

    /**
     * An empty argument Bundle is attached, so the fragment carries no arguments.
     */
    public static UserFragment newInstance() {
        Bundle args = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UserVM createVM() {
        // The host activity is cast to BaseActivity. Hosting this fragment in any other activity
        // type throws a ClassCastException here.
        return new UserVM((BaseActivity) getActivity(),this);
    }

    @Override
    public void initView() {
        // The static navigation listeners are attached once, before the title and scroll behaviour
        // are set up.
        setOnClick();
        mBinding.tvVersion.setText("V"+ BaseApplication.getInstance().getAppVersionName());

        // The title starts fully transparent so that it only appears once the user scrolls.
        mBinding.tvTitle.setAlpha(0.0f);
        mBinding.nestedScrollView.setListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity rises linearly from scrollY 20 to 140. For example, scrollY 80 gives
                // (80-20)/120 = 0.5, and scrollY 10 gives a negative value.
                float a = (float) ((scrollY-20)/120.0);
                LogUtil.e(a+"");
                // Clamps the alpha to the 0..1 range: at 140 or more the title is opaque, and at
                // 20 or less it is hidden.
                if (a>=1){
                    mBinding.tvTitle.setAlpha(1.0f);
                }else if (a<=0){
                    mBinding.tvTitle.setAlpha(0.0f);
                }else {
                    mBinding.tvTitle.setAlpha(a);
                }
            }
        });
    }

    @Override
    public void initData() {
        mBinding.ivHead.setOnClickListener(v -> MyPersonalInformationActivity.start(getActivity()));
    }


    /**
     * Copies the bean's profile, counters, level and premium fields into the views. Because the
     * listeners below capture this bean, each call replaces them with ones that use the latest
     * data.
     */
    public  void setMyInfo(MyInfoBean bean){
        mBinding.ivHead.setUrl(bean.getFaceUrl());
        mBinding.tvNickName.setText(bean.getRealName());
        mBinding.tvFollow.setText(bean.getFollow());
        mBinding.tvWarmNum.setText(bean.getWarmNum());
        mBinding.tvIntegral.setText(bean.getIntegral());
        mBinding.tvMoney.setText(bean.getMoney());
        mBinding.tvTaskNum.setText(bean.getTaskNum());

        // With no bound URL list, the access icon is dimmed to half opacity and the unbind link is
        // hidden.
        mBinding.ivAccess.setAlpha(StringUtil.isEmpty(bean.getUrlList())?0.5f:1.0f);
        mBinding.tvRemoveBinding.setVisibility(StringUtil.isEmpty(bean.getUrlList())?View.GONE:View.VISIBLE);
        // Tapping unbind first asks for confirmation in a dialog on the child fragment manager.
        mBinding.tvRemoveBinding.setOnClickListener(v -> {
            DialogUtils.show(getChildFragmentManager(), "确定要解除绑定吗?", "确定", new BaseDialogCallBack() {
                @Override
                public void onLeftClick(View v) {
                    // Only the left-button callback calls removeBinding. The right-button callback
                    // does nothing.
                    mVM.removeBinding();
                }

                @Override
                public void onRightText(View v) {

                }
            });
        });
        mBinding.llBindingAccess.setOnClickListener(v -> {
            // When unbound, the tap opens the add screen. When bound, it opens the value stored
            // under key "0" in the first URL-list entry.
            if (StringUtil.isEmpty(bean.getUrlList())){
                AddRedBockActivity.start(getActivity());

            }else {
                Intent intent = new Intent();
                // Only the first entry of the URL list is used, so later entries are ignored.
                intent.setData(Uri.parse(bean.getUrlList().get(0).get("0")));
                getActivity().startActivity(intent);
            }
        });

        // The progress bar takes the bean's level value directly, with no scaling.
        mBinding.progress.setProgress(bean.getLeve());
        // For example, a premium of 5 is displayed as "溢价+5%".
        mBinding.tvPremium.setText("溢价+"+bean.getPremium()+"%");
        mBinding.tvLeveTost.setText(bean.getTost());
        mBinding.ivLeve.setUrl(bean.getLeveIcon());


    }

    @Override
    public void refresh() {
        super.refresh();
        // After the base refresh, the view model's updataUser is asked to reload the profile.
        mVM.updataUser();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_user;
    }


    @Override
    public void setOnClick() {
        mBinding.tvUserCenter.setOnClickListener(v -> {
            AgreementActivity.start(getActivity(),"会员中心","member");
        });

        // Several views share a destination. llTask and llTopTask both open the task screen, and
        // llWalle and llTopPrice both open the wallet.
        mBinding.llTask.setOnClickListener(v -> MyTaskActivity.start(getActivity()));
        mBinding.tvShare.setOnClickListener(v -> ShareActivity.start(getActivity()));
        mBinding.llWalle.setOnClickListener(v -> WalletActivity.start(getActivity()));
        mBinding.llFankui.setOnClickListener(v -> FeedbackActivity.start(getActivity()));
        mBinding.llTopTask.setOnClickListener(v -> MyTaskActivity.start(getActivity()));
        mBinding.llTopPrice.setOnClickListener(v -> WalletActivity.start(getActivity()));
        mBinding.llPreferencesSetting.setOnClickListener(v -> PreferencesSettingActivity.start(getActivity()));
        mBinding.llTopHunuam.setOnClickListener(v -> {
            // Every MainActivity registered with ActivityManager is switched to page 2. If none is
            // registered, the tap does nothing.
            List<Activity>activities=ActivityManager.getInstance().getActivity(MainActivity.class);
            for (int i=0;i<activities.size();i++){
                MainActivity activity=(MainActivity)activities.get(i);
                activity.setPage(2);
            }

        });
        mBinding.llShare.setOnClickListener(v -> MyInvitationActivity.start(getActivity()));
        mBinding.llMyWarm.setOnClickListener(v -> MyWarmEachOtherActivity.start(getActivity()));
        mBinding.llFriend.setOnClickListener(v -> MyFriendActivity.start(getActivity()));
        // Both warm-count views open the friends list, just as llFriend does. Both follow views
        // open the focus screen.
        mBinding.tvWarmNum1.setOnClickListener(v -> MyFriendActivity.start(getActivity()));
        mBinding.tvWarmNum.setOnClickListener(v -> MyFriendActivity.start(getActivity()));
        mBinding.tvFollow.setOnClickListener(v -> FocusOnActivity.start(getActivity()));
        mBinding.tvFollow1.setOnClickListener(v -> FocusOnActivity.start(getActivity()));
        // Asks Bugly's Beta module to check for an app upgrade.
        mBinding.llUpdata.setOnClickListener(v -> Beta.checkUpgrade(true,false));
        mBinding.tvOutLogin.setOnClickListener(v -> {
            // Logs out through UserUtiles with MainActivity as the argument, then finishes the
            // hosting activity.
            UserUtiles.getInstance().outLogIn(MainActivity.class);
            getActivity().finish();
        });
        mBinding.llAbout.setOnClickListener(v -> AboutUsActivity.start(getActivity()));




    }




}
