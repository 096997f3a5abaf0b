/*
 * Loads the area list for address picking and saves an edited address to the user profile. Saving
 * runs as a chain. updataAdress sends the region codes and the address, and its success calls
 * updataUser to fetch the user again. That result is stored through UserUtiles before the activity
 * finishes. Each request is skipped without notice when mContext is null.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.bean.MyLinkageItemBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.AddAdressActivity;
import com.github.iron.library.linkage.LinkageItem;

import java.util.ArrayList;

public class AddAdressVM extends BaseVM<AddAdressActivity, AddAdressActivity> {

    public AddAdressVM(AddAdressActivity context, AddAdressActivity baseView) {
        super(context, baseView);
    }


    public void getAdress() {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().getAllArea())
                    .subscribe(new DialogSubscriber<ArrayList<MyLinkageItemBean>>(mContext, true, true) {

                        @Override
                        protected void onCCSuccess(ArrayList<MyLinkageItemBean> list) {
                            // A null or empty response ends here, so the view's addAdress is never
                            // called.
                            if (StringUtil.isEmpty(list)) {
                                return;
                            }
                            // Copies each element, in server order, into a list typed as
                            // LinkageItem so that it can be passed where that list type is
                            // expected.
                            ArrayList<LinkageItem> unit = new ArrayList<LinkageItem>();
                            for (int i = 0; i < list.size(); i++) {
                                unit.add(list.get(i));
                            }
                            mView.addAdress(unit);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();

                        }
                    });
        }
    }

    public void updataAdress(String provinceCode, String cityCode, String areaCode, String address) {
        if (mContext != null) {
            // Only the three region codes and the address are filled; every other profile field is
            // sent as an empty string.
            ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("", "", "", "", "", provinceCode, cityCode, areaCode, address, ""))
                    .subscribe(new DialogSubscriber<Object>(mContext, true, false) {

                        @Override
                        protected void onCCSuccess(Object bean) {
                          // The user is fetched again only after the change succeeds, so a failed
                          // save leaves the activity open.
                          updataUser();
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();

                        }
                    });
        }
    }

    public void updataUser() {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().updataUser())
                    .subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {

                        @Override
                        protected void onCCSuccess(UserBean bean) {
                            // The fresh user is stored before the activity finishes.
                            UserUtiles.getInstance().updataUserBean(bean);
                            mView.finish();
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();

                        }
                    });
        }
    }
}
