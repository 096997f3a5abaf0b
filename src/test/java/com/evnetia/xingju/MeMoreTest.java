/*
 * Covers the remaining entries of the Me tab. Each test calls me, which logs in, opens
 * MainActivity, switches to the Me tab and returns a view from the fragment tagged "3". Screens
 * opened from that view are followed with next. Results are checked through toasts, a WebView's
 * last loaded URL, fragment visibility and the records the test server stored. me sets the main
 * field, so back and the tests that read main only work after me has run.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.xingju.view.activity.AboutUsActivity;
import com.evnetia.xingju.view.activity.AgreementActivity;
import com.evnetia.xingju.view.activity.FeedbackActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Feedback, about/member pages, update check, points shortcut, exit. */
public class MeMoreTest extends JobTest {

    /**
     * Set by me in each test and read afterwards by the helpers and the assertions.
     */
    private MainActivity main;

    private View me(int id) {
        loginAs("13800000001");
        main = launch(MainActivity.class, new Intent());
        click(main.findViewById(R.id.ll_user));
        // The id is looked up inside the Me fragment's view rather than the activity's.
        return main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(id);
    }

    private static void click(View v) {
        // performClick alone would also fire on a non-clickable view, so this assert makes a
        // disabled control fail the test.
        assertTrue(v.isClickable());
        v.performClick();
        settle();
    }

    /** Too short is refused; text with a picked image → uploaded to OSS, recorded → 提交成功. */
    @Test
    public void sendFeedback() throws Exception {
        click(me(R.id.ll_fankui));
        FeedbackActivity f = next(main, FeedbackActivity.class);
        View btn = f.findViewById(R.id.tv_btn);
        click(btn);
        assertEquals("请输入不少于10个字描述～", ShadowToast.getTextOfLatestToast());
        EditText body = f.findViewById(R.id.et_body);
        body.setText("太短了");
        // An empty body left the button clickable and got a toast; a body under ten characters
        // makes it unclickable instead.
        assertFalse(btn.isClickable());
        body.setText("列表页偶尔加载很慢，希望优化");
        RecyclerView images = f.findViewById(R.id.rv_list);
        // The last grid cell is the one that asks for a picture, which it does with
        // ACTION_GET_CONTENT for a result.
        click(images.getChildAt(images.getChildCount() - 1).findViewById(R.id.iv_icon));
        Intent request = shadowOf(f).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File pic = File.createTempFile("pick", ".jpg");
        Files.write(pic.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The file URI comes back as the result data, the way a picker would return it.
        shadowOf(f).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        settle();
        click(btn);
        // The upload and the record take more than one settle, so the test waits until the screen
        // finishes.
        waitFor(() -> f.isFinishing());
        SuccessActivity ok = next(f, SuccessActivity.class);
        assertTrue(texts(ok.getWindow().getDecorView()).containsAll(Arrays.asList("意见反馈", "提交成功", "感谢您的反馈！")));
        JsonObject rec = server.table("feedbacks").get(0);
        assertEquals("列表页偶尔加载很慢，希望优化", rec.get("feedbacDetails").getAsString());
        String url = rec.getAsJsonArray("feedbacImgS").get(0).getAsString();
        assertTrue(url, url.startsWith("https://example-bucket.oss.example/user/profile/"));
        // The object key is the URL from user/profile/ on, and the server must hold an object
        // under it.
        assertNotNull(server.object(url.substring(url.indexOf("user/profile/"))));
    }

    /** The three About-us pages and the member centre each load their address. */
    @Test
    public void aboutAndMemberPagesLoadTheirAddress() {
        click(me(R.id.ll_about));
        AboutUsActivity about = next(main, AboutUsActivity.class);
        // Each entry opens AgreementActivity, which must load h5.example with the given path and
        // show the given title.
        page(about, R.id.ll_about_xinju, "关于星桔", "aboutStarOrange");
        page(about, R.id.ll_xieyi, "用户协议", "agreement");
        page(about, R.id.ll_yinsi, "隐私声明", "privacy");
        View userFragment = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        // The member centre button lives in the Me fragment's view, so its root is passed in place
        // of the activity's decor view.
        page(main, userFragment, R.id.tv_user_center, "会员中心", "member");
    }

    private static void page(Activity from, int id, String title, String path) {
        page(from, from.getWindow().getDecorView(), id, title, path);
    }

    private static void page(Activity from, View root, int id, String title, String path) {
        click(root.findViewById(id));
        AgreementActivity a = next(from, AgreementActivity.class);
        assertEquals("https://h5.example/" + path, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(a.getWindow().getDecorView()).contains(title));
    }

    /** 检查更新 runs Bugly's check; its server is unreachable and the app carries on on the 我的 tab. */
    @Test
    public void checkUpdateSurvivesUnreachableServer() {
        click(me(R.id.ll_updata));
        // idleFor moves the main looper clock two seconds ahead, so tasks the check posted with a
        // delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3").isVisible());
    }

    /** The points shortcut opens the points tab; back twice within 2 s exits. */
    @Test
    public void pointsShortcutAndDoubleBackExit() {
        click(me(R.id.ll_top_hunuam));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3").isHidden());

        // The first back only shows the toast; a second back within the window finishes
        // MainActivity.
        back();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    private void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
