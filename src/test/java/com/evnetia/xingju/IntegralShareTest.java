/*
 * Robolectric tests cover the points tab inside MainActivity, the points history, the invite
 * poster screen and the list of invited users, checking shown text, colours and server data
 * through JobTest helpers. Native graphics mode is used so bitmaps are really drawn. That lets
 * decode read the QR code out of each poster, and lets sameBand compare a strip of the poster with
 * a reference drawn here by the same steps. Sharing is checked at the Intent level: installWechat
 * registers a package the open SDK accepts, and the started Intent is read back into a
 * SendMessageToWX.Req.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MyIntegralActivity;
import com.evnetia.xingju.view.activity.MyInvitationActivity;
import com.evnetia.xingju.view.activity.ShareActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The 积分 tab, points history, invite poster and my invitations. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegralShareTest extends JobTest {
    /**
     * Every poster's QR code must decode to this text, both on screen and in the saved file; its
     * head parameter is the URL-encoded avatar address of the first test user.
     */
    private static final String LINK = "https://invite.example/login?inviteCode=XJ1001&head=https%3A%2F%2Fexample-bucket.oss.example%2Fuser%2Fprofile%2Fface1001.jpg";

    /**
     * Logs in, launches MainActivity and taps the bottom-bar view tabId, returning the activity
     * with that tab shown.
     */
    private static MainActivity tab(String phone, int tabId) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, tabId);
        return main;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A view of the 积分 tab (ids like tv_warm also occur on the Home tab). */
    private static View points(MainActivity main, int id) {
        // Looks only inside the fragment tagged "2", the points tab; Home is tagged "0", as
        // homeSubTab shows. Throws NullPointerException if that fragment was never added.
        return main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(id);
    }

    private static String pointsText(MainActivity main, int id) {
        return ((TextView) points(main, id)).getText().toString();
    }

    private static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static int homeSubTab(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        // Fails if Home is hidden; only when it is shown is its ViewPager page read.
        assertFalse(home.isHidden());
        return ((ViewPager) home.getView().findViewById(R.id.view_page)).getCurrentItem();
    }

    /** Balance, the reward table from the points config, and the unread badge. */
    @Test
    public void pointsTabShowsBalanceRewardsAndBadge() {
        MainActivity main = tab("13800000001", R.id.ll_integral);
        assertEquals("1200", pointsText(main, R.id.tv_integral));
        assertEquals(Arrays.asList("+200", "+100", "+2", "+50"), Arrays.asList(pointsText(main, R.id.tv_invate),
                pointsText(main, R.id.tv_receive_task), pointsText(main, R.id.tv_warm), pointsText(main, R.id.tv_evaluation)));
        // The unread badge is visible and shows a count of 1.
        assertEquals(View.VISIBLE, points(main, R.id.tv_msg_number).getVisibility());
        assertEquals("1", pointsText(main, R.id.tv_msg_number));
    }

    /** +N red / -N green rows with times; seeing them clears the tab's badge; empty → 你还没有积分哦. */
    @Test
    public void pointsHistory() {
        MainActivity main = tab("13800000001", R.id.ll_integral);
        click(main, R.id.ll_title);
        MyIntegralActivity history = next(main, MyIntegralActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_list);
        List<String> rows = texts(rv);
        // Rows are checked as a set of texts, so their order does not matter here; the colour
        // checks below rely on row 0 being a gain and row 1 a deduction.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("发布互暖", "-130", "互暖获得", "+12")));
        assertTrue(screen(history).contains("积分明细"));
        TextView minus = (TextView) rv.getChildAt(1).findViewById(R.id.tv_integral);
        assertEquals(history.getResources().getColor(R.color.green), minus.getCurrentTextColor());
        assertEquals(history.getResources().getColor(R.color.red), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_integral)).getCurrentTextColor());

        // Leaving the tab and coming back hides the badge as INVISIBLE, not GONE, so it keeps its
        // space.
        click(main, R.id.ll_home);
        click(main, R.id.ll_integral);
        assertEquals(View.INVISIBLE, points(main, R.id.tv_msg_number).getVisibility());

        loginAs("13800000002");
        assertTrue(screen(launch(MyIntegralActivity.class, new Intent())).contains("你还没有积分哦"));
    }

    /** The 赚积分 shortcuts switch Home's sub-tab or open the invite screen. */
    @Test
    public void earnPointsShortcuts() {
        MainActivity main = tab("13800000001", R.id.ll_integral);
        // Each pair is a shortcut view id and the Home sub-tab index it must select: two lead to
        // page 1 and two to page 0.
        int[][] shortcuts = {{R.id.tv_shiyong, 1}, {R.id.tv_hunuan, 0}, {R.id.ll_receive_task, 1}, {R.id.ll_warm, 0}};
        for (int[] s : shortcuts) {
            // The points tab is re-entered each time, since the previous shortcut left it for
            // Home.
            click(main, R.id.ll_integral);
            click(main, s[0]);
            assertEquals(s[1], homeSubTab(main));
        }
        for (int id : new int[]{R.id.ll_invate, R.id.ll_evaluation}) {
            click(main, R.id.ll_integral);
            click(main, id);
            assertEquals(ShareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Three posters with the name and a QR code of the invite link; save, copy the code, share to WeChat. */
    @Test
    public void invitePosterSaveCopyShare() throws Exception {
        MainActivity main = tab("13800000001", R.id.ll_integral);
        click(main, R.id.ll_invate);
        ShareActivity share = next(main, ShareActivity.class);
        assertEquals("邀请码：XJ1001", text(share, R.id.tv_invite_code));
        ViewPager pager = share.findViewById(R.id.view_page);
        // All three poster pages are checked; setCurrentItem without animation, followed by
        // settle, brings each page's fragment up before it is searched for.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            settle();
            // The page fragment is picked by its page argument, not by its position in the
            // fragment list.
            Fragment page = share.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments().getInt("page") == pager.getCurrentItem()).findFirst().get();
            Bitmap poster = ((BitmapDrawable) ((ImageView) page.getView().findViewById(R.id.iv_icon)).getDrawable()).getBitmap();
            assertEquals(LINK, decode(poster));
            // Rows 720 to 819, around the first text line, must match a reference drawing pixel
            // for pixel.
            assertTrue(sameBand(poster, drawn(share, i, "您的好友林小桔已成功入驻星桔")));
        }

        shadowOf(share.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        click(share, R.id.iv_download);
        // Saving must leave exactly one file in the public Pictures directory, and its image must
        // decode to the same link.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(LINK, decode(BitmapFactory.decodeStream(new java.io.FileInputStream(saved[0]))));

        click(share, R.id.tv_copy);
        assertEquals("XJ1001", ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        installWechat(share);
        click(share, R.id.iv_wx);
        Intent toWechat = shadowOf(share.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // The Req is rebuilt from the Intent extras. The scene must be a chat session, and the
        // page URL keeps LINK's query on a different host.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWechat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("您的好友林小桔已成功入驻星桔", req.message.title);
        assertEquals("https://h5.share.example/login?inviteCode=XJ1001&head=https%3A%2F%2Fexample-bucket.oss.example%2Fuser%2Fprofile%2Fface1001.jpg",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    /** Who I invited, with status; empty → 暂无邀请信息. */
    @Test
    public void myInvitations() {
        MainActivity main = tab("13800000001", R.id.ll_user);
        click(main, R.id.ll_share);
        MyInvitationActivity mine = next(main, MyInvitationActivity.class);
        List<String> rows = texts(mine.findViewById(R.id.rv_list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("小米粒", "已注册", "暖暖", "已认证")));

        loginAs("13800000002");
        assertTrue(screen(launch(MyInvitationActivity.class, new Intent())).contains("暂无邀请信息"));
    }

    /** Plays WeChat: com.tencent.mm installed, signed with the certificate the open SDK checks for. */
    private static void installWechat(Activity a) {
        // The SDK class is read whole as ISO-8859-1, one char per byte (the \A delimiter makes it
        // a single token), so the hex text embedded in it can be found with a regex.
        String sdk = new Scanner(IWXAPI.class.getResourceAsStream("WXApiImplComm.class"), "ISO-8859-1").useDelimiter("\\A").next();
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(sdk);
        // Fails if no such hex string is found in the class.
        assertTrue(cert.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Signature(String) takes hex text, so the matched string becomes the package's signing
        // certificate.
        wechat.signatures = new Signature[]{new Signature(cert.group())};
        // Registers the package with Robolectric's package manager so the SDK sees it as
        // installed.
        shadowOf(a.getPackageManager()).installPackage(wechat);
    }

    /** Poster page's background with this first line drawn as ShareFragment draws it (CJK glyphs render distinctly). */
    private static Bitmap drawn(Activity a, int page, String line) {
        // The background is picked by page index and copied as a mutable ARGB_8888 bitmap, since
        // Canvas can only draw on a mutable one.
        Bitmap b = com.evnetia.xingju.view.fragment.ShareFragment.getBitmap(a, new int[]{R.mipmap.bg1, R.mipmap.bg2, R.mipmap.bg3}[page]).copy(Bitmap.Config.ARGB_8888, true);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setFakeBoldText(true);
        p.setColor(a.getResources().getColor(R.color.black));
        p.setTextSize(60);
        // Centres the line in a width of 1500 pixels with its baseline at y 800; for example, a
        // line measuring 900 pixels starts at x 300.
        new android.graphics.Canvas(b).drawText(line, (1500 - p.measureText(line)) / 2, 800, p);
        return b;
    }

    private static boolean sameBand(Bitmap x, Bitmap y) {
        // Compares a 1500 by 100 strip, rows 720 to 819, which holds the 60-pixel text whose
        // baseline is at 800. Both bitmaps must be at least 1500 wide and 820 tall, or getPixels
        // throws IllegalArgumentException.
        int[] px = new int[1500 * 100], py = new int[1500 * 100];
        x.getPixels(px, 0, 1500, 0, 720, 1500, 100);
        y.getPixels(py, 0, 1500, 0, 720, 1500, 100);
        return Arrays.equals(px, py);
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // if no code is found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
