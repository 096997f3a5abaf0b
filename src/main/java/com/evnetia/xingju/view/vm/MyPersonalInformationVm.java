/*
 * Edits single profile fields for the personal information screen, then reloads the user so the
 * view shows the server's copy. Each update method sends userInfoMdf with ten positional string
 * arguments. It fills only the slot or slots it changes and passes "" in the rest. On success it
 * calls updataUser, which fetches the user and hands it to setUser. Every method is skipped when
 * mContext is null, so nothing is sent and the view is not touched.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MyPersonalInformationActivity;

public class MyPersonalInformationVm extends BaseVM<MyPersonalInformationActivity, MyPersonalInformationActivity> {


    public MyPersonalInformationVm(MyPersonalInformationActivity mContext, MyPersonalInformationActivity mView) {
        super(mContext, mView);
    }

    /**
     * The picture url goes in the tenth and last argument of userInfoMdf. The slot position is
     * what selects the field, so swapping arguments would write a different field.
     */
    public void updataHead(String url) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", "", "", "", "", "", "", "", "", url)).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * The name travels in the first argument slot.
     */
    public void updataName(String name) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf(name, "", "", "", "", "", "", "", "", "")).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * The wx value is sent as the third argument.
     */
    public void updataWX(String wx) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", "", wx, "", "", "", "", "", "", "")).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * The code is sent as the second argument.
     */
    public void updataIdCode(String code) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", code, "", "", "", "", "", "", "", "")).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * This overload fills only the ninth slot. The four-argument overload below also sends
     * province, city and county in slots six to eight, alongside the same ninth slot.
     */
    public void updataAdress(String adress) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", "", "", "", "", "", "", "", adress, "")).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    public void updataAdress(String province, String city, String county, String adress) {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", "", "", "", "", province, city, county, adress, "")).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                @Override
                protected void onCCSuccess(Object o) {
                    updataUser();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * Refetches through updataUserDesEncrypt instead of using the update response. The update
     * callbacks ignore their Object result and rely on this second request, so the view changes
     * only after both calls succeed.
     */
    public void updataUser() {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().updataUserDesEncrypt()).subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(UserBean bean) {
                            mView.setUser(bean);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    }
            );
        }
    }
}
