/*
 * Covers the 消息 tab: the message list, its unread counters and bottom-bar badge, opening each
 * message by type, deleting one, and reading a full system notification. Each test opens the tab
 * as a logged-in user and reaches the list in the fragment tagged "1". It clicks parts of the
 * rows, then checks the activity started next, the server fixture's messages table or the texts on
 * screen.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnetia.xingju.view.activity.FocusOnActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MessageDetialsActivity;
import com.evnetia.xingju.view.activity.MyTaskActivity;
import com.evnetia.xingju.view.activity.WalletActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The 消息 tab. A tall screen so that every row is laid out. */
@Config(qualifiers = "h2000dp")
public class MessageTest extends JobTest {

    /**
     * Taps the bottom-bar message entry after launch and settles, so the list and counters are
     * filled before the caller reads them.
     */
    private MainActivity openMsgTab(String phone) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_msg).performClick();
        settle();
        return main;
    }

    private static RecyclerView list(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.rv_list);
    }

    /** Row i's content (0) or its delete button (1). */
    private static View row(RecyclerView rv, int i, int part) {
        View item = rv.findViewHolderForAdapterPosition(i).itemView;
        // Each row's root holds one group whose first child is the message content and whose
        // second is the delete button; the part index picks between them.
        return ((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(part);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** List rows, the three counters and the bottom-bar badge (99+ over 99); empty list text. */
    @Test
    public void messageTabShowsListCountersAndBadge() {
        MainActivity main = openMsgTab("13800000001");
        RecyclerView rv = list(main);
        assertEquals(7, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).containsAll(Arrays.asList("新增关注", "暖暖 关注了你", "系统公告", "星桔五一活动规则")));
        assertEquals("1", text(main, R.id.tv1));
        assertEquals("3", text(main, R.id.tv_number));

        // A hundred more messages take both counters past 99. Switching to the home tab and back
        // makes the message tab load its numbers again, so both should then read "99+".
        addUnread("u1001", "warm", 100);
        main.findViewById(R.id.ll_home).performClick();
        main.findViewById(R.id.ll_msg).performClick();
        settle();
        assertEquals("99+", text(main, R.id.tv1));
        assertEquals("99+", text(main, R.id.tv_number));

        MainActivity empty = openMsgTab("13800000003");
        assertTrue(texts(empty.getWindow().getDecorView()).contains("你还没有消息记录"));
    }

    /** A row opens by its msgType. */
    @Test
    public void messageOpensByType() {
        MainActivity main = openMsgTab("13800000001");
        RecyclerView rv = list(main);
        Object[][] routes = {{0, FocusOnActivity.class}, {2, MessageDetialsActivity.class}, {3, MyTaskActivity.class},
                {4, WalletActivity.class}};
        for (Object[] r : routes) {
            row(rv, (Integer) r[0], 0).performClick();
            // getNextStartedActivity consumes the queued intent, so each pass of the loop reads
            // only the one its own click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), next.getComponent().getClassName());
        }
        ViewPager home = main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.view_page);
        for (int i : new int[]{5, 1}) { // 恰饭 (type 5), and the admin message titled KOC认证: its detail, then 恰饭
            // The home pager is put back on page 0 before each click, so finding it on page 1 and
            // its fragment not hidden afterwards proves the message moved it there.
            home.setCurrentItem(0, false);
            main.findViewById(R.id.ll_msg).performClick();
            row(rv, i, 0).performClick();
            settle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Row 5 may start no activity, so null is allowed; only row 1 must open
            // MessageDetialsActivity.
            assertEquals(i == 1, next != null && next.getComponent().getClassName().equals(MessageDetialsActivity.class.getName()));
            assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
            assertEquals(1, home.getCurrentItem());
        }
    }

    /** The delete button removes the message at the stand-in and the list refreshes. */
    @Test
    public void deleteMessage() {
        MainActivity main = openMsgTab("13800000001");
        RecyclerView rv = list(main);
        row(rv, 0, 1).performClick();
        settle();
        assertTrue(server.table("messages").stream().noneMatch(m -> m.get("id").getAsString().equals("m6001")));
        // Seven rows less the deleted one leaves six.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertFalse(texts(rv).contains("暖暖 关注了你"));
    }

    /** A system notification in full: title, date, HTML body. */
    @Test
    public void systemNotificationInFull() {
        MainActivity main = openMsgTab("13800000001");
        row(list(main), 6, 0).performClick();
        MessageDetialsActivity detail = next(main, MessageDetialsActivity.class);
        List<String> seen = texts(detail.getWindow().getDecorView());
        // The notification is dated six days back: 6 × 86,400,000 ms, that is 518,400,000 ms, is
        // subtracted from now and formatted the way the detail page shows dates.
        String date = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(System.currentTimeMillis() - 6 * 86400000L));
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("系统通知", "系统公告", date)));
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.fl_web_view)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("活动期间完成任务额外奖励10%米粒"));
    }

    /**
     * Adds n messages with msgStatus 0 for the user and box straight into the fixture's messages
     * table, with ids "x0" up to "x(n-1)".
     */
    private static void addUnread(String uid, String box, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "x" + i);
            m.addProperty("uid", uid);
            m.addProperty("box", box);
            m.addProperty("msgStatus", 0);
            server.add("messages", m);
        }
    }
}
