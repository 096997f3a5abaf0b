/*
 * Handles logging in with a phone number and SMS code, optionally carrying a WeChat user record
 * passed through startWX. Asking for a code sets isSend; once sendCodeSuccessful is called, a
 * countdown listener is registered with the shared TimeUtils instance. Each tick counts time down
 * from 60 in the send button's label. At zero the listener removes itself, restores the state and
 * recolours the button. onDestroy also removes the listener, so the shared instance keeps no
 * reference to a destroyed activity.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.SPUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.TimeUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityLoginBinding;
import com.evnetia.xingju.view.vm.LogInVM;

public class LogInActivity extends BaseActivity<ActivityLoginBinding, LogInVM> {
    TextUtils textUtils;
    /**
     * Countdown value; 60 means idle, and both the click handler and sendCodeSuccessful refuse to
     * start unless it is 60.
     */
    int time = 60;
    public boolean isSend = false;
    public UserInfoBean userInfoBean = null;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LogInActivity.class);
        activity.startActivity(intent);
    }

    public static void startWX(Activity activity, UserInfoBean userInfoBean) {
        Intent intent = new Intent(activity, LogInActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        activity.startActivity(intent);
    }

    /*倒计时回调*/
    TimeUtils.OnTimeCallListent onTimeCallListent = new TimeUtils.OnTimeCallListent() {
        @Override
        public void onTime(long millis) {
            // Counts down to a label of "0s"; the following tick takes the reset branch.
            if (time > 0) {
                time--;
                mBinding.tvSendCode.setText(time + "s");
            } else {
                //倒计时结束之后，移除对象
                TimeUtils.newInstance().remove(this);
                time = 60;
                isSend = false;
                mBinding.tvSendCode.setText("重新获取验证码");
                // The button is highlighted only for an 11-character number while the label is one
                // of the two request prompts.
                if (mBinding.etUserName.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    };

    @Override
    public LogInVM createVM() {
        return new LogInVM(this, this);
    }

    @Override
    public void initView() {
        // Non-null only when opened through startWX, which changes which login call the button
        // makes.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        textUtils = TextUtils.newInstance(new TextUtils.MyTextWatcher() {
            @Override
            public boolean isOnClick() {
                if (mBinding.etUserName.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
                // True only when both the number and code fields are non-empty; TextUtils is given
                // tvBtn along with this watcher.
                return !StringUtil.isEmpty(mBinding.etUserName) && !StringUtil.isEmpty(mBinding.etUserPwd);
            }
        }, mBinding.tvBtn);

        textUtils.setOnFocusChangeListener(mBinding.llUserName, mBinding.etUserName, mBinding.ivCleanUserName);
        textUtils.setOnFocusChangeListener(mBinding.llUserPwd, mBinding.etUserPwd, mBinding.ivCleanUserPwd);
    }


    @Override
    public void initData() {
        mBinding.tvSendCode.setOnClickListener(v -> {
            // isSend is set before the request so repeated taps are ignored until the countdown
            // resets it.
            if (time == 60 && !isSend) {
                isSend = true;
                mVM.sendCode(mBinding.etUserName.getText().toString());
            }
        });

        mBinding.tvBtn.setOnClickListener(v -> {
            if (userInfoBean == null) {
                mVM.phoneLogin(mBinding.etUserName.getText().toString(), mBinding.etUserPwd.getText().toString());
            } else {
                mVM.phoneLogin(mBinding.etUserName.getText().toString(), mBinding.etUserPwd.getText().toString(), userInfoBean);
            }
        });

        // Prefills the last saved mobile number, or an empty string if none.
        mBinding.etUserName.setText(SPUtil.getString(this, "mobile", ""));
    }

    public void sendCodeSuccessful() {
        // The check stops a second call from registering the listener again while a countdown is
        // running.
        if (time == 60) {
            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
            mBinding.tvSendCode.setText(time + "s");
            TimeUtils.newInstance().setCallBack(onTimeCallListent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimeUtils.newInstance().remove(onTimeCallListent);
    }

}
