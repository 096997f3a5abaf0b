/*
 * Drives the task market end to end under Robolectric against the server held in the inherited
 * server field. Each test logs a phone number in, launches an activity and taps views. It then
 * checks both the screen and what the server recorded: uploaded objects, users' fields,
 * applications and requests. launch, next, settle, texts and loginAs come from the JobTest base.
 * The static helpers at the bottom lay views out so RecyclerView and banner rows exist, read
 * texts, and capture WeChat sends. Tests that change server tables or users do so before or during
 * the flow, and later assertions read those same objects back.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evnetia.basedemo.BaseApplication;
import com.evnetia.xingju.view.activity.*;
import com.evnetia.xingju.view.dialog.TipDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yalantis.ucrop.UCrop;
import com.youth.banner.Banner;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskMarketTest extends JobTest {

    /** 申请认证 → KOC form (prefilled, ID photo picked, cropped, uploaded) → sign → 待审核 → certified → market. */
    @Test
    public void kocCertificationOpensTheMarket() throws Exception {
        // The form reads this number back into its phone field below, so the two must match.
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class, null);
        View home = qiafan(main);
        TextView sign = home.findViewById(R.id.tv_sign);
        assertEquals("申请认证", sign.getText().toString());

        sign.performClick();
        PerfectInformationActivity form = next(main, PerfectInformationActivity.class);
        assertEquals("13800000002", text(form, R.id.et_tab));
        // Submit stays disabled until iv_check is tapped; the empty-name toast shows the tap
        // reached validation.
        assertFalse(form.findViewById(R.id.tv_btn).isEnabled());
        form.findViewById(R.id.iv_check).performClick();
        form.findViewById(R.id.tv_btn).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        // Fills the text fields with a well-formed ID number, leaving only the ID photo to supply.
        fill(form, "44030119950101123X");

        // The picked photo is a 4-byte file in the cache directory. Storage permissions are
        // granted first so that tapping ll_img_code goes to the picker.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.ll_img_code).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Returning the file's Uri as the picker result makes the form start a UCrop activity for
        // result, which is read next.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // The crop output gets 3 bytes, unlike the 4-byte pick, so the size check below tells
        // which file was uploaded.
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(out.getPath()).toPath(), new byte[]{9, 8, 7});
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
        // The first stored object must lie under the profile prefix and be 3 bytes long, i.e. the
        // cropped image.
        assertTrue(server.objectPaths().get(0).startsWith("/example-bucket/user/profile/"));
        assertEquals(3, server.object(server.objectPaths().get(0)).length);

        // With the photo uploaded the submit now goes through, and the user's signStatus on the
        // server is expected to read 2.
        form.findViewById(R.id.tv_btn).performClick();
        settle();
        assertEquals("2", server.user("13800000002").get("signStatus").getAsString());
        SuccessActivity success = next(form, SuccessActivity.class);
        assertTrue(screen(success).contains("提交成功！"));
        success.findViewById(R.id.tv_btn).performClick();
        next(form, MainActivity.class);

        settle(); // USER_SIGN made the market tab ask again
        assertEquals("待审核", sign.getText().toString());
        // Approving the signing on the server does not change the screen by itself; only the
        // pull-to-refresh that follows asks again.
        server.reviewSign("13800000002", true, null);
        ((SmartRefreshLayout) home.findViewById(R.id.smart2)).autoRefresh(); // the user pulls the panel to ask again
        // One second of main-looper time runs the work the refresh posted before settle is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // Once certified, the sign_status panel is gone from the market view.
        assertEquals(View.GONE, home.findViewById(R.id.sign_status).getVisibility());
    }

    /** Banner, task banner, free-trial strip and task grid from the stand-in; a refresh reloads, load more appends. */
    @Test
    public void marketListsTheStandInsTasks() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        View market = qiafan(main);
        // getRealCount counts the served banner entries, not the looping adapter's pages.
        assertEquals(6, ((Banner) market.findViewById(R.id.banner)).getRealCount());
        assertEquals(Arrays.asList("夏日防晒穿搭合集", "图文视频均可，报价200~1500米粒", "去完成"),
                texts(bannerPage(market.findViewById(R.id.banner_task), 0)));
        RecyclerView free = market.findViewById(R.id.rv_free_use);
        assertEquals(Arrays.asList("婴儿润肤乳免费试用", "免费", "129米粒"), texts(row(free, 0)));
        assertEquals(Arrays.asList("蓝牙耳机试用赢积分", "100积分", "399米粒"), texts(row(free, 1)));
        RecyclerView grid = market.findViewById(R.id.rv_list);
        // Grid row texts in view order are title, note type tags, price and unit; a points task
        // shows a whole number and 积分 instead.
        assertEquals(Arrays.asList("春季新品精华测评", "单品安利", "好物合集", "300.00", "米粒"), texts(row(grid, 0)));
        assertEquals(Arrays.asList("夏日防晒穿搭合集", "多品安利", "视频", "200.00", "米粒起"), texts(row(grid, 1)));
        assertEquals(Arrays.asList("网红咖啡馆探店", "探店", "500", "积分"), texts(row(grid, 2)));
        assertEquals(View.VISIBLE, row(grid, 3).findViewById(R.id.iv_type).getVisibility());

        // Twenty entries with ids tx0 to tx19 are added. deepCopy gives each its own object,
        // because the loop keeps editing the same one.
        JsonObject task = server.table("tasks").get(0);
        for (int i = 0; i < 20; i++) {
            task.addProperty("id", "tx" + i);
            server.add("tasks", task.deepCopy());
        }
        ((SmartRefreshLayout) market.findViewById(R.id.smart)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // After the refresh 20 rows show, and the POST count of 2 is the first load plus this
        // refresh.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(2, Collections.frequency(server.requests(), "POST /task/taskList"));
        // Two more seconds let the refresh finish on the main looper before load more is
        // triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) market.findViewById(R.id.smart)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // Load more appends to the 20 rows; 26 means 6 more arrived.
        assertEquals(26, grid.getAdapter().getItemCount());

        // The click is taken by the ll container inside the row; row 1 is task t2002.
        row(grid, 1).findViewById(R.id.ll).performClick();
        assertEquals("ApplyDetailActivity:t2002", started(main));
    }

    /** Banner taps by skip type: nothing, 互暖 sub-tab, points tab, ShareActivity, a paid task, a free trial. */
    @Test
    public void bannerTapsFollowTheirSkipType() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        View market = qiafan(main);
        Banner banner = market.findViewById(R.id.banner);
        // Each tap is checked right after it through started, which consumes the next started
        // intent, so intents never pile up between taps.
        bannerPage(banner, 0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        bannerPage(banner, 3).performClick();
        assertEquals("ShareActivity:null", started(main));
        bannerPage(banner, 4).performClick();
        assertEquals("ApplyDetailActivity:t2001", started(main));
        bannerPage(banner, 5).performClick();
        assertEquals("FreeUseActivity:t2004", started(main));
        // The task banner's 去完成 button is tapped rather than the page itself, and it opens the
        // free trial t2005.
        bannerPage(market.findViewById(R.id.banner_task), 1).findViewById(R.id.tv_finish).performClick();
        assertEquals("FreeUseActivity:t2005", started(main));

        // Banner page 1 switches the pager to position 0, the 互暖 sub-tab, so qiafan is called
        // again to return to 恰饭 before page 2 is tapped.
        bannerPage(banner, 1).performClick();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
        qiafan(main);
        bannerPage(banner, 2).performClick();
        settle();
        // Page 2 shows the fragment tagged 2 and hides the home fragment tagged 0.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }

    /** 更多 → 新品试用 grid from the stand-in → a tap opens FreeUseActivity. */
    @Test
    public void newFreeTrialList() {
        // t2005's task object gets id t2099 and an integral of 25000 and is added. The list then
        // has a large-points row: 100 reads as 100 and 25000 as 2w+.
        JsonObject big = task("t2005");
        big.addProperty("id", "t2099");
        big.getAsJsonArray("taskBasicsInfos").get(0).getAsJsonObject().addProperty("integral", 25000);
        server.add("tasks", big);
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        qiafan(main).findViewById(R.id.tv_free_more).performClick();
        NewFreeListActivity list = next(main, NewFreeListActivity.class);
        assertTrue(screen(list).contains("新品试用"));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(Arrays.asList("蓝牙耳机试用赢积分", "100", "积分"), texts(row(rv, 1)));
        assertEquals(Arrays.asList("蓝牙耳机试用赢积分", "2w+", "积分"), texts(row(rv, 2)));
        row(rv, 1).performClick();
        assertEquals("FreeUseActivity:t2005", started(list));
    }

    /** A paid task: media banner with a video, note types and prices, shared to WeChat; an applied task. */
    @Test
    public void paidTaskDetailAndShare() {
        loginAs("13800000001");
        // The task id arrives as the taskId extra, the same key started reads.
        ApplyDetailActivity detail = launch(ApplyDetailActivity.class, new Intent().putExtra("taskId", "t2002"));
        assertTrue(screen(detail).containsAll(Arrays.asList("夏日防晒穿搭合集", "剩余名额：15/20", "时尚穿搭、家居生活", "赠送拍单", "1/2")));
        // The second page of the iv_shop media banner is expected to hold a video player bound to
        // the task's mp4 URL.
        StandardGSYVideoPlayer player = bannerPage(detail.findViewById(R.id.iv_shop), 1).findViewById(R.id.player);
        assertEquals("https://img.example/task/t2002-2.mp4", player.getUrl());

        RecyclerView tags = detail.findViewById(R.id.rv_list);
        // Until a note type is tapped, tv_apply stays disabled; tapping row 1 sets the range in
        // tv_price and enables it.
        assertEquals(Collections.singletonList("多品安利"), texts(row(tags, 1)));
        assertFalse(detail.findViewById(R.id.tv_apply).isEnabled());
        row(tags, 1).performClick();
        assertEquals("500.00~1500.00 米粒", text(detail, R.id.tv_price));
        assertTrue(detail.findViewById(R.id.tv_apply).isEnabled());

        // The capture is installed before the share tap so that the request lands in sent.
        List<Object> sent = sentToWeChat();
        detail.findViewById(R.id.iv_share).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // Paid tasks share to the WeChat timeline scene with the task title and a share page URL
        // carrying the id.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("夏日防晒穿搭合集", req.message.title);
        assertEquals("https://h5.taskshare.example/shareTaskDetail?id=t2002",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        ApplyDetailActivity applied = launch(ApplyDetailActivity.class, new Intent().putExtra("taskId", "t2001"));
        // t2001 is an applied task, so the whole apply bar is hidden.
        assertEquals(View.GONE, applied.findViewById(R.id.ll_apply).getVisibility());

        synchronized (server) { // the stand-in answers nothing yet: share before the task has loaded does nothing
            launch(ApplyDetailActivity.class, new Intent().putExtra("taskId", "t2002")).findViewById(R.id.iv_share).performClick();
        }
        // Only the first share, from the loaded page, was recorded.
        assertEquals(1, sent.size());

        // registration over and no preferred domains: the page shows, a note type picked leaves 报名 off
        JsonObject task = task("t2002");
        task.addProperty("id", "t2098");
        // An applyEndTime a minute in the past ends registration, and an empty domainInfos leaves
        // tv_preference empty.
        task.addProperty("applyEndTime", System.currentTimeMillis() - 60000);
        task.add("domainInfos", new JsonArray());
        server.add("tasks", task);
        ApplyDetailActivity ended = launch(ApplyDetailActivity.class, new Intent().putExtra("taskId", "t2098"));
        assertEquals("", text(ended, R.id.tv_preference));
        row(ended.findViewById(R.id.rv_list), 0).performClick();
        assertFalse(ended.findViewById(R.id.tv_apply).isEnabled());
        assertEquals("报名结束", text(ended, R.id.tv_apply));
    }

    /** A free trial (price, views, avatars, countdown), applied with the kept address. */
    @Test
    public void freeTrialDetailAndApply() {
        loginAs("13800000003");
        FreeUseActivity free = launch(FreeUseActivity.class, new Intent().putExtra("taskId", "t2004"));
        assertTrue(screen(free).containsAll(Arrays.asList("免费", "129米粒", "2401人查看/36人报名", "剩余名额：64")));
        // The countdown is written by a timer, so the test waits until its text appears.
        waitFor(() -> text(free, R.id.tv_remain_day).startsWith("距报名结束还剩 5 天 23:"));
        RecyclerView heads = free.findViewById(R.id.rv_head);
        assertEquals(1, heads.getAdapter().getItemCount());
        free.findViewById(R.id.iv_extends).performClick();
        assertEquals(View.VISIBLE, heads.getVisibility());
        List<Object> sent = sentToWeChat();
        free.findViewById(R.id.iv_share).performClick();
        // Free trials share under a different page than paid tasks: sharefreeTaskDetail with the
        // task id.
        assertEquals("https://h5.app.example/sharefreeTaskDetail?id=t2004",
                ((WXWebpageObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject).webpageUrl);

        free.findViewById(R.id.tv_apply).performClick();
        ApplyTaskActivity apply = next(free, ApplyTaskActivity.class);
        // The address comes from the user's kept receiving address, joined without separators.
        assertEquals("北京市北京市朝阳区建国路88号", text(apply, R.id.tv_adress));
        apply.findViewById(R.id.tv_save).performClick();
        settle();
        JsonObject a = server.applications("13800000003").get(0);
        // The server keeps the area as province, city and district joined by commas, with the
        // street in its own field.
        assertEquals("t2004 北京市,北京市,朝阳区 建国路88号", a.get("taskId").getAsString() + " " + a.get("area").getAsString() + " " + a.get("detailedAddress").getAsString());
        SuccessActivity success = next(apply, SuccessActivity.class);
        assertTrue(screen(success).containsAll(Arrays.asList("免费试用申请成功！", "返回")));
        success.findViewById(R.id.tv_btn).performClick();
        next(apply, MainActivity.class);
    }

    /** A free trial's price range, with the address picker: 请选择地址, region picked and saved, a bid out of range, then saved. */
    @Test
    public void applyForARangeTaskWithAPickedAddress() {
        // Blanking the four receiving-address fields makes the apply page start without an
        // address, so the first save gives 请选择地址.
        JsonObject me = server.user("13800000001");
        for (String k : new String[]{"receProvince", "receCity", "receArea", "receDetail"}) {
            me.addProperty(k, "");
        }
        loginAs("13800000001");
        ApplyDetailActivity detail = launch(ApplyDetailActivity.class, new Intent().putExtra("taskId", "t2002"));
        // Row 0 is picked; unlike row 1's 500~1500, its range rejects a bid of 900 but accepts
        // 500.
        row(detail.findViewById(R.id.rv_list), 0).performClick();
        detail.findViewById(R.id.tv_apply).performClick();
        ApplyTaskActivity apply = next(detail, ApplyTaskActivity.class);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_pay).getVisibility());
        apply.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.ll_address).performClick();
        AddAdressActivity address = next(apply, AddAdressActivity.class);
        // The region picker shows one AlertDialog per level: province, city, then district. Each
        // time the first item is clicked and the looper idled, so the next dialog is the latest
        // one.
        address.findViewById(R.id.tv_adress).performClick();
        settle();
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(address, R.id.et_details, "科技园路2号");
        address.findViewById(R.id.tv_save).performClick();
        settle();
        // Saving carries the picked region plus the street back to the apply page's address line.
        assertEquals("广东省深圳市南山区科技园路2号", text(apply, R.id.tv_adress));

        type(apply, R.id.et_pay, "900");
        apply.findViewById(R.id.tv_save).performClick();
        assertEquals("你的报价超出区间范围，请重新报价！", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_pay, "500");
        apply.findViewById(R.id.tv_save).performClick();
        settle();
        JsonObject a = server.applications("13800000001").get(0);
        // The server records the bid as payment and the application with status 10.
        assertEquals("t2002|500|广东省,深圳市,南山区|10", a.get("taskId").getAsString() + "|" + a.get("payment").getAsString() + "|"
                + a.get("area").getAsString() + "|" + a.get("status").getAsString());
        SuccessActivity success = next(apply, SuccessActivity.class);
        assertTrue(screen(success).containsAll(Arrays.asList("报名成功", "我们会在三个工作日内审核完毕", "知道啦")));
        success.findViewById(R.id.tv_btn).performClick();
        next(apply, MainActivity.class);
    }

    /** The KOC form's errors: the stand-in's refusal of a signing, and a refused review's reason, in a TipDialog. */
    @Test
    public void kocRefusalsShowTheStandInsReason() {
        // The user already has an ID image URL, so this flow picks no photo.
        server.user("13800000002").addProperty("idCodeImg", "https://example-bucket.oss.example/user/profile/id1002.jpg");
        loginAs("13800000002");
        PerfectInformationActivity form = launch(PerfectInformationActivity.class, new Intent());
        fill(form, "12345");
        form.findViewById(R.id.iv_check).performClick();
        form.findViewById(R.id.tv_btn).performClick();
        settle();
        // An ID number of 12345 is refused by the server, whose message shows in a TipDialog, and
        // signStatus stays 0.
        assertTrue(tip(form).contains("身份证号码格式不正确"));
        assertEquals("0", server.user("13800000002").get("signStatus").getAsString());

        // A refused review with a reason makes the 恰饭 tab show that reason in a TipDialog on
        // MainActivity.
        server.reviewSign("13800000002", false, "身份证照片不清晰");
        MainActivity main = launch(MainActivity.class, null);
        qiafan(main);
        assertTrue(tip(main).contains("身份证照片不清晰"));
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the home tab's 恰饭 sub-tab; returns the ReceivingOrderFragment's view. */
    static View qiafan(MainActivity main) {
        // Fragment tag 0 is the home tab. Child 0 of the tab strip holds the sub-tab views, and
        // its child 1 is clicked. The returned view is child fragment 1, so tab order and child
        // fragment order must agree.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        ((ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.slt_tab)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        return home.getChildFragmentManager().getFragments().get(1).getView();
    }

    /** A row of a list, laid out as on screen. */
    /** A copy of the stand-in's task with that id. */
    static JsonObject task(String id) {
        // Throws NoSuchElementException when no task has the id.
        return server.table("tasks").stream().filter(t -> t.get("id").getAsString().equals(id)).findFirst().get();
    }

    /** Stands in for WeChat's API; what the app sends is collected. */
    static List<Object> sentToWeChat() {
        List<Object> sent = new ArrayList<>();
        // Replaces the app-wide WeChat API with a dynamic proxy: each sendReq call adds its
        // request to the returned list and returns true, and any other method name returns false.
        BaseApplication.getInstance().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add(args[0]));
        return sent;
    }

    static View row(RecyclerView rv, int position) {
        // After the scroll the whole window is measured and laid out at a fixed 1080x1920, which
        // makes the RecyclerView bind a holder for the position. OR-ing a size with EXACTLY builds
        // the same spec as makeMeasureSpec, e.g. exactly 1080.
        View root = rv.getRootView();
        rv.scrollToPosition(position);
        root.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        root.layout(0, 0, 1080, 1920);
        // Idling runs work posted during layout before the lookup. If the position is still
        // unbound the lookup returns null and the call fails.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The banner page showing item {@code real}, laid out as on screen. */
    static View bannerPage(Banner banner, int real) {
        int p = 0;
        // Scans adapter positions from 0 until one maps to the wanted real index, and the first
        // such position is taken. The loop never ends if real is not below the item count.
        while (banner.getAdapter().getRealPosition(p) != real) {
            p++;
        }
        // false jumps without a smooth scroll. Child 0 of the ViewPager2 is its inner
        // RecyclerView, which row then lays out.
        banner.setCurrentItem(p, false);
        return row((RecyclerView) banner.getViewPager2().getChildAt(0), p);
    }

    /** Fills the KOC form: name, WeChat, email, ID number, XHS link. */
    static void fill(Activity form, String idCode) {
        type(form, R.id.et_name, "王小米");
        type(form, R.id.et_wx, "xiaomi_wx");
        type(form, R.id.et_email, "mi@example.com");
        type(form, R.id.et_code, idCode);
        type(form, R.id.et_account, "https://www.xiaohongshu.com/user/profile/5f1a002");
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Strips everything up to the last dot, so .view.activity.ShareActivity becomes
        // ShareActivity, then appends the taskId extra, which reads null when absent.
        // getNextStartedActivity consumes the intent and gives null if none was started, which
        // fails here.
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + ":" + i.getStringExtra("taskId");
    }

    static List<String> tip(FragmentActivity a) {
        // The TipDialog is found by a tag equal to its class name; it must be showing, or the
        // lookup yields null.
        return texts(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(TipDialog.class.getName())).getDialog().getWindow().getDecorView());
    }
}
