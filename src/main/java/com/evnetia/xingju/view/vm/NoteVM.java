/*
 * Feeds the note selection dialog. getNoteList loads notes filtered by the isPlatformCreated flag
 * and passes the bean's channel infos to the dialog's adapter, and noteUpdate asks the server to
 * sync notes.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.dialog.NoteDialog;

public class NoteVM extends BaseVM<Activity, NoteDialog> {
    public NoteVM(Activity mContext, NoteDialog mView) {
        super(mContext, mView);
    }

    public void getNoteList(String isPlatformCreated) {
        ObservableProxy.createProxy(NetModel.getInstance().noteList(isPlatformCreated)).subscribe(new DialogSubscriber<NoteBean>(mContext) {
            @Override
            protected void onCCSuccess(NoteBean bean) {
                mView.setAdapter(bean.getChannelInfos());
            }
        });
    }

    public void noteUpdate() {
        ObservableProxy.createProxy(NetModel.getInstance().noteUpdate()).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object object) {
                // Only a toast is shown on success. The list is not reloaded here, so the dialog
                // shows synced notes only after getNoteList is called again.
                ToastUtils.showMessage("努力同步中3分钟后再回来看看！");
            }
        });
    }
}
