package com.evnetia.basedemo.net;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程
 */
public class ObservableProxy {

    /**
     * Accepts Observable&lt;BaseEntity&lt;T&gt;&gt; as well as the raw Observable&lt;BaseEntity&gt;.
     */
    @SuppressWarnings("rawtypes")
    public static <E extends BaseEntity> Observable<E> createProxy(Observable<E> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
