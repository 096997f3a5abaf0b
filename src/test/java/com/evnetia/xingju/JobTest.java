package com.evnetia.xingju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;
import standin.backend.BackendServer;

/** Runs the app under Robolectric against the backend stand-in; the jobs' tests extend it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * A single server for the whole run. It is static, so it outlives each test class, and the
     * guard below starts it only once.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Test classes that run later reuse the running server. Only the first @BeforeClass starts
        // it and points NetModel and the OSS endpoint at it.
        if (server == null) {
            server = new BackendServer().start();
            NetModel.url = server.url();
            BaseApplication.ossEndpoint = server.url();
        }
    }

    /**
     * Controllers are kept in launch order. closeScreens and next() rely on the last entry being
     * the topmost screen.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void resetBackend() {
        // Each test starts from the seeded data, whatever the previous test wrote.
        server.reset();
        // Clears the alias and the stopped state left by an earlier login or log-out, so the alias
        // and isPushStopped checks see only this test's effect.
        JPushInterface.deleteAlias(null, 0);
        JPushInterface.resumePush(null);
    }

    /** Closes the screens a test opened, so none lives on (ActivityManager, EventBus) into the next test. */
    @After
    public void closeScreens() {
        // Newest first, so each screen goes down before the one it was started from, as a back
        // stack unwinds.
        for (int i = launched.size() - 1; i >= 0; i--) {
            launched.get(i).pause().stop().destroy();
        }
        launched.clear();
    }

    /** Logs a seeded user in through NetModel, with the code the stand-in sent, and stores it as the app does. */
    public static UserBean loginAs(String phone) {
        // The code is read back from the server's SMS record rather than known in advance.
        NetModel.getInstance().sendCode(phone, "0").toBlocking().single();
        UserBean user = NetModel.getInstance().phoneLogin(phone, server.lastSms(phone)).toBlocking().single().data;
        UserUtiles.getInstance().setUserBean(user);
        return user;
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second cap, so a condition that never holds fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Answers posted to the main looper run only when it is idled, so it is idled before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short pause lets background network threads deliver before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the stand-in has answered every call made so far. */
    public static void settle() {
        // These are arrays so the lambda can update them. seen starts at -1, so the first check
        // always records a count and starts the quiet clock.
        int[] seen = {-1};
        long[] quiet = {0};
        waitFor(() -> {
            int n = server.requests().size();
            if (n != seen[0]) {
                seen[0] = n;
                quiet[0] = System.currentTimeMillis();
            }
            // Settled once the request count has stayed unchanged for more than 300 ms. For
            // example, a count that last changed at 0 ms passes on the first check after 300 ms.
            return System.currentTimeMillis() - quiet[0] > 300;
        });
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and visible, so the returned screen is already
        // showing.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        settle();
        return controller.get();
    }

    /**
     * The next activity the app started from this one, launched for real; for one the manifest declares singleTask, as Android does:
     * a live one gets the intent and comes back to the front, the screens above it closed.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This check also fails when nothing was started, before getComponent() could be called on
        // a null intent.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // The launch mode is read from the manifest through the package manager, so it follows the
        // app's own declaration.
        boolean singleTask = intent.resolveActivityInfo(from.getPackageManager(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        // Searched from the top. A finishing instance is skipped, which leads to a fresh launch
        // below.
        for (int i = launched.size() - 1; i >= 0 && singleTask; i--) {
            ActivityController<?> task = launched.get(i);
            if (task.get().getClass() == expected && !task.get().isFinishing()) {
                // Screens above the reused one are finished, destroyed and dropped from the list,
                // as singleTask clears them.
                while (launched.size() > i + 1) {
                    ActivityController<?> above = launched.remove(launched.size() - 1);
                    above.get().finish();
                    above.pause().stop().destroy();
                }
                // onNewIntent comes while the screen is stopped and before restart and resume, so
                // the screen has the new intent when it returns.
                task.pause().stop().newIntent(intent).restart().resume();
                settle();
                return (T) task.get();
            }
        }
        // Either the activity is not singleTask or there is no live instance, so a new one is
        // launched.
        return launch(expected, intent);
    }

    /** Recreates a launched screen as Android does on rotation (state saved and restored); the new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                // The controller now holds the new instance, and the caller's old reference is
                // stale.
                controller.recreate();
                settle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not launched: " + activity);
    }

    /** The texts on screen, in layout order (what the user sees). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so a blank label adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
