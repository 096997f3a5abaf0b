/*
 * Receives JPush wake results; onWake only passes each wake type to the parent handler.
 */
package com.evnetia.xingju.jpush;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
    }
}
