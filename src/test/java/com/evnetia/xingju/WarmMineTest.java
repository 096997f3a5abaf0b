/*
 * Robolectric tests for the message lists and the personal pages reached from the main screen's
 * bottom tabs. Every test logs in the phone 13800000001, whose user record the assertions read as
 * u1001. Each test opens its page with open and drives rows and buttons through the shared
 * helpers. It then checks both what the screen shows and what the server's tables and user records
 * hold afterwards. confirm expects a DialogFragment tagged DialogUtils to be showing when it is
 * called, and it takes its row helpers from WarmTest.
 */
package com.evnetia.xingju;

import static com.evnetia.xingju.WarmTest.count;
import static com.evnetia.xingju.WarmTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evnetia.xingju.view.activity.FocusOnActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MessageListActivity;
import com.evnetia.xingju.view.activity.MyFriendActivity;
import com.evnetia.xingju.view.activity.MyWarmEachOtherActivity;

import org.junit.Test;

import java.util.Arrays;

/** 互暖 messages and my 互暖 pages. */
public class WarmMineTest extends JobTest {

    /** Logs u1001 in, opens a bottom tab of the main screen and taps an entry on it. */
    private static MainActivity open(int tabId, int entryId) {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(tabId).performClick();
        settle();
        main.findViewById(entryId).performClick();
        return main;
    }

    /**
     * Reads the text of a view under v by id; a ClassCastException here means the id does not
     * belong to a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
        settle();
    }

    /** Checks the confirm dialog's question and taps 确定. */
    private static void confirm(FragmentActivity a, String question) {
        settle();
        // The dialog is found by the tag DialogUtils. If none is showing, the lookup yields null
        // and getView throws, which fails the test.
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DialogUtils")).getView();
        assertEquals(question, text(dialog, R.id.tv_dialog_msg));
        // tv_dialog_left is the button the doc above calls 确定.
        click(dialog, R.id.tv_dialog_left);
    }

    /**
     * The decor view roots the activity's whole view tree, so row and count can search it by id.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** 互暖请求 lists the requests; 回暖 opens the sender's XHS profile, a warmed row does nothing. */
    @Test
    public void warmRequestsAndWarmBack() {
        MessageListActivity list = next(open(R.id.ll_msg, R.id.ll1), MessageListActivity.class);
        // Two warm-request messages are expected: row 0 still offers 回暖 and row 1 is already
        // warmed back.
        assertEquals(2, count(screen(list), R.id.rv_list));
        View first = row(screen(list), R.id.rv_list, 0);
        assertTrue(texts(first).containsAll(Arrays.asList("暖暖", "赞了你的笔记《周末露营vlog》", "回暖")));
        assertEquals("已互暖", text(row(screen(list), R.id.rv_list, 1), R.id.tv_btn));

        first.performClick();
        settle();
        // Tapping row 0 starts an activity whose data is the sender's XHS profile deep link, and
        // message m6101 gets warmBack 1 on the server.
        assertEquals("xhsdiscover://user/5f1a003", shadowOf(list).getNextStartedActivity().getDataString());
        assertEquals(1, server.table("messages").stream().filter(m -> m.get("id").getAsString().equals("m6101"))
                .findFirst().get().get("warmBack").getAsInt());
        // Row 1 already reads 已互暖, so tapping it must start no activity at all.
        row(screen(list), R.id.rv_list, 1).performClick();
        settle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** 新增关注 lists the new followers without a button; a row opens my warm friends. */
    @Test
    public void newFollowersOpenMyWarmFriends() {
        MessageListActivity list = next(open(R.id.ll_msg, R.id.ll2), MessageListActivity.class);
        View first = row(screen(list), R.id.rv_list, 0);
        assertEquals("暖暖", text(first, R.id.tv_title));
        // New-follower rows hide the button entirely rather than giving it a label.
        assertEquals(View.GONE, first.findViewById(R.id.tv_btn).getVisibility());
        first.performClick();
        next(list, MyFriendActivity.class);
    }

    /** Take a running post offline (points refunded), then delete an offline one. */
    @Test
    public void myWarmPostsOfflineAndDelete() {
        MyWarmEachOtherActivity mine = next(open(R.id.ll_user, R.id.ll_my_warm), MyWarmEachOtherActivity.class);
        // Three posts of u1001 are listed: row 0 is running and row 2 is offline, so it can be
        // deleted.
        assertEquals(3, count(screen(mine), R.id.rv_list));
        View running = row(screen(mine), R.id.rv_list, 0);
        assertEquals("周末露营vlog", text(running, R.id.tv_title));
        // Progress is split across two text views; joined, they read 15 out of 40.
        assertEquals("15/40", text(running, R.id.tv_all1) + text(running, R.id.tv_all2));
        assertEquals("下线", text(running, R.id.tv_btn));

        click(running, R.id.tv_btn);
        confirm(mine, "确定下线该条互暖任务吗？");
        // Taking the post offline sets status 4 on the second warms record, the one behind the
        // running row.
        assertEquals(4, server.table("warms").get(1).get("status").getAsInt());
        // The points after the refund are 1200 + 18 × 3 + 7 × 4 = 1282. That is the unfinished
        // actions times their per-action price, added back.
        assertEquals(1200 + 18 * 3 + 7 * 4, server.user("u1001").get("integral").getAsInt());
        // The row that was running now offers 删除 in place of 下线.
        assertEquals("删除", text(row(screen(mine), R.id.rv_list, 0), R.id.tv_btn));

        click(row(screen(mine), R.id.rv_list, 2), R.id.tv_btn);
        confirm(mine, "确定删除该条互暖任务吗？");
        // Deleting the offline row w3004 leaves two rows and removes its record from the warms
        // table.
        assertEquals(2, count(screen(mine), R.id.rv_list));
        assertFalse(server.table("warms").stream().anyMatch(w -> w.get("id").getAsString().equals("w3004")));
    }

    /** My warm friends — 回暖 to one, then remove them. */
    @Test
    public void myWarmFriendsWarmBackAndRemove() {
        MyFriendActivity friends = next(open(R.id.ll_user, R.id.ll_friend), MyFriendActivity.class);
        View first = row(screen(friends), R.id.rv_list, 0);
        assertEquals("暖暖", text(first, R.id.tv_name));
        // The request log's length is noted first, so only requests sent by the next click are
        // searched.
        int before = server.requests().size();
        click(first, R.id.tv_attention);
        assertTrue(server.requests().subList(before, server.requests().size()).contains("POST /warm/tmAppWarmFriendWarmBack"));

        // Row 0 is fetched again rather than reused, since the list may have been rebound after
        // the warm-back.
        click(row(screen(friends), R.id.rv_list, 0), R.id.tv_delete);
        // Removal is two-sided: u1001 and u1003 both end with an empty warmFriends list, and the
        // empty-list text 暂无暖友 appears.
        assertEquals("[]", server.user("u1001").get("warmFriends").toString());
        assertEquals("[]", server.user("u1003").get("warmFriends").toString());
        assertTrue(texts(screen(friends)).contains("暂无暖友"));
    }

    /** Who I follow — unfollow from the list. */
    @Test
    public void whoIFollowUnfollow() {
        FocusOnActivity follows = next(open(R.id.ll_user, R.id.tv_follow), FocusOnActivity.class);
        View first = row(screen(follows), R.id.rv_list, 0);
        // The followed user's row shows their name and a 取消关注 button.
        assertEquals(Arrays.asList("暖暖", "取消关注"), Arrays.asList(text(first, R.id.tv_name), text(first, R.id.tv_attention)));
        click(first, R.id.tv_attention);
        // Unfollowing empties u1001's focus list and the page falls back to its empty text.
        assertEquals("[]", server.user("u1001").get("focus").toString());
        assertTrue(texts(screen(follows)).contains("暂无关注用户"));
    }
}
