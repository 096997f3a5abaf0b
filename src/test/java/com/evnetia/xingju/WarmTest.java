/*
 * Robolectric tests of the 互暖 home page inside MainActivity: the post grid, the warm-friend strip,
 * warming a post, following authors, opening a friend's profile and publishing through
 * PublishWarmActivity. home logs a phone in, launches MainActivity and returns the
 * WarmHomeFragment found among the children of the fragment tagged "0". The tests then drive that
 * fragment's views and check the screen, the latest toast, started intents and the server's
 * tables. row and count are package-level, so WarmMineTest reuses them for its lists.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PublishWarmActivity;
import com.evnetia.xingju.view.dialog.NoteDialog;
import com.evnetia.xingju.view.fragment.home.WarmHomeFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/** The 互暖 home feed — browse, warm, follow, friend profile, publish. */
public class WarmTest extends JobTest {

    /**
     * Logs the phone in and returns the 互暖 fragment of a fresh MainActivity. It throws
     * AssertionError when no child of the fragment tagged "0" is a WarmHomeFragment.
     */
    private static WarmHomeFragment home(String phone) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the routes taken on start (preferences for a new user) are other jobs
        }
        // The 互暖 page is nested: it is a child fragment of the fragment tagged "0", not a direct
        // fragment of the activity.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("0").getChildFragmentManager().getFragments()) {
            if (f instanceof WarmHomeFragment) {
                return (WarmHomeFragment) f;
            }
        }
        throw new AssertionError("no 互暖 page");
    }

    /**
     * Lays the list out 1080 px wide with unbounded height, so items past one screen also get
     * views, then returns item i's view. A RecyclerView that has not been laid out has no item
     * views, so without the measure and layout this returns null; it is also null for a position
     * with no item.
     */
    static View row(View parent, int listId, int i) {
        RecyclerView rv = parent.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Counts adapter items rather than laid-out views, so no layout pass is needed. It throws if
     * the list has no adapter yet.
     */
    static int count(View parent, int listId) {
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Gives the drawable resource the card's follow icon was created from, which tells
     * icon_attention from icon_un_attention.
     */
    private static int icon(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper's clock two seconds ahead so delayed work, such as a refresh or
     * load-more finishing, runs before the assertions.
     */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    /** The grid and the friend strip fill from the stand-in; pull to refresh and load more page through it. */
    @Test
    public void feedAndFriendStripFillAndPage() {
        View page = home("13800000001").getView();
        assertEquals(3, count(page, R.id.rv_list));
        // Row 0 carries counts for all four actions, then the author's name and the 互暖 button.
        assertEquals(Arrays.asList("北京宝藏咖啡馆合集", "点赞", "2", "收藏", "3", "评论", "5", "关注", "4", "暖暖", "互暖"),
                texts(row(page, R.id.rv_list, 0)));
        // Row 1 is u1001's own post: the follow-state icon is hidden and the type icon shows.
        View mine = row(page, R.id.rv_list, 1);
        assertEquals(Arrays.asList("周末露营vlog", "点赞", "3", "关注", "4"), texts(mine).subList(0, 5)); // only the actions it asks for
        assertEquals(View.GONE, mine.findViewById(R.id.iv_state).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_type).getVisibility());
        assertEquals(Arrays.asList("暖暖"), texts(row(page, R.id.rv_friend, 0)));

        // Switches to u1003 to publish 18 one-like posts of note n4, each open for one day,
        // blocking on each response.
        loginAs("13800000003");
        for (int i = 0; i < 18; i++) {
            NetModel.getInstance().publishWarm("0", 1, 0, 0, 0, System.currentTimeMillis(), System.currentTimeMillis() + 86400000L,
                    "n4", 0, 0, 0, 0).toBlocking().single();
        }
        loginAs("13800000001");
        // Dropping u1001's only warm friend on the server makes the friend strip empty at the next
        // refresh.
        server.user("u1001").getAsJsonArray("warmFriends").remove(0);
        SmartRefreshLayout smart = page.findViewById(R.id.smart);
        smart.autoRefresh();
        animate();
        // 3 + 18 = 21 open posts: the refresh shows a first page of 20 and load more adds the
        // 21st.
        assertEquals(20, count(page, R.id.rv_list));
        assertEquals(0, count(page, R.id.rv_friend));
        smart.autoLoadMore();
        animate();
        assertEquals(21, count(page, R.id.rv_list));
    }

    /** 互暖 opens the note in XHS and the card turns 已互暖. */
    @Test
    public void warmPostOpensXhsAndMarksTheCard() {
        WarmHomeFragment home = home("13800000001");
        row(home.getView(), R.id.rv_list, 0).findViewById(R.id.tv_warm).performClick();
        settle();
        // The 互暖 button starts the XHS note link for n3, and the card's label changes without a
        // reload.
        assertEquals("xhsdiscover://item/n3", shadowOf(home.getActivity()).getNextStartedActivity().getDataString());
        assertEquals("已互暖", ((TextView) row(home.getView(), R.id.rv_list, 0).findViewById(R.id.tv_warm)).getText().toString());
        // The server records u1001 as having clicked the first warms record.
        assertEquals("[\"u1001\"]", server.table("warms").get(0).get("clickedBy").toString());
    }

    /** Unfollow then follow an author; every card of that author follows suit. */
    @Test
    public void followAndUnfollowAnAuthor() {
        View page = home("13800000001").getView();
        // Row 0's author starts out followed, so the first tap unfollows.
        row(page, R.id.rv_list, 0).findViewById(R.id.cl_attention).performClick();
        settle();
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", server.user("u1001").get("focus").toString());
        // Rows 0 and 2 share an author, so one tap changes both icons.
        assertEquals(R.mipmap.icon_un_attention, icon(row(page, R.id.rv_list, 0)));
        assertEquals(R.mipmap.icon_un_attention, icon(row(page, R.id.rv_list, 2)));

        // Tapping row 2 follows again, which puts u1003 back into u1001's focus list.
        row(page, R.id.rv_list, 2).findViewById(R.id.cl_attention).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"u1003\"]", server.user("u1001").get("focus").toString());
        assertEquals(R.mipmap.icon_attention, icon(row(page, R.id.rv_list, 0)));
        assertEquals(R.mipmap.icon_attention, icon(row(page, R.id.rv_list, 2)));
    }

    /** A warm friend's avatar opens their XHS profile. */
    @Test
    public void warmFriendOpensXhsProfile() {
        WarmHomeFragment home = home("13800000001");
        row(home.getView(), R.id.rv_friend, 0).performClick();
        settle();
        // The friend strip's avatar starts the XHS profile link of that friend.
        assertEquals("xhsdiscover://user/5f1a003", shadowOf(home.getActivity()).getNextStartedActivity().getDataString());
    }

    /** Publish a 互暖 post; its three input checks on the way. */
    @Test
    public void publishWarmPost() {
        WarmHomeFragment home = home("13800000001");
        home.getView().findViewById(R.id.iv_publish).performClick();
        settle();
        PublishWarmActivity pub = next(home.getActivity(), PublishWarmActivity.class);
        // u1001 starts with 1200 points, and a like costs 2 points before any extra.
        assertEquals("1200", text(pub, R.id.tv_integral));
        assertEquals("(-2积分/次)", text(pub, R.id.tv_praise_t));

        pub.findViewById(R.id.tv_note).performClick();
        settle();
        NoteDialog notes = (NoteDialog) pub.getSupportFragmentManager().findFragmentByTag(NoteDialog.class.getName());
        View sheet = notes.getDialog().getWindow().getDecorView();
        // tv_refresh asks for a note sync. It shows a toast and sets noteSyncTime on the user
        // record, and the sheet then lists the note to pick.
        sheet.findViewById(R.id.tv_refresh).performClick();
        settle();
        assertEquals("努力同步中3分钟后再回来看看！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.user("u1001").has("noteSyncTime"));
        assertEquals(Arrays.asList("通勤妆容5分钟搞定"), texts(row(sheet, R.id.rv_list, 0)));
        row(sheet, R.id.rv_list, 0).performClick();
        settle();
        assertEquals("通勤妆容5分钟搞定", text(pub, R.id.tv_note));

        // The three checks come in order: no task count set, too few points, then no end date.
        publish(pub, "请输入互暖类型");
        type(pub, R.id.et_praise, "500");
        type(pub, R.id.et_collections, "200");
        publish(pub, "积分不足"); // 500 × 2 + 200 × 3 points, above the 1200 held
        type(pub, R.id.et_praise, "10");
        type(pub, R.id.et_collections, "5");
        // 10 likes and 5 collections fit the budget, so the date is the next missing input.
        publish(pub, "请选择时间");

        pub.findViewById(R.id.tv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 7);
        // A date seven days ahead is picked and confirmed; tv_time shows it as yyyy/MM/dd.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(end.getTime()), text(pub, R.id.tv_time));

        // Selecting comments and attention as well makes four tasks, one over the limit of three.
        pub.findViewById(R.id.iv_comment_sel).performClick();
        pub.findViewById(R.id.iv_attention_sel).performClick();
        type(pub, R.id.et_comment, "2");
        type(pub, R.id.et_attention, "1");
        publish(pub, "(最多选择3项任务)");
        // Unselecting attention brings it back to three tasks: likes, collections and comments.
        pub.findViewById(R.id.iv_attention_sel).performClick();
        type(pub.findViewById(R.id.et_praise_extra), R.id.etCount, ""); // the extra count emptied, then +
        pub.findViewById(R.id.et_praise_extra).findViewById(R.id.tvAdd).performClick();
        // Emptying the extra count and pressing + sets one extra point, so a like goes from 2 to 3
        // points; this is the 3 stored as praiseIntegralCount below.
        assertEquals("(-3积分/次)", text(pub, R.id.tv_praise_t));
        // 55 points will be used in all, matching the drop from 1200 to 1145 checked after
        // publishing.
        assertEquals("55", text(pub, R.id.tv_use_integral));

        publish(pub, "发布成功");
        assertTrue(pub.isFinishing());
        // The new post is the first warms record: u1001, note n1, 10 likes, 5 collections, 2
        // comments, no follows, 3 points per like and none per follow.
        JsonObject post = server.table("warms").get(0);
        assertEquals("u1001 n1 10 5 2 0 3 0", post.get("uid").getAsString() + " " + post.get("noteId").getAsString() + " "
                + post.get("praiseCount") + " " + post.get("collectionCount") + " " + post.get("commentsCount") + " "
                + post.get("focus") + " " + post.get("praiseIntegralCount") + " " + post.get("focusIntegralCount"));
        // The stored end time is the last second of the picked day, 23:59:59.000 local time.
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 0);
        assertEquals(end.getTimeInMillis(), post.get("validTimeEnd").getAsLong());
        assertEquals(1145, server.user("u1001").get("integral").getAsInt());
        animate();
        // After the feed refreshes, the new post joins the three shown before.
        assertEquals(4, count(home.getView(), R.id.rv_list));
    }

    /** The publish gate: without a bound XHS account the publish button opens nothing. */
    @Test
    public void publishNeedsABoundXhsAccount() {
        // 13800000002 is the account here with no bound XHS account, so tapping publish must start
        // nothing.
        WarmHomeFragment home = home("13800000002");
        home.getView().findViewById(R.id.iv_publish).performClick();
        settle();
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Types into a field of the activity's whole view tree.
     */
    private static void type(android.app.Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    /**
     * Sets the text of an EditText found under v; also used on the et_praise_extra widget to reach
     * its inner count field.
     */
    private static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    /**
     * Taps publish and checks the toast left behind, which is the only sign of which check stopped
     * publishing.
     */
    private static void publish(PublishWarmActivity pub, String toast) {
        pub.findViewById(R.id.tv_publish).performClick();
        settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
