/*
 * Lets the user request a withdrawal of an amount typed into a field. The balance arrives as the
 * "money" extra from start. A text watcher parses each edit into money and selects the next button
 * only for amounts from 50 up to the balance. That selected flag decides whether a tap sends the
 * request or shows a toast. The result of the request leads either to a success page that returns
 * to the wallet or to the bank-card binding screen.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.minterface.IMyTextWatcher;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityWithdrawalBinding;
import com.evnetia.xingju.net.NetModel;

import java.util.Date;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, BaseVM> {

    /**
     * Balance parsed from the intent, and amount parsed from the field; the amount is 0 when the
     * field is empty or not a number.
     */
    double availableMoney = 0;
    double money = 0;

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        setTitle("提现");
        Intent intent = getIntent();
        String balanceText = intent.getStringExtra("money");
        // parseDouble needs numeric text; a missing or non-numeric extra throws here.
        availableMoney = Double.parseDouble(balanceText);
        mBinding.tvMyMoney.setText("可用米粒: " + balanceText + " 颗");
        mBinding.tvNext.setSelected(false);
        // The selected state set by the text watcher is the gate. Example with a balance of 80:
        // typing 100 leaves it unselected, and since 100 is above 50 the not-enough toast is
        // shown.
        mBinding.tvNext.setOnClickListener(v -> {
            if (mBinding.tvNext.isSelected()) {
                commetn();
            } else {
                if (this.money <= 50) {
                    ToastUtils.showMessage("米粒少于50，不能提现");
                } else {
                    ToastUtils.showMessage("米粒不足");
                }
            }
        });
    }

    @Override
    public void initData() {
        mBinding.etMoney.addTextChangedListener(new IMyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                } else {
                    money = 0;
                }
                // Example with a balance of 80: 50 and 80 select the button, while 49.9 and 80.1
                // do not.
                if (money >= 50 && (money <= availableMoney)) {
                    mBinding.tvNext.setSelected(true);
                } else {
                    mBinding.tvNext.setSelected(false);
                }
            }
        });
    }

    public static void start(Activity activity, String money) {
        Intent intent = new Intent(activity, WithdrawalActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }


    /**
     * Sends the raw field text as the amount, "0" as the first argument and the current time in
     * milliseconds as a string. DialogSubscriber is given this activity and two true flags.
     */
    public void commetn() {
        ObservableProxy.createProxy(NetModel.getInstance().subtractUserAccountBalance("0",
                mBinding.etMoney.getText().toString(), new Date().getTime() + "")).subscribe(new DialogSubscriber<Object>(this, true, true) {

            @Override
            protected void onCCSuccess(Object data) {
                // Once the success page finishes, a new WalletActivity is opened and this screen
                // closes.
                SuccessActivity.start(WithdrawalActivity.this.mContext, true, new SuccessActivity.OnCallBack() {
                    @Override
                    public void onFinish() {
                        WalletActivity.start(WithdrawalActivity.this.mContext);
                        WithdrawalActivity.this.finish();
                    }
                }, "收米", "收米提交成功", "每月10号发放日请关注到账通知！");
            }

            @Override
            protected boolean onBizError(BaseEntity entity) {
                switch (entity.getRespCode()) {
                    // Code "901" is handled here: it shows the unbound-card page, whose button
                    // goes to BindingBankCardActivity, and returns true. Any other code falls back
                    // to the base handling.
                    case "901":
                        SuccessActivity.start(WithdrawalActivity.this.mContext, false, new SuccessActivity.OnCallBack() {
                            @Override
                            public void onFinish() {
                                BindingBankCardActivity.start(WithdrawalActivity.this);
                            }
                        }, "收米", "银行卡未绑定", "", "去绑卡");
                        return true;
                    default:
                        return super.onBizError(entity);
                }

            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });

    }
}
