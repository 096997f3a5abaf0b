/*
 * Backs the task list fragment. It pages the user's tasks for the fragment's type and runs
 * per-task actions: cancelling a sign-up, deleting after confirmation, submitting a note link and
 * viewing check results. Cancel and delete call refresh on success so the list reloads with the
 * new server state. fabu refreshes in onFinish, after every attempt, whether it succeeded or not.
 */
package com.evnetia.xingju.view.vm;

import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.mdialog.DialogUtils;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.minterface.SingleClickListener;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.CheckLogBean;
import com.evnetia.xingju.bean.MyTaskBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.evnetia.xingju.view.dialog.EditextDialog;
import com.evnetia.xingju.view.fragment.MyTaskFragment;

import java.util.List;

public class MyTaskVM extends BaseListVM<MyTaskBean, MyTaskFragment> {


    public MyTaskVM(BaseActivity mContext, MyTaskFragment mView) {
        super(mContext, mView);
    }

    @Override
    protected void http(int page, int pageSize, final boolean isLoding) {
        // mView.type is read at each request, so the fragment's current type chooses which task
        // list is fetched. A fresh load clears the inherited list, while a load-more appends to
        // it.
        ObservableProxy.createProxy(NetModel.getInstance().selectUserTaskList(mView.type, page + "", pageSize + "")).subscribe(new DialogSubscriber<BaseListBean<MyTaskBean>>(mContext, true, false) {
            @Override
            protected void onCCSuccess(BaseListBean<MyTaskBean> bean) {
                if (bean == null) {
                    mView.setAdapter(list);
                    return;
                }
                if (!isLoding) {
                    list.clear();
                }
                list.addAll(bean.getRecords());
                mView.setAdapter(list);
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        });
    }

    //取消报名
    public void quxiao(String applyId, String taskId) {
        // Sends applyId and taskId to addLogAndCheck. Only on success is the list refreshed and a
        // cancel-success toast shown.
        ObservableProxy.createProxy(NetModel.getInstance().addLogAndCheck(applyId, taskId)).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
            @Override
            protected void onCCSuccess(Object o) {
                refresh();
                ToastUtils.showMessage("取消报名成功");
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    public void delectDialog(String taskId) {
        // Deletion only starts from the left-button callback of the confirmation dialog. The
        // right-button callback has no action.
        DialogUtils.show(mView.getChildFragmentManager(), "确认删除当前任务", "确定", new BaseDialogCallBack() {
            @Override
            public void onLeftClick(View view) {
                delect(taskId);
            }

            @Override
            public void onRightText(View view) {

            }
        });
    }

    public void delect(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().orderDelect(taskId)).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
            @Override
            protected void onCCSuccess(Object o) {
                refresh();
                ToastUtils.showMessage("删除成功");
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    //上传小红书链接
    public void fabu(String orderId, String taskId, String url) {
        // Submits the note link for checking, and is re-entered with the user's typed text. With
        // an empty url, success opens the success screen with the check-passed texts. With an
        // empty url, a business error opens an input dialog whose text is fed back into fabu with
        // the same orderId and taskId. With a non-empty url, success shows nothing here and
        // onBizError returns false.
        ObservableProxy.createProxy(NetModel.getInstance().checkNoteUrl(orderId, taskId, url)).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object object) {
                if (StringUtil.isEmpty(url)) {
                    SuccessActivity.start(mContext, true, null, "笔记核验完成", "笔记核验成功", "已通过智能核验");
                }
            }

            @Override
            protected boolean onBizError(BaseEntity t) {
                if (StringUtil.isEmpty(url)) {
                    EditextDialog.newInstance("笔记核验", "粘贴小红书主页长链接", "")
                            .setCallBack(new EditextDialog.CallBack() {
                                @Override
                                public void getText(String text) {
                                    fabu(orderId, taskId, text);
                                }
                            })
                            .show(mView.getChildFragmentManager());
                    // True is returned only after the input dialog has been shown, which happens
                    // only in the empty-url case.
                    return true;
                }
                return false;
            }

            @Override
            protected void onFinish() {
                // Refresh runs in onFinish, so the task status is reloaded after each check
                // attempt, failed ones included.
                refresh();
                super.onFinish();
            }
        });
    }

    public void lookCheckLog(String orderId) {
        // Shows only the first log entry's check idea, in a single-button dialog whose click
        // handler does nothing else. When StringUtil.isEmpty reports the list empty, no dialog
        // appears.
        ObservableProxy.createProxy(NetModel.getInstance().lookCheckLog(orderId)).subscribe(new DialogSubscriber<List<CheckLogBean>>(mContext, true, true) {
            @Override
            protected void onCCSuccess(List<CheckLogBean> list) {
                if (!StringUtil.isEmpty(list)) {
                    DialogUtils.showSingle(mView.getChildFragmentManager(), list.get(0).getCheckIdea(), "确定", new SingleClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected boolean onBizError(BaseEntity t) {
                return false;
            }
        });
    }
}
