package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.BindingMobileActivity;
import com.evnetia.xingju.view.activity.ModifyMobileActivity;

import java.util.HashMap;

/**
 * Covers sending and checking a code; a verified code leads on to BindingMobileActivity.
 */
public class ModifyMobileVM extends BaseVM<ModifyMobileActivity, ModifyMobileActivity> {

    public ModifyMobileVM(ModifyMobileActivity context, ModifyMobileActivity view) {
        super(context, view);
    }

    //发送验证码
    public void sendCode(String mobile) {
        ObservableProxy.createProxy(NetModel.getInstance().sendCode(mobile, "4")).subscribe(new DialogSubscriber<Object>(mView, true, true) {
            @Override
            protected void onCCSuccess(Object object) {
                mView.sendCodeSuccessful();
            }

            @Override
            protected boolean onBizError(BaseEntity baseEntity) {
                // isSend is cleared after a business error so another code can be requested.
                mView.isSend=false;
                return super.onBizError(baseEntity);
            }
        });
    }


    //验证验证码
    public void sendVerifyCode(String code) {
        ObservableProxy.createProxy(NetModel.getInstance().sendVerifyCode(code)).subscribe(new DialogSubscriber<HashMap<String, String>>(mView, true, true) {
            @Override
            protected void onCCSuccess(HashMap<String, String> map) {
                // The returned map is not read; success alone moves on to binding and closes this
                // screen.
                BindingMobileActivity.start(mView);
                mView.finish();
            }

            @Override
            protected boolean onBizError(BaseEntity baseEntity) {
                return super.onBizError(baseEntity);
            }
        });
    }

}
