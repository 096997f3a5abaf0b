/*
 * Activity for adding or changing a bound bank card. On start it asks the view model for the user;
 * setUser then picks the title and button text and fills in any card number already on the user.
 * Typed card numbers are copied to a summary view and split across five boxes of four characters
 * each. A send-code tap reaches the view model only while no countdown runs, and
 * sendCodeSuccessful starts a countdown that TimeUtils ticks forward. The next button sends the
 * card number, code and phone to the view model.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.widget.TextView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.minterface.IMyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.TimeUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.databinding.ActivityBindingBankCardBinding;
import com.evnetia.xingju.view.vm.BindingBankCardVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 添加银行卡
 */
public class BindingBankCardActivity extends BaseActivity<ActivityBindingBankCardBinding, BindingBankCardVM> {
    /**
     * Seconds left in the code countdown. The value 60 means no countdown is running, and a send
     * is allowed only at that value.
     */
    int time = 60;
    /**
     * Set when a send is tapped and again on success. Cleared only when the countdown ends, so
     * repeated taps send nothing meanwhile.
     */
    public boolean isSend = false;

    @Override
    public int getLayout() {
        return R.layout.activity_binding_bank_card;
    }

    @Override
    public void initView() {
        setTitle("银行卡");
        setTitleRightText(R.color.gray777, "绑卡说明");
        mVM.updataUser();
    }

    @Override
    public void rightOnClick() {
        super.rightOnClick();
        // Opens the agreement page for the "tiedCardThat" key, titled with the same text as the
        // right-hand title button.
        AgreementActivity.start(this, "绑卡说明", "tiedCardThat");

    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.llCard.setOnClickListener(v -> OnClick());
        mBinding.tvSendCode.setOnClickListener(v -> {
            // Both conditions must hold: no countdown running (time is still 60) and no send
            // pending.
            if (time == 60 && !isSend) {
                isSend = true;
                mVM.sendCode(mBinding.etPhopo.getText().toString());
            }

        });
        mBinding.etCardId.addTextChangedListener(new IMyTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvCard.setText(s);
                // Split the card number into groups of four digits
                List<String> textList = new ArrayList<>();
                // Example: for "123456789" (9 characters) this loop yields "1234" and "5678", and
                // the remainder check below adds "9".
                for (int i = 0; i < s.length() / 4; i++) {
                    textList.add(s.subSequence(4 * i, 4 * i + 4).toString());
                }
                if (s.length() % 4 != 0) {
                    textList.add(s.subSequence(s.length() - s.length() % 4, s.length()).toString());
                }
                TextView[] textViews = {mBinding.etCard1, mBinding.etCard2, mBinding.etCard3, mBinding.etCard4, mBinding.etCard5};
                // All boxes are cleared first, so groups from a longer earlier input do not stay
                // behind after characters are deleted.
                for (int i = 0; i < textViews.length; i++) {
                    textViews[i].setText("");
                }
                for (int i = 0; i < textList.size(); i++) {
                    textViews[i].setText(textList.get(i));
                }
            }
        });
        TextUtils textUtils = TextUtils.newInstance(new TextUtils.MyTextWatcher() {
            @Override
            public boolean isOnClick() {
                // The send label turns the main colour only if the phone has 11 characters and the
                // label shows one of its two idle texts. While the countdown shows digits it stays
                // grey.
                if (mBinding.etPhopo.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
                // Returns true only when the card, phone and code fields are all non-empty.
                return !(StringUtil.isEmpty(mBinding.etCardId) || StringUtil.isEmpty(mBinding.etPhopo) || StringUtil.isEmpty(mBinding.etCode));
            }
        }, mBinding.tvNext);
        textUtils.setOnFocusChangeListener(mBinding.etCardId);
        textUtils.setOnFocusChangeListener(mBinding.etPhopo);
        textUtils.setOnFocusChangeListener(mBinding.etCode);
        mBinding.tvNext.setOnClickListener(view -> {
            // Passes the untrimmed text in this order: card number, code, phone.
            mVM.updataBidingCard(mBinding.etCardId.getText().toString(), mBinding.etCode.getText().toString(), mBinding.etPhopo.getText().toString());
        });
    }

    public void setUser(UserBean user) {
        // A non-empty bank account means a card is already bound. The screen switches to modify
        // mode and fills in the number, which also fills the digit boxes through the card watcher.
        if (user.getBankInfo() != null && !StringUtil.isEmpty(user.getBankInfo().getBankAccount())) {
            setTitle("修改银行卡");
            mBinding.tvNext.setText("确定修改");
            mBinding.etCardId.setText(user.getBankInfo().getBankAccount());
        } else {
            setTitle("添加银行卡");
            mBinding.tvNext.setText("确定绑定");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public BindingBankCardVM createVM() {
        return new BindingBankCardVM(this, this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindingBankCardActivity.class);
        activity.startActivity(intent);
    }

    public void sendCodeSuccessful() {
        isSend = true;
        // The countdown starts only from the idle value 60, so a second success during a countdown
        // does not register the listener again.
        if (time == 60) {
            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
            mBinding.tvSendCode.setText(time + "");
            TimeUtils.newInstance().setCallBack(onTimeCallListent);
        }
    }

    /**
     * Each tick lowers time and shows the bare number. On the tick after 0 it unregisters itself
     * and resets time and isSend. From 60 the label shows 59 down to 0, and the reset comes on the
     * 61st tick.
     */
    TimeUtils.OnTimeCallListent onTimeCallListent = (new TimeUtils.OnTimeCallListent() {
        @Override
        public void onTime(long count) {
            if (time > 0) {
                time--;
                mBinding.tvSendCode.setText(time + "");
            } else {
                isSend = false;
                TimeUtils.newInstance().remove(this);
                time = 60;
                mBinding.tvSendCode.setText("重新获取验证码");
                // The label was just set to the resend text, so only the phone length decides the
                // colour here.
                if (mBinding.etPhopo.getText().length() == 11 && (mBinding.tvSendCode.getText().equals("获取验证码") || mBinding.tvSendCode.getText().equals("重新获取验证码"))) {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    });

    /**
     * Tapping the card area passes the card-number field to showSoftInputFromWindow.
     */
    public void OnClick() {
        showSoftInputFromWindow(mBinding.etCardId);
    }
}
