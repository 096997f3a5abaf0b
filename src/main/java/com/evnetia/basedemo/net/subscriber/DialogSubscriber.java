/*
 * RxJava subscriber that turns a BaseEntity response into callbacks. onStart can show a loading
 * dialog. onNext sends a success code to onCCSuccess and any other code to onBizError, falling
 * back to onFailed. onError maps the exception to a message for onFailed. onCompleted and onError
 * both end in finish, which closes the dialog and then calls onFinish, so onFinish runs once when
 * the request ends with completion or error. Toasts for failures appear only when showErrToast is
 * set.
 */
package com.evnetia.basedemo.net.subscriber;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evnetia.basedemo.mdialog.LodingDialog;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 接口订阅者：respCode "200" 回调 onCCSuccess(data)；其它 code 先交给 onBizError，未处理则 onFailed(code,msg)；
 * 网络错误回调 onFailed；最后总是 onFinish。
 * Typed on the raw BaseEntity so that it subscribes both to Observable&lt;BaseEntity&lt;T&gt;&gt; and to the raw Observable&lt;BaseEntity&gt;.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class DialogSubscriber<T> extends Subscriber<BaseEntity> {
    public static final String SUCCESS_CODE = "200";

    // private, and not named mContext: anonymous subclasses read their enclosing screen's mContext
    private final Context context;
    /** 失败时是否 toast 提示 */
    private final boolean showErrToast;
    /** 请求过程中是否显示加载框 */
    private final boolean showLoading;
    private LodingDialog loadingDialog;

    /** 不显示加载框，失败不提示 */
    public DialogSubscriber(Context context) {
        this(context, false, false);
    }

    public DialogSubscriber(Context context, boolean showErrToast, boolean showLoading) {
        this.context = context;
        this.showErrToast = showErrToast;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog needs a FragmentActivity; it is skipped for a finishing activity or one whose
        // state is saved, where a fragment transaction would throw IllegalStateException.
        if (showLoading && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
                // Created directly rather than through newInstance, so LodingDialog.dismis does
                // not close it; only finish does.
                loadingDialog = new LodingDialog();
                loadingDialog.show(activity.getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onNext(BaseEntity entity) {
        // A null body is reported as a failure with an empty code.
        if (entity == null) {
            onFailed("", "数据异常");
        } else if (SUCCESS_CODE.equals(entity.getRespCode())) {
            // Unchecked cast: data is whatever Gson built for the service method's declared type.
            onCCSuccess((T) entity.data);
        } else if (!onBizError(entity)) {
            onFailed(entity.getRespCode(), entity.getRespMsg());
        }
    }

    @Override
    public void onCompleted() {
        finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg;
        // Order matters: SocketTimeoutException is an IOException, so it is tested first to get
        // the timeout message; an HTTP 500 yields the server-error text with 500 in parentheses.
        if (e instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof IOException) {
            msg = "网络连接失败";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析失败";
        } else {
            msg = "网络连接失败";
        }
        // Network and parse failures use an empty code, unlike server codes from onNext.
        onFailed("", msg);
        finish();
    }

    private void finish() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss avoids an exception when the response arrives after the
            // host saved its state.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        onFinish();
    }

    protected abstract void onCCSuccess(T data);

    /**
     * 业务错误（respCode 不是 "200"）。返回 true 表示已处理，不再 onFailed
     */
    protected boolean onBizError(BaseEntity entity) {
        // By default no business error is handled, so every non-success code reaches onFailed.
        return false;
    }

    protected void onFailed(String code, String msg) {
        // Shows a toast only when showErrToast is set and the message is not empty.
        if (showErrToast && !StringUtil.isEmpty(msg)) {
            ToastUtils.showMessage(msg);
        }
    }

    protected void onFinish() {
    }
}
