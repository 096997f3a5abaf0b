/*
 * Pages one of two message lists for MessageListActivity, chosen by the activity's type field: 0
 * loads warm messages and any other value loads focus messages. Both branches share the BaseListVM
 * list. A fresh load clears it, a load-more appends to it, and the whole list is handed back to
 * the view, with httpFinish called when each request ends. getUrl fetches a deeplink for a message
 * and launches it as an intent.
 */
package com.evnetia.xingju.view.vm;

import android.content.Intent;
import android.net.Uri;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.HomeMsgBean;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MessageListActivity;

import java.util.HashMap;

public class MessageListVM extends BaseListVM<MssgBean, MessageListActivity> {

    public MessageListVM(BaseActivity context, MessageListActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int pageNum, int pageSize, boolean isLoMore) {
        // type is read on every page request, so changing it on the activity switches the source
        // on the next refresh.
        if (mView.type == 0) {
            ObservableProxy.createProxy(NetModel.getInstance().warmMsgList(pageNum + "", pageSize + "")).subscribe(new DialogSubscriber<HomeMsgBean>(mContext, true, false) {
                @Override
                protected void onCCSuccess(HomeMsgBean homeMsgBean) {
                    // On a refresh the old rows are cleared only once the new page has arrived, so
                    // a failed refresh keeps the current rows.
                    if (!isLoMore) {
                        list.clear();
                    }
                    // A page without records leaves the list as it was but still hands it to the
                    // adapter.
                    if(homeMsgBean.getRecords()!=null)
                    list.addAll(homeMsgBean.getRecords());
                    mView.setAdapter(list);
                }

                @Override
                protected void onFinish() {
                    httpFinish();
                    super.onFinish();
                }
            });
        } else {
            // Same handling as the warm branch, only the request differs.
            ObservableProxy.createProxy(NetModel.getInstance().focusMsgList(pageNum + "", pageSize + "")).subscribe(new DialogSubscriber<HomeMsgBean>(mContext, true, false) {
                @Override
                protected void onCCSuccess(HomeMsgBean homeMsgBean) {
                    if (!isLoMore) {
                        list.clear();
                    }
                    if(homeMsgBean.getRecords()!=null)
                    list.addAll(homeMsgBean.getRecords());
                    mView.setAdapter(list);
                }

                @Override
                protected void onFinish() {
                    httpFinish();
                    super.onFinish();
                }
            });
        }
    }

    public void getUrl(String msgId){
        ObservableProxy.createProxy(NetModel.getInstance().warmBack(msgId + "")).subscribe(new DialogSubscriber<HashMap<String, String>>(mContext,true,false) {
            @Override
            protected void onCCSuccess(HashMap<String, String> map) {
                Intent intent = new Intent();
                // The reply's "deeplink" entry becomes the intent's data URI, and the activity
                // starts it.
                intent.setData(Uri.parse(map.get("deeplink")));
                mView.startActivity(intent);
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        }) ;
    }
}
