// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush is not served by any registry).
// Keeps the state the app's calls change (alias, tags, push stopped or not), answers setAliasAndTags through the
// callback on the main thread, and can deliver a custom message to the receiver the app declares in its manifest.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped;
    private static String alias;
    private static int messageCount;

    /** Nothing to set up: the stand-in keeps its state in this class. */
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    /** The alias currently registered (null after deleteAlias). */
    public static String getAlias() {
        return alias;
    }

    /**
     * Plays the JPush server's part: delivers a custom message to every receiver the app declares for
     * cn.jpush.android.intent.RECEIVE_MESSAGE. Nothing is delivered while push is stopped.
     * Returns the number of receivers that got the message.
     */
    public static int deliverCustomMessage(Context context, String title, String message, String extra) {
        if (pushStopped) {
            return 0;
        }
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(++messageCount));
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extra);
        List<ResolveInfo> infos = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        int delivered = 0;
        for (ResolveInfo info : infos) {
            try {
                Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (receiver instanceof JPushMessageReceiver) {
                    ((JPushMessageReceiver) receiver).onReceive(context, intent);
                    delivered++;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create receiver " + info.activityInfo.name, e);
            }
        }
        return delivered;
    }
}
