/*
 * Drives the login flows end to end under Robolectric, using the base class's helpers. Each test
 * launches a screen, types into fields and clicks, then asserts on toasts, the stored user, the
 * JPush alias and the records the test server kept. Every click settles, so the server's answers
 * have arrived before the next step. Screens are chained with only or next, which read the intent
 * the previous screen started and launch it for real. Each step therefore depends on the previous
 * click having started exactly that screen. The base class resets the server before each test, and
 * loginAs stores a user the same way the app does.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.ApplyTaskActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.activity.LogInActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.StartActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.evnetia.xingju.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Launch, phone login, WeChat login, preferences, log out. */
public class LoginTest extends JobTest {

    /**
     * ACTION_MAIN starts it the way the launcher does. The tests then judge its routing by
     * isFinishing and by the intent it started.
     */
    private static StartActivity landing() {
        return launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /** The one screen the app opened from here (the last started; none opened besides it), launched. */
    private static <T extends Activity> T only(Activity from, Class<T> cls) {
        // The shadow's queue gives up this intent when it is read, so the second read finds only
        // what else was started. A null there proves that exactly one screen opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNull("a second screen opened", shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen goes through launch, so closeScreens tears it down after the test, and the
        // server is settled before it is returned.
        return launch(cls, intent);
    }

    /**
     * The text is set with no settle; the click that follows does the waiting for any calls the
     * text change starts.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Settling after each click lets assertions see the server's answers, which are delivered on
     * the main looper.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Taps the item of a preference grid showing this name. */
    private static void pick(Activity a, int gridId, String name) {
        // Only the items the RecyclerView has laid out as children are searched, so a name outside
        // them ends in the AssertionError below.
        RecyclerView rv = a.findViewById(gridId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                // The click goes to the item's ll_bg container, not to its tv_name label.
                item.findViewById(R.id.ll_bg).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** Types the phone, gets a code and types the one the stand-in sent (or a wrong one). */
    private static void enterCode(LogInActivity login, String phone, boolean right) {
        type(login, R.id.et_user_name, phone);
        // Sending the code makes the server record an SMS for this phone, which lastSms reads back
        // on the next line.
        click(login, R.id.tv_send_code);
        String code = server.lastSms(phone);
        // A wrong code changes only the first digit. For example, 123456 becomes 923456 and 987654
        // becomes 187654, so the length and the remaining digits still look valid.
        type(login, R.id.et_user_pwd, right ? code : (code.charAt(0) == '9' ? "1" : "9") + code.substring(1));
    }

    /** Plays WeChat's part: delivers its SendAuth.Resp with this code to WXEntryActivity, as the open SDK checks it. */
    private static void wechatAnswers(String code) {
        // toBundle writes the response into extras; errCode 0 marks the authorisation as
        // successful.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum below is computed over this content, the same SDK version and the same
        // package, so all three extras must stay in step with it.
        String content = "weixin://sendresp?appid=" + com.evnetia.basedemo.BaseApplication.WX_APP_ID;
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        // The activity is only created and never added to the launched list, so closeScreens
        // leaves it alone. The settle that follows waits for the calls its answer starts.
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
        settle();
    }

    /** Logged out the launcher shows the landing page; with a stored user it routes to MainActivity's four tabs. */
    @Test
    public void launchRoutesByStoredUser() {
        StartActivity start = landing();
        assertFalse(start.isFinishing());
        assertTrue(texts(start.getWindow().getDecorView()).contains("手机号登录"));
        assertNull(shadowOf(start).getNextStartedActivity());

        // The user is stored here, so a fresh StartActivity finds it and hands over to
        // MainActivity.
        loginAs("13800000001");
        StartActivity again = landing();
        assertTrue(again.isFinishing());
        MainActivity main = only(again, MainActivity.class);
        assertTrue(texts(main.findViewById(R.id.ll_home).getRootView()).containsAll(
                java.util.Arrays.asList("首页", "消息", "积分", "我的")));
        // The fragment tagged "0" must be the visible tab right after routing.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }

    /** Phone + SMS code; first time → preferences → Main; a wrong code is refused; the next login goes straight to Main. */
    @Test
    public void phoneLoginFirstTimeThenAgain() {
        StartActivity start = landing();
        // Every flow in this class clicks iv_dui before tv_next or iv_wx.
        click(start, R.id.iv_dui);
        click(start, R.id.tv_next);
        LogInActivity login = only(start, LogInActivity.class);
        // The login button starts disabled; entering the phone and a code enables it.
        assertFalse(login.findViewById(R.id.tv_btn).isEnabled());

        enterCode(login, "13800000002", false);
        // After sending, the code button counts down as digits followed by s, for example 59s.
        assertTrue(((TextView) login.findViewById(R.id.tv_send_code)).getText().toString().matches("\\d+s"));
        assertTrue(login.findViewById(R.id.tv_btn).isEnabled());
        click(login, R.id.tv_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The right code is retyped from the SMS already sent, so no second send is needed before
        // this click.
        type(login, R.id.et_user_pwd, server.lastSms("13800000002"));
        click(login, R.id.tv_btn);
        // Logging in sets the JPush alias to the user's uid.
        assertEquals("u1002", JPushInterface.getAlias());
        PreferencesSettingActivity pref = only(login, PreferencesSettingActivity.class);
        pick(pref, R.id.rv_list1, "美妆护肤");
        pick(pref, R.id.rv_list1, "数码科技");
        pick(pref, R.id.rv_list2, "探店");
        click(pref, R.id.tv_next);
        assertEquals("偏好设置成功", ShadowToast.getTextOfLatestToast());
        only(pref, MainActivity.class);
        // Of the three picks, only the two from the first grid reach preferenceSet, joined by a
        // comma.
        assertEquals("d1,d6", server.user("u1002").get("preferenceSet").getAsString());

        // A new LogInActivity fills in the last phone used. This user already has preferences, so
        // the right code leads straight to MainActivity.
        LogInActivity second = launch(LogInActivity.class, new Intent());
        assertEquals("13800000002", ((TextView) second.findViewById(R.id.et_user_name)).getText().toString());
        enterCode(second, "13800000002", true);
        click(second, R.id.tv_btn);
        only(second, MainActivity.class);
    }

    /** WeChat absent → its toast; present, an account bound to a phone → codeLogin → MainActivity. */
    @Test
    public void wechatLoginBoundAccount() {
        StartActivity start = landing();
        click(start, R.id.iv_dui);
        click(start, R.id.iv_wx);
        assertEquals("未检测到微信客户端,请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Installing a package named com.tencent.mm with a signature is what lets the WeChat
        // button proceed after the first toast.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(start.getPackageManager()).installPackage(wechat);
        click(start, R.id.iv_wx);
        // The server ties this code to an account that is already bound, so the login completes
        // without a phone step.
        wechatAnswers("WX_CODE_U1003");
        only(start, MainActivity.class);
        assertEquals("u1003", UserUtiles.getInstance().getUserInfoBean().getUid());
    }

    /** Unbound WeChat: 10357 → LogInActivity asks for a phone → code (type 3) → wxLogin binds the WeChat to it. */
    @Test
    public void wechatLoginUnboundBindsPhone() {
        StartActivity start = landing();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(start.getPackageManager()).installPackage(wechat);
        click(start, R.id.iv_dui);
        click(start, R.id.iv_wx);
        // The server knows no account for this code, so the app moves to LogInActivity for a
        // phone.
        wechatAnswers("WX_CODE_NEW");
        LogInActivity bind = only(start, LogInActivity.class);
        enterCode(bind, "13800000002", true);
        // The first SMS in the inbox carries type "3" in its second field, the code sent for
        // binding.
        assertEquals("3", server.smsInbox().get(0)[1]);
        click(bind, R.id.tv_btn);
        only(bind, PreferencesSettingActivity.class);
        // The WeChat openid now sits on the phone's user record on the server.
        assertEquals("o_wx_new", server.user("13800000002").get("wxOpenid").getAsString());
    }

    /** Preferences from the Me tab: restored, a wrong count refused, changed and saved on the stand-in. */
    @Test
    public void preferencesFromMeTab() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.ll_user);
        click(main, R.id.ll_preferences_setting);
        PreferencesSettingActivity pref = only(main, PreferencesSettingActivity.class);
        pick(pref, R.id.rv_list1, "美妆护肤");
        pick(pref, R.id.rv_list1, "时尚穿搭");
        click(pref, R.id.tv_next);
        // The count check runs when tv_next is clicked and the screen stays open, so the picks
        // below continue on the same selection.
        assertEquals("标签选择必须在2到3个之间请重新选择", ShadowToast.getTextOfLatestToast());

        pick(pref, R.id.rv_list1, "美食探店");
        pick(pref, R.id.rv_list1, "家居生活");
        pick(pref, R.id.rv_list2, "视频");
        click(pref, R.id.tv_next);
        only(pref, MainActivity.class);
        assertEquals("d3,d5", server.user("u1001").get("preferenceSet").getAsString());
        // typeSet holds the names from the second grid joined by commas, ending with the picked
        // 视频.
        assertEquals("单品安利,好物合集,视频", server.user("u1001").get("typeSet").getAsString());
    }

    /**
     * Log out from the Me tab after a free trial applied for from the 恰饭 tab and 返回 home: stored user gone, JPush stopped and
     * its alias deleted, no MainActivity left, one landing page that starts no other.
     */
    @Test
    public void logOutFromMeTab() {
        loginAs("13800000003");
        // loginAs only stores the user, so the alias is set explicitly before MainActivity opens.
        UserUtiles.getInstance().setAlias();
        MainActivity main = launch(MainActivity.class, new Intent());
        assertEquals("u1003", JPushInterface.getAlias());
        TaskMarketTest.row(TaskMarketTest.qiafan(main).findViewById(R.id.rv_free_use), 1).findViewById(R.id.ll).performClick();
        FreeUseActivity free = next(main, FreeUseActivity.class);
        click(free, R.id.tv_apply);
        ApplyTaskActivity apply = next(free, ApplyTaskActivity.class);
        click(apply, R.id.tv_save);
        click(next(apply, SuccessActivity.class), R.id.tv_btn);
        // next reuses the live MainActivity instead of launching a new one, and closes the screens
        // above it. That is why the very same instance comes back.
        assertSame(main, next(apply, MainActivity.class));

        click(main, R.id.ll_user);
        click(main, R.id.tv_out_login);
        // After logout, every MainActivity that ActivityManager still tracks must be finishing.
        assertTrue(ActivityManager.getInstance().getActivity(MainActivity.class).stream().allMatch(Activity::isFinishing));
        assertNull(UserUtiles.getInstance().getUserBean());
        assertTrue(JPushInterface.isPushStopped(main));
        assertNull(JPushInterface.getAlias());
        StartActivity start = only(main, StartActivity.class);
        assertFalse(start.isFinishing());
        assertTrue(texts(start.getWindow().getDecorView()).contains("手机号登录"));
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
