/*
 * Opens activities and dialogs directly and checks them. Covered are the push components in the
 * manifest and the push alias across login and logout, the task WebView and its JS bridge,
 * CheckListActivity, and three dialogs shown on a host activity. Dialog tests find the dialog
 * among the host's fragments with dialog, read its texts through its window and tap views inside
 * it. Events collects EventBus keys while it is registered.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.xingju.bean.AdressBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.interation.JsInteration;
import com.evnetia.xingju.jpush.MyJCommonReceiver;
import com.evnetia.xingju.jpush.MyJCommonService;
import com.evnetia.xingju.jpush.MyWakedResultReceiver;
import com.evnetia.xingju.view.activity.CheckListActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.activity.LogInActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MyPersonalInformationActivity;
import com.evnetia.xingju.view.activity.WebActivity;
import com.evnetia.xingju.view.dialog.AdressDialog;
import com.evnetia.xingju.view.dialog.ApplyDialog;
import com.evnetia.xingju.view.dialog.ApplySuccessDialog;
import com.evnetia.xingju.view.dialog.WarmApplyDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/** Parts no screen reaches today (push, the JS bridge, CheckListActivity, the warm request and free-use apply dialogs, AdressDialog). */
public class UnreachedPartsTest extends JobTest {

    /** Records the EventBus messages the app posts. */
    public static class Events {
        /**
         * Keys of every EventMessage received, in arrival order.
         */
        public final List<String> keys = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage message) {
            keys.add(message.getKey());
        }
    }

    private static void loginOnScreen(String phone) {
        // Logs in through the UI. The code typed into et_user_pwd is the last one the server sent
        // by SMS to that phone, so the send tap must settle first.
        LogInActivity login = launch(LogInActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        login.findViewById(R.id.tv_send_code).performClick();
        settle();
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(server.lastSms(phone));
        login.findViewById(R.id.tv_btn).performClick();
        settle();
    }

    private static <T extends BaseDialog> T dialog(FragmentActivity host, Class<T> cls) {
        // Returns the first of the host's fragments that is an instance of cls, or null when none
        // is attached, e.g. after the dialog was dismissed.
        for (Object f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static List<String> texts(BaseDialog dialog) {
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void pushIsDeclaredAndFollowsLoginAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Each lookup resolves an intent against the manifest and takes the first match, so these
        // fail if the receiver or service is not declared for that action.
        Intent message = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        assertEquals(MyJCommonReceiver.class.getName(), pm.queryBroadcastReceivers(message, 0).get(0).activityInfo.name);
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(MyJCommonService.class.getName(), pm.queryIntentServices(service, 0).get(0).serviceInfo.name);
        // getReceiverInfo throws when the component is not declared, and that is turned into an
        // assertion failure.
        try {
            assertNotNull(pm.getReceiverInfo(new ComponentName(app, MyWakedResultReceiver.class), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }

        // Logging in sets the push alias to u1001 for this phone, and a custom message is then
        // delivered once.
        loginOnScreen("13800000001");
        assertEquals("u1001", JPushInterface.getAlias());
        assertEquals(1, JPushInterface.deliverCustomMessage(app, "新消息", "hello", "{}"));

        MyPersonalInformationActivity info = launch(MyPersonalInformationActivity.class, new Intent());
        // Logging out stops push and clears the alias, so the same message reaches no one; logging
        // in as another user resumes push with that user's alias.
        info.findViewById(R.id.tv_out_login).performClick();
        settle();
        assertTrue(JPushInterface.isPushStopped(app));
        assertNull(JPushInterface.getAlias());
        assertEquals(0, JPushInterface.deliverCustomMessage(app, "新消息", "hello", "{}"));

        loginOnScreen("13800000003");
        assertFalse(JPushInterface.isPushStopped(app));
        assertEquals("u1003", JPushInterface.getAlias());
    }

    @Test
    public void taskPageCarriesTheTokenAndGoHomeOpensMain() {
        UserBean user = loginAs("13800000001");
        WebActivity web = launch(WebActivity.class, new Intent().putExtra("taskId", "t2001"));
        WebView page = web.findViewById(R.id.web_view);
        // The page URL carries the task id and the logged-in user's token.
        assertEquals("https://h5.sample.example/taskDetail?id=t2001&&token=" + user.getToken(), shadowOf(page).getLastLoadedUrl());

        ((JsInteration) shadowOf(page).getJavascriptInterface("android")).goHome();
        next(web, MainActivity.class);
        assertTrue(web.isFinishing());
    }

    @Test
    public void checkListOpens() {
        CheckListActivity page = launch(CheckListActivity.class, new Intent());
        assertTrue(texts(page.getWindow().getDecorView()).contains("审核列表"));
    }

    /** The warm requests listed, one checked, 互暖 follows it. */
    @Test
    public void warmApplyDialogFollowsTheCheckedUsers() {
        loginAs("13800000002");
        Events events = new Events();
        // The subscriber is unregistered in finally, because the default EventBus outlives the
        // test.
        EventBus.getDefault().register(events);
        try {
            CheckListActivity host = launch(CheckListActivity.class, new Intent());
            synchronized (server) { // the stand-in answers nothing yet: 互暖 tapped before the list has loaded does nothing
                new WarmApplyDialog().show(host);
                settle();
                dialog(host, WarmApplyDialog.class).getDialog().findViewById(R.id.tv_warm).performClick();
            }
            settle();
            WarmApplyDialog d = dialog(host, WarmApplyDialog.class);
            RecyclerView list = d.getDialog().findViewById(R.id.rv_list);
            // Two users are listed. Checking one enables 互暖 and unchecking disables it again, so
            // the third click re-checks the first user before 互暖 is tapped.
            assertEquals(2, list.getChildCount());
            assertTrue(texts(d).containsAll(Arrays.asList("互暖申请", "桔子酱", "暖暖")));

            View warm = d.getDialog().findViewById(R.id.tv_warm);
            View checkFirst = list.getChildAt(0).findViewById(R.id.iv_check);
            checkFirst.performClick();
            assertTrue(warm.isEnabled());
            checkFirst.performClick();
            assertFalse(warm.isEnabled());
            checkFirst.performClick();
            warm.performClick();
            settle();

            // The request posts only UPDATE_HOME, adds u1001 to this user's focus list on the
            // server, and dismisses the dialog.
            assertEquals("互暖成功", ShadowToast.getTextOfLatestToast());
            assertEquals(Arrays.asList("UPDATE_HOME"), events.keys);
            assertEquals("[\"u1001\"]", server.user("13800000002").get("focus").toString());
            assertNull(dialog(host, WarmApplyDialog.class));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** The free-use apply dialog, prefilled, its checks, the application, the success dialog. */
    @Test
    public void applyDialogChecksAndApplies() {
        loginAs("13800000003");
        FreeUseActivity page = launch(FreeUseActivity.class, new Intent().putExtra("taskId", "t2004"));
        // getUserData is called directly; once its reply settles the ApplyDialog shows, and
        // iv_finish closes it.
        page.mVM.getUserData();
        settle();
        dialog(page, ApplyDialog.class).getDialog().findViewById(R.id.iv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(page, ApplyDialog.class));

        page.mVM.getUserData();
        settle();
        ApplyDialog d = dialog(page, ApplyDialog.class);
        EditText[] fields = {d.mBinding.etName, d.mBinding.etPhone, d.mBinding.etAddress};
        String[] values = {"周暖", "13800000003", "建国路88号"};
        String[] errors = {"姓名不能为空", "电话不能为空", "地址不能为空"};
        // Each field is checked prefilled, then cleared alone and saved to get its own error, then
        // restored so the next pass reaches the following check. For i = 1 only the phone is empty
        // and the toast is 电话不能为空.
        for (int i = 0; i < 3; i++) {
            assertEquals(values[i], fields[i].getText().toString());
            fields[i].setText("");
            d.mBinding.tvSave.performClick();
            assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(values[i]);
        }
        d.mBinding.tvSave.performClick();
        settle();

        JsonObject applied = server.applications("13800000003").get(0);
        assertEquals("t2004", applied.get("taskId").getAsString());
        // The application carries the form fields and the task's basic info id b5.
        assertEquals("周暖 13800000003 建国路88号 b5", applied.get("realName").getAsString() + " " + applied.get("mobile").getAsString()
                + " " + applied.get("detailedAddress").getAsString() + " " + applied.get("taskBasicInfoIds").getAsString());
        ApplySuccessDialog success = dialog(page, ApplySuccessDialog.class);
        assertTrue(texts(success).contains("申请成功"));
        // Closing the success dialog finishes the free-use page.
        success.getDialog().findViewById(R.id.iv_chacha).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** AdressDialog reads its AdressBean but its code shows nothing of it (and has no buttons): it opens with its title. */
    @Test
    public void adressDialogOpens() {
        CheckListActivity host = launch(CheckListActivity.class, new Intent());
        // The dialog is built from an empty AdressBean and shown on CheckListActivity; idling the
        // looper commits its fragment.
        AdressDialog.newInstance(new AdressBean()).show(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog(host, AdressDialog.class)).contains("收货地址"));
    }
}
