/*
 * Loads and refreshes the data behind UserFragment, and each public method does nothing while
 * mContext is null. updataUser always calls getData first, so refreshing the user also re-requests
 * the my-info summary. Both updataHead and removeBinding end in updataUser after success, which
 * makes three requests in all for one change.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.MyInfoBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.fragment.UserFragment;

public class UserVM extends BaseVM<BaseActivity, UserFragment> {

    public UserVM(BaseActivity context, UserFragment view) {
        super(context, view);
    }

    /**
     * Two requests run side by side: getData passes MyInfoBean to the fragment, while this request
     * only updates the stored UserBean and does not touch the view.
     */
    public void updataUser(){
        getData();
        if(mContext!=null)
        ObservableProxy.createProxy(NetModel.getInstance().updataUser())
                .subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(UserBean bean) {
                        UserUtiles.getInstance().updataUserBean(bean);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }
    public void getData(){
        if(mContext!=null)
        ObservableProxy.createProxy(NetModel.getInstance().getMyInfo())
                .subscribe(new DialogSubscriber<MyInfoBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(MyInfoBean bean) {
                        mView.setMyInfo(bean);
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void updataHead(String headUrl){
        // userInfoMdf gets empty strings for its first nine fields and the head url as the tenth,
        // so only the avatar value is filled in here.
        if(mContext!=null)
        ObservableProxy.createProxy(NetModel.getInstance().userInfoMdf("","","","","","","","","",
                headUrl))
                .subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(Object bean) {
                        updataUser();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void removeBinding(){
        if(mContext!=null)
            ObservableProxy.createProxy(NetModel.getInstance().removeBinding())
                    .subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(Object bean) {
                            // Shows the unbinding message, then calls updataUser so both the
                            // stored user and the fragment's info are fetched again.
                            ToastUtils.showMessage("解除绑定成功");
                            updataUser();
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    });
    }



}
