/*
 * Feeds the points fragment. getIntegralAndNote starts three independent requests: the
 * unseen-message numbers, the points configuration and the points balance. Each one pushes its
 * result to IntegralFragment from its own callback. The replies can arrive in any order, so
 * setMsgNumbe, setConfig and setIntegral are called in no fixed sequence.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.IntegralConfigBean;
import com.evnetia.xingju.bean.InteraBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.fragment.IntegralFragment;

import java.util.HashMap;

public class IntegralVM extends BaseVM<Activity, IntegralFragment> {

    public IntegralVM(Activity mContext, IntegralFragment mView) {
        super(mContext, mView);
    }

    /**
     * The two helper calls are fired before the balance request, but none of the three waits for
     * another.
     */
    public void getIntegralAndNote() {
        integralSee();
        getInterConfig();
        ObservableProxy.createProxy(NetModel.getInstance().getIntegralAndNote()).subscribe(new DialogSubscriber<InteraBean>(mContext) {
            @Override
            protected void onCCSuccess(InteraBean bean) {
                mView.setIntegral(bean.getIntegral());
            }
        });
    }

    //是否显示未查看消息
    public void integralSee() {
        ObservableProxy.createProxy(NetModel.getInstance().integralSee()).subscribe(new DialogSubscriber<HashMap<String, Double>>(mContext) {
            @Override
            protected void onCCSuccess(HashMap<String, Double> map) {
                // The numbers are shown only when the map and its "num" entry exist; "isSee" is
                // read in the same call. Values arrive as Double, so a reply of num 3 and isSee 1
                // is passed on as 3.0 and 1.0.
                if (map != null && map.get("num") != null)
                    mView.setMsgNumbe(map.get("num").doubleValue(), map.get("isSee").doubleValue());
            }

            @Override
            protected boolean onBizError(BaseEntity entity) {
                // A business error resets both numbers to zero so no earlier count stays on
                // screen, then defers to the base handling for the return value.
                mView.setMsgNumbe(0.0, 0.0);
                return super.onBizError(entity);
            }
        });
    }

    public void getInterConfig() {
        ObservableProxy.createProxy(NetModel.getInstance().getIntegralConfig()).subscribe(new DialogSubscriber<IntegralConfigBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(IntegralConfigBean configBean) {
                mView.setConfig(configBean);
            }
        });
    }


}
