/*
 * Submits feedback text and an image URL for an applyId on behalf of a dialog, and closes the
 * dialog once the server accepts it.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.dialog.AddFeedbacDialog;

public class AddFeedbacVM extends BaseVM<BaseActivity, AddFeedbacDialog> {

    public AddFeedbacVM(BaseActivity context, AddFeedbacDialog baseView) {
        super(context, baseView);
    }


    public void comment(String applyId,String details,String imgUrl) {
        // Nothing is sent when mContext is null, and the dialog then stays open.
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().readAddFeedbac(applyId,details,imgUrl))
                    .subscribe(new DialogSubscriber<Object>(mContext, true, false) {

                        @Override
                        protected void onCCSuccess(Object entity) {
                            // Only on success does a toast show and the dialog close; a failed
                            // request leaves the dialog open.
                            ToastUtils.showMessage("阅读反馈提交成功");
                            mView.dismiss();
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();

                        }
                    });
        }
    }
}
