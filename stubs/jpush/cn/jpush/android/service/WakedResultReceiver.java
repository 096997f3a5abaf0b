// Stand-in for JPush's cn.jpush.android.service.WakedResultReceiver (JPush is not served by any registry):
// told when the app was woken up by JPush, with the kind of wake-up.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class WakedResultReceiver extends BroadcastReceiver {
    public static final String EXTRA_WAKE_TYPE = "wakeType";

    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent.getIntExtra(EXTRA_WAKE_TYPE, 0));
    }

    public void onWake(Context context, int wakeType) {
        onWake(wakeType);
    }

    public void onWake(int wakeType) {
        Log.i("WakedResultReceiver", "onWake " + wakeType);
    }
}
