/*
 * Changes the account's mobile number. sendCode asks for a code of type "3" for the new number,
 * and bindingMobile submits the number with that code. A successful change logs the user out and
 * closes the screen.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.BindingMobileActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class BindingMobileVM extends BaseVM<BindingMobileActivity, BindingMobileActivity> {

    public BindingMobileVM(BindingMobileActivity context, BindingMobileActivity baseView) {
        super(context, baseView);
    }


    public void sendCode(String mobile) {
        ObservableProxy.createProxy(NetModel.getInstance().sendCode(mobile, "3"))
                .subscribe(new DialogSubscriber<Object>(mView, true, true) {
                    @Override
                    protected void onCCSuccess(Object o) {
                        mView.sendCodeSuccessful();
                    }

                    @Override
                    protected boolean onBizError(BaseEntity entity) {
                        // Resets the view's isSend flag on a business error so that another code
                        // can be requested.
                        mView.isSend = false;
                        return super.onBizError(entity);
                    }
                });
    }

    public void bindingMobile(String mobile, String code) {
        ObservableProxy.createProxy(NetModel.getInstance().bindingMobile(mobile, code))
                .subscribe(new DialogSubscriber<HashMap<String, String>>(mView, true, true) {
                    @Override
                    protected void onCCSuccess(HashMap<String, String> info) {
                        // A null or empty reply shows a default success text; otherwise the
                        // reply's msg entry is shown.
                        ToastUtils.showMessage(StringUtil.isEmpty(info) ? "手机号码更换成功" : info.get("msg"));
                        // The string "notlogin" is posted before outLogIn runs with
                        // BindingMobileActivity.class, and the activity finishes last.
                        EventBus.getDefault().post("notlogin");
                        UserUtiles.getInstance().outLogIn(BindingMobileActivity.class);
                        mView.finish();
                    }

                    @Override
                    protected boolean onBizError(BaseEntity entity) {
                        return super.onBizError(entity);
                    }
                });
    }
}
