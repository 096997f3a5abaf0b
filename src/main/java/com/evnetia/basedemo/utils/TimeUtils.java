/*
 * Runs one shared, main-thread, once-a-second tick that passes the current time to every
 * registered listener. The tick starts when the first listener is added and stops when the list
 * becomes empty.
 */
package com.evnetia.basedemo.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 倒计时：注册的监听每秒在主线程回调一次当前时间(毫秒)，没有监听时停止
 */
public class TimeUtils {
    private static TimeUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnTimeCallListent> listeners = new ArrayList<>();

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when the last listener left returns without posting again.
            if (listeners.isEmpty()) {
                return;
            }
            long now = System.currentTimeMillis();
            // 回调中可能会 remove 自己，遍历副本
            for (OnTimeCallListent listener : new ArrayList<>(listeners)) {
                // Skips a listener that an earlier callback in this same tick removed.
                if (listeners.contains(listener)) {
                    listener.onTime(now);
                }
            }
            // Any copy queued by setCallBack during the callbacks is dropped, so exactly one tick
            // stays scheduled.
            handler.removeCallbacks(this);
            if (!listeners.isEmpty()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private TimeUtils() {
    }

    public static synchronized TimeUtils newInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    public void setCallBack(OnTimeCallListent listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Only the first listener starts the ticker; adding more joins the running tick without
        // shifting its timing.
        if (listeners.size() == 1) {
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, 1000);
        }
    }

    public void remove(OnTimeCallListent listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(ticker);
        }
    }

    public interface OnTimeCallListent {
        void onTime(long millis);
    }
}
