/*
 * Activity for changing the account's phone number, with an etUserName field and an etUserPwd
 * field. initView builds a TextUtils watcher that sets the send label's colour and reports whether
 * both fields are filled. initData wires the send-code and submit taps to the view model. After
 * sendCodeSuccessful, a TimeUtils-driven countdown shows seconds with an "s" suffix and then
 * restores the resend label.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.TimeUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityBindingMobileBinding;
import com.evnetia.xingju.view.vm.BindingMobileVM;

/**
 * 描述: 更换手机号
 */
public class BindingMobileActivity extends BaseActivity<ActivityBindingMobileBinding, BindingMobileVM> {
    /**
     * Seconds left in the countdown. A value of 60 means idle, and sending is allowed only then.
     */
    int time = 60;
    /**
     * Set when a send is tapped and cleared when the countdown finishes.
     */
    public boolean isSend = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindingMobileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_binding_mobile;
    }

    @Override
    public void initView() {
        setTitle("更换手机号");
        textUtils = TextUtils.newInstance(new TextUtils.MyTextWatcher() {
            @Override
            public boolean isOnClick() {
                // The main colour is used only for an 11-character number while the label shows an
                // idle text. During the countdown it stays grey.
                if (mBinding.etUserName.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
                // Returns true only when both etUserName and etUserPwd are non-empty.
                return !(StringUtil.isEmpty(mBinding.etUserName) || StringUtil.isEmpty(mBinding.etUserPwd));
            }
        }, mBinding.tvBtn);
        textUtils.setOnFocusChangeListener(mBinding.llUserName, mBinding.etUserName, mBinding.ivCleanUserName);
        textUtils.setOnFocusChangeListener(mBinding.llUserPwd, mBinding.etUserPwd, mBinding.ivCleanUserPwd);
    }

    TextUtils textUtils;

    @Override
    public void initData() {
        mBinding.tvSendCode.setOnClickListener(view -> {
            // Sends only when idle and no send is already pending.
            if (time == 60 && !isSend) {
                isSend = true;
                mVM.sendCode(mBinding.etUserName.getText().toString());
            }

        });
        // Both values are trimmed before they go to bindingMobile.
        mBinding.tvBtn.setOnClickListener(view -> mVM.bindingMobile(mBinding.etUserName.getText().toString().trim(), mBinding.etUserPwd.getText().toString().trim()));
    }

    @Override
    public BindingMobileVM createVM() {
        return new BindingMobileVM(this, this);
    }

    public void sendCodeSuccessful() {
        // The countdown starts only from 60, so a repeated success does not register the tick
        // listener twice.
        if (time == 60) {
            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
            mBinding.tvSendCode.setText(time + "");
            TimeUtils.newInstance().setCallBack(onTimeCallListent);
        }
    }

    TimeUtils.OnTimeCallListent onTimeCallListent = (new TimeUtils.OnTimeCallListent() {
        @Override
        public void onTime(long count) {
            if (time > 0) {
                time--;
                // Labels carry a seconds suffix, for example "59s".
                mBinding.tvSendCode.setText(time + "s");
            } else {
                // On the tick after reaching 0, the listener unregisters itself, time and isSend
                // are reset, and the label and its colour are restored.
                TimeUtils.newInstance().remove(this);
                time = 60;
                isSend = false;
                mBinding.tvSendCode.setText("重新获取验证码");
                if (mBinding.etUserName.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }

            }
        }
    });

}
