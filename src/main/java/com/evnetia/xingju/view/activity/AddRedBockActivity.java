/*
 * Binds an account by submitting a pasted link. The button enables once the field has text, the
 * link's length is checked, and the link is sent to the server. Success shows a confirmation and
 * closes this screen. Response code 10403 instead shows an error screen whose button opens the
 * appeal screen.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DialogAddRedBookUrlBinding;
import com.evnetia.xingju.net.NetModel;

public class AddRedBockActivity extends BaseActivity<DialogAddRedBookUrlBinding, BaseVM> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddRedBockActivity.class));
    }

    @Override
    public void initView() {
        // The appeal section of this layout is hidden on this screen.
        mBinding.llComplaint.setVisibility(View.GONE);
        setTitle("绑定账号");
        mBinding.tvUrlHelp.setOnClickListener((view) -> {
            AgreementActivity.start(this, "如何获取链接", "copyLink");
        });
    }

    @Override
    public void initData() {
        mBinding.tvBtn.setOnClickListener((view) -> {
            comment();
        });
        // Disabled until text is typed. The watcher enables it for any non-empty text, even spaces
        // alone, so comment() performs the real check.
        mBinding.tvBtn.setSelected(false);
        mBinding.tvBtn.setClickable(false);
        mBinding.etRedBook.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mBinding.tvBtn.setSelected(s.length() > 0);
                mBinding.tvBtn.setClickable(s.length() > 0);
            }
        });
    }

    public void comment() {
        // The trimmed link must be longer than four characters. For example, "abcd" is rejected
        // with a toast and "abcde" is sent.
        if (mBinding.etRedBook.getText().toString().trim().length() <= 4) {
            ToastUtils.showMessage("请输入正确的小红书地址");
            return;
        }
        ObservableProxy.createProxy(NetModel.getInstance().updateUserIntegralAndCount("0", mBinding.etRedBook.getText().toString().trim())).subscribe(new DialogSubscriber<Object>(this, true, true) {

            @Override
            protected void onCCSuccess(Object o) {
                // The confirmation is started before finish, so this screen is already closed when
                // the user comes back.
                SuccessActivity.start(mContext, true, null, "绑定账号",
                        "账号绑定提交成功！",
                        "", "返回");
                finish();
            }

            @Override
            protected boolean onBizError(BaseEntity baseEntity) {
                // Returning true marks 10403 as handled here. Other codes fall back to the
                // subscriber's default handling.
                if (baseEntity.getRespCode().equals("10403")) {
                    SuccessActivity.start(mContext, false, new SuccessActivity.OnCallBack() {
                        @Override
                        public void onBtn() {
                            super.onBtn();
                            ComplaintRedBockActivity.start(AddRedBockActivity.this);
                        }
                    }, "账号申诉",
                            "",
                            "该账号有误或已被绑定，请核实！", "申诉");
                    return true;
                }
                return super.onBizError(baseEntity);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_red_book_url;
    }
}
