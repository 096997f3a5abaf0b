// Stand-in for JPush's cn.jpush.android.service.JCommonService (JPush is not served by any registry):
// the service an app extends so JPush can keep its connection; here it has nothing to bind to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
