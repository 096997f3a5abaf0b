/*
 * Drives the bank card binding screen. updataUser loads the current user into it, sendCode
 * requests a verification code for the phone, and updataBidingCard submits the card with that
 * code. When a code request gets a business error, the view's isSend flag is reset so a code can
 * be requested again.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.BindingBankCardActivity;

public class BindingBankCardVM extends BaseVM<BindingBankCardActivity, BindingBankCardActivity> {

    public BindingBankCardVM(BindingBankCardActivity context, BindingBankCardActivity baseView) {
        super(context, baseView);
    }


    public void updataUser() {
        // Skipped without notice when mContext is null; the other two requests here have no such
        // check.
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().updataUserDesEncrypt())
                    .subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {

                        @Override
                        protected void onCCSuccess(UserBean bean) {
                            mView.setUser(bean);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();

                        }
                    });
        }
    }

    public void updataBidingCard(String bankAccount, String verifyCode, String phone) {
        // The card number, code and phone are sent together, and the activity finishes only after
        // the server accepts them.
        ObservableProxy.createProxy(NetModel.getInstance().bankAccount(bankAccount, verifyCode, phone))
                .subscribe(new DialogSubscriber<Object>(mView, true, false) {
                    @Override
                    protected void onCCSuccess(Object o) {
                        ToastUtils.showMessage("成功");
                        mView.finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }
                });
    }

    public void sendCode(String mobile){
        // Code type "2" is sent with the mobile number, while BindingMobileVM sends "3" for its
        // codes.
        ObservableProxy.createProxy(NetModel.getInstance().sendCode(mobile,"2"))
                .subscribe(new DialogSubscriber<Object>(mView,true,true) {
                    @Override
                    protected void onCCSuccess(Object o) {
                        mView.sendCodeSuccessful();
                    }

                    @Override
                    protected boolean onBizError(BaseEntity entity) {
                        // isSend is cleared before the base handling, so a rejected request does
                        // not keep the view in its sent state.
                        mView.isSend = false;
                        return super.onBizError(entity);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }
                });
    }
}
