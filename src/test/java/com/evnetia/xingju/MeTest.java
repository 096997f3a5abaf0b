/*
 * Drives the 我的 tab and the wallet under Robolectric. Each test logs in with a phone number,
 * launches an activity, clicks views by id and lets pending work settle, then checks both the
 * texts on screen and the records the server fixture holds. Screens chain through next(...), which
 * yields the activity started from the given one, so a bind, appeal or withdrawal flow is followed
 * page by page. The Me page is found as the fragment tagged "3", and confirmation or audit popups
 * as the fragment tagged "DialogUtils". loginAs must run before launch, because the pages load the
 * logged-in user's data as they open.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.xingju.view.activity.AddRedBockActivity;
import com.evnetia.xingju.view.activity.BindingBankCardActivity;
import com.evnetia.xingju.view.activity.ComplaintRedBockActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.evnetia.xingju.view.activity.WalletActivity;
import com.evnetia.xingju.view.activity.WithdrawalActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The 我的 tab, the XHS account, the wallet and withdrawing. */
public class MeTest extends JobTest {

    /**
     * Logs in before launching MainActivity, then taps the bottom-bar user entry and settles, so
     * the Me fragment has loaded its data before the caller reads it.
     */
    private MainActivity openMeTab(String phone) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_user).performClick();
        settle();
        return main;
    }

    /**
     * The Me tab is the fragment that the activity's manager holds under tag "3"; call this only
     * after openMeTab has shown that tab.
     */
    private static View me(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    /**
     * Sets the text directly, with no key events, which is enough for pages that read the field
     * when their button is clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(View v) {
        v.performClick();
        settle();
    }

    private static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * The popup fragment is added through a transaction, so this waits until the tag resolves
     * before it reaches through the fragment's Dialog to the window whose texts the tests read.
     */
    private static View dialog(FragmentManager fm) {
        waitFor(() -> fm.findFragmentByTag("DialogUtils") != null);
        return ((DialogFragment) fm.findFragmentByTag("DialogUtils")).getDialog().getWindow().getDecorView();
    }

    /** The summary from getMyInfo and the app version. */
    @Test
    public void meTabShowsMyInfoAndVersion() {
        View me = me(openMeTab("13800000001"));
        assertTrue(texts(me).containsAll(Arrays.asList("桔子酱", "1200", "268.50", "溢价+10%", "再完成3个任务升级为金牌KOC", "V1.0.0")));
    }

    /** Too short a link is refused; a valid one is bound. */
    @Test
    public void bindXhsAccount() {
        MainActivity main = openMeTab("13800000002");
        me(main).findViewById(R.id.ll_binding_access).performClick();
        AddRedBockActivity add = next(main, AddRedBockActivity.class);
        type(add, R.id.et_red_book, "abcd");
        click(add.findViewById(R.id.tv_btn));
        // Four characters fail the page's link check, so only the toast appears and the user
        // record is left unchanged.
        assertEquals("请输入正确的小红书地址", ShadowToast.getTextOfLatestToast());

        String url = "https://www.xiaohongshu.com/user/profile/5f1a002";
        type(add, R.id.et_red_book, url);
        click(add.findViewById(R.id.tv_btn));
        assertTrue(screen(next(add, SuccessActivity.class)).contains("账号绑定提交成功！"));
        assertEquals(url, server.user("u1002").get("channelUrl").getAsString());
    }

    /** A taken link (10403) → 账号申诉 → appeal: no screenshot refused, then with one. */
    @Test
    public void takenXhsAccountIsAppealed() throws Exception {
        loginAs("13800000002");
        AddRedBockActivity add = launch(AddRedBockActivity.class, new Intent());
        String url = "https://www.xiaohongshu.com/user/profile/5f1a003";
        type(add, R.id.et_red_book, url);
        // This link is one the fixture reports as already taken, so the result page offers the
        // appeal button instead of a plain success.
        click(add.findViewById(R.id.tv_btn));
        SuccessActivity taken = next(add, SuccessActivity.class);
        assertTrue(screen(taken).containsAll(Arrays.asList("账号申诉", "该账号有误或已被绑定，请核实！")));
        taken.findViewById(R.id.tv_btn).performClick();

        ComplaintRedBockActivity appeal = next(add, ComplaintRedBockActivity.class);
        type(appeal, R.id.et_red_book, url);
        click(appeal.findViewById(R.id.tv_btn));
        assertEquals("请上传小红书主页截图", ShadowToast.getTextOfLatestToast());

        File shot = new File(appeal.getCacheDir(), "shot.png");
        Files.write(shot.toPath(), "xhs-profile".getBytes());
        appeal.findViewById(R.id.iv_image).performClick();
        // Answers the picker that the image tap started with RESULT_OK and the file Uri, as the
        // system would.
        shadowOf(appeal).receiveResult(shadowOf(appeal).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(shot)));
        appeal.findViewById(R.id.tv_btn).performClick();
        // Upload and submission run off the main thread, so the test waits for the record to
        // appear, then settles so that the result page opens.
        waitFor(() -> !server.table("appeals").isEmpty());
        settle();
        JsonObject rec = server.table("appeals").get(0);
        assertEquals(url, rec.get("url").getAsString());
        assertEquals("xhs-profile", new String(server.object(rec.get("img").getAsString().replaceAll("^https://[^/]+/", ""))));
        assertTrue(rec.get("img").getAsString().contains("/user/image/"));
        assertTrue(screen(next(appeal, SuccessActivity.class)).contains("申诉提交成功！"));
        assertTrue(add.isFinishing() && appeal.isFinishing());
    }

    /** The bound account opens in a view intent; unbinding asks first, then reloads. */
    @Test
    public void openAndUnbindXhsAccount() {
        MainActivity main = openMeTab("13800000001");
        View me = me(main);
        me.findViewById(R.id.ll_binding_access).performClick();
        assertEquals(Uri.parse("https://www.xiaohongshu.com/user/profile/5f1a001"), shadowOf(main).getNextStartedActivity().getData());

        me.findViewById(R.id.tv_remove_binding).performClick();
        // The confirm popup is shown through the Me fragment's child manager, not the activity's,
        // so the lookup must use that manager.
        FragmentManager fm = main.getSupportFragmentManager().findFragmentByTag("3").getChildFragmentManager();
        View ask = dialog(fm);
        assertTrue(texts(ask).contains("确定要解除绑定吗?"));
        click(ask.findViewById(R.id.tv_dialog_left));
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", server.user("u1001").get("channelUrl").getAsString());
        // The tab reloads after the unbind, and with no bound link left the unbind button is
        // hidden.
        assertEquals(View.GONE, me.findViewById(R.id.tv_remove_binding).getVisibility());
    }

    /** Balance, records with their audit states (the refused one's reason), 收米说明. */
    @Test
    public void walletShowsBalanceAndRecords() {
        MainActivity main = openMeTab("13800000001");
        me(main).findViewById(R.id.ll_walle).performClick();
        WalletActivity wallet = next(main, WalletActivity.class);
        RecyclerView rv = wallet.findViewById(R.id.rv_list);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertTrue(screen(wallet).containsAll(Arrays.asList("268.50", "提现", "-80.00", "审核中", "+18.50", "已通过")));

        rv.scrollToPosition(3);
        // scrollToPosition only requests a layout, so the holder for row 3 stays null until that
        // row is laid out; this waits for it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(3) != null);
        View refused = rv.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(texts(refused).containsAll(Arrays.asList("提现", "-60.00", "未通过，查看原因")));
        refused.findViewById(R.id.tv_type3).performClick();
        assertTrue(texts(dialog(wallet.getSupportFragmentManager())).containsAll(Arrays.asList("审核意见", "银行卡信息有误，已退回余额")));
        // rotated: the dialog's callback is gone with the old screen, so the dialog is not shown again
        wallet = recreate(wallet);
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("DialogUtils"));

        wallet.findViewById(R.id.tv_shoumi).performClick();
        assertEquals("acceptMInstructions", shadowOf(wallet).getNextStartedActivity().getStringExtra("url"));
    }

    /** Under 50 refused; within the balance recorded, the balance drops. */
    @Test
    public void withdrawWithinBalance() {
        loginAs("13800000001");
        WalletActivity wallet = launch(WalletActivity.class, new Intent());
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawalActivity w = next(wallet, WithdrawalActivity.class);
        // A lone dot is typed first, so the amount field meets a value that is not a number before
        // the real amount replaces it.
        type(w, R.id.et_money, ".");
        type(w, R.id.et_money, "40");
        click(w.findViewById(R.id.tv_next));
        assertEquals("米粒少于50，不能提现", ShadowToast.getTextOfLatestToast());

        type(w, R.id.et_money, "100");
        click(w.findViewById(R.id.tv_next));
        SuccessActivity done = next(w, SuccessActivity.class);
        assertTrue(screen(done).contains("收米提交成功"));
        // 268.50 minus the 100 withdrawn leaves 168.5 in the user record, and the new record sits
        // first in the table.
        assertEquals(168.5, server.user("u1001").get("balance").getAsDouble(), 0.001);
        assertEquals(100, server.table("walletRecords").get(0).get("capitalMoney").getAsDouble(), 0.001);

        done.findViewById(R.id.tv_btn).performClick();
        WalletActivity again = next(w, WalletActivity.class);
        assertTrue(screen(again).containsAll(Arrays.asList("168.50", "-100.00")));
    }

    /** A balance under 50 cannot be collected; no bank card → 901 → 银行卡未绑定 → bind a card. */
    @Test
    public void lowBalanceAndNoBankCardStopWithdrawal() {
        loginAs("13800000002");
        WalletActivity wallet = launch(WalletActivity.class, new Intent());
        assertTrue(screen(wallet).contains("你还没有收米记录"));
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals("米粒少于50，不能收米", ShadowToast.getTextOfLatestToast());

        // Raising this user's balance to 80 in the fixture takes effect only when the wallet loads
        // again, hence the new launch.
        server.user("u1002").addProperty("balance", 80);
        wallet = launch(WalletActivity.class, new Intent());
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawalActivity w = next(wallet, WithdrawalActivity.class);
        type(w, R.id.et_money, "60");
        // 60 passes the 50 minimum and fits within 80, so the request is sent; the missing bank
        // card then stops it on a result page.
        click(w.findViewById(R.id.tv_next));
        SuccessActivity page = next(w, SuccessActivity.class);
        assertTrue(screen(page).contains("银行卡未绑定"));
        page.findViewById(R.id.tv_btn).performClick();
        assertEquals(BindingBankCardActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }
}
