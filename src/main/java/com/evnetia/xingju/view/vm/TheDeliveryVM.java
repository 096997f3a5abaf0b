/*
 * Submits a manuscript's images, title, body, applyId and type, with or without an id, and loads a
 * manuscript's details into TheDeliveryActivity. Both comm overloads build one comma-separated
 * image string from the activity's urls list plus lastImage. When that string comes out empty they
 * stop with a toast; after a successful upload they show a success toast and close the activity.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.ManuscriptDetailsBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.TheDeliveryActivity;

public class TheDeliveryVM extends BaseVM<TheDeliveryActivity, TheDeliveryActivity> {

    public TheDeliveryVM(TheDeliveryActivity context, TheDeliveryActivity view) {
        super(context, view);
    }


    /**
     * This overload passes id to manuscriptAdd as an extra first argument.
     */
    public void comm(String id,String applyId,String lastImage,String manuscriptTitle,String manuscriptBody,String type){
        String images = "";
        for (int i = 0; i < mView.urls.size(); i++) {
            // The comma after the last url is left off only when lastImage is empty, because
            // lastImage is appended after the loop: urls [a, b] with lastImage c give "a,b,c", and
            // with an empty lastImage they give "a,b".
            if (StringUtil.isEmpty(lastImage)&&i == mView.urls.size() - 1) {
                images += mView.urls.get(i);
            } else {
                images += mView.urls.get(i) + ",";
            }
        }
        // The += appends lastImage before the emptiness check, so the request goes out if either
        // the urls or lastImage have content; with no urls and an empty lastImage the toast asks
        // for at least one picture and nothing is sent.
        if (StringUtil.isEmpty(images += lastImage)) {
            ToastUtils.showMessage("请至少上传一张图片");
            return;
        }
        ObservableProxy.createProxy(NetModel.getInstance().manuscriptAdd(id, images, manuscriptTitle, manuscriptBody, applyId, type))
                .subscribe(new DialogSubscriber<Object>(mView, true, true) {

                    @Override
                    protected void onCCSuccess(Object bean) {
                        ToastUtils.showMessage("成功");
                        mView.finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });

    }

    /**
     * Joins and checks the images the same way as the overload above, but calls manuscriptAdd
     * without an id.
     */
    public void comm(String applyId,String lastImage,String manuscriptTitle,String manuscriptBody,String type){
        String images = "";
        for (int i = 0; i < mView.urls.size(); i++) {
            if (StringUtil.isEmpty(lastImage)&&i == mView.urls.size() - 1) {
                images += mView.urls.get(i);
            } else {
                images += mView.urls.get(i) + ",";
            }
        }
        if (StringUtil.isEmpty(images += lastImage)) {
            ToastUtils.showMessage("请至少上传一张图片");
            return;
        }
        ObservableProxy.createProxy(NetModel.getInstance().manuscriptAdd(images,manuscriptTitle,manuscriptBody,applyId,type))
                .subscribe(new DialogSubscriber<Object>(mView, true, true) {

                    @Override
                    protected void onCCSuccess(Object bean) {
                        ToastUtils.showMessage("成功");
                        mView.finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * Fetches the details for id and passes the bean to the activity's setData.
     */
    public void getData(String id){
        ObservableProxy.createProxy(NetModel.getInstance().getManuscriptDetails(id))
                .subscribe(new DialogSubscriber<ManuscriptDetailsBean>(mView, true, true) {
                    @Override
                    protected void onCCSuccess(ManuscriptDetailsBean bean) {
                        mView.setData(bean);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
