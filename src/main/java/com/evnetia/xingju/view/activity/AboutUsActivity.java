/*
 * Shows the About screen. Each of its three rows opens AgreementActivity with a title and a page
 * key, which AgreementActivity appends to its web address.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BaseVM> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        // Each page key is passed as the url extra. AgreementActivity loads it as a page because
        // the extra is non-empty.
        mBinding.llAboutXinju.setOnClickListener((view) -> {
            AgreementActivity.start(this, "关于星桔", "aboutStarOrange");
        });

        mBinding.llXieyi.setOnClickListener((view) -> {
            AgreementActivity.start(this, "用户协议", "agreement");
        });
        mBinding.llYinsi.setOnClickListener((view) -> {
            AgreementActivity.start(this, "隐私声明", "privacy");
        });
    }

    /**
     * The screen needs no view model, so null is returned.
     */
    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }
}
