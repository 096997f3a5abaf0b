/*
 * Exercises the 我的任务 list and the actions on its rows: filtering by status tab, opening a task,
 * cancelling and deleting, handing in or redoing a manuscript, note verification, the reviewer's
 * comment and reading feedback. Rows are read as their visible texts joined with "|", so a whole
 * row of title, status, time and button is matched as one string. Expected times are formatted
 * from the application records the server fixture holds. Actions go through click, which asserts
 * that the view exists and then settles, and popups are answered through confirm or by filling the
 * latest dialog's fields. Picked images come from pickImage, so each upload can be checked by its
 * stored key.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.xingju.view.activity.ApplyDetailActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.activity.MyTaskActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.evnetia.xingju.view.activity.TheDeliveryActivity;
import com.evnetia.xingju.view.fragment.MyTaskFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** My tasks. */
@Config(qualifiers = "w360dp-h4000dp") // tall enough to lay out every row
public class MyTaskTest extends JobTest {
    /**
     * Pattern for the times with hour and minute that the list shows for sign-up, review and
     * acceptance.
     */
    private static final String HM = "yyyy/MM/dd HH:mm";
    /**
     * Date-only pattern, used for the publishing window shown as start ~ end.
     */
    private static final String D = "yyyy/MM/dd";

    /** The tabs list my applications by status with the status text, time and button; an empty tab says so. */
    @Test
    public void tabsListApplicationsByStatus() {
        loginAs("13800000002");
        MyTaskActivity empty = launch(MyTaskActivity.class, new Intent());
        // The tab with type "" lists every status; for this user it holds only the empty text.
        assertTrue(texts(tab(empty, "").getView()).contains("你还没有任务记录"));

        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        List<String> all = rows(a, "");
        // The all tab has exactly one row per application the fixture holds for the user, which
        // also shows that every row is laid out.
        assertEquals(server.applications("13800000001").size(), all.size());
        assertTrue(all.contains("蓝牙耳机试用赢积分|报名审核中|报名时间:" + at("a4010", "createTime", HM) + "|取消"));
        assertTrue(all.contains("婴儿润肤乳免费试用|报名未通过|审核时间:" + at("a4012", "modifiedTime", HM)));
        assertTrue(all.contains("春季新品精华测评|稿件通过|发稿时间：" + at("a4040", "scheduleStartTime", D) + " ~ " + at("a4040", "scheduleEndTime", D) + "|笔记核验"));
        assertTrue(all.contains("春季新品精华测评|笔记核验通过|验收通过时间:" + at("a4044", "modifiedTime", HM) + "|阅读反馈"));

        click(find(a.findViewById(R.id.slt_tab), "报名中"));
        // Type "0" is the 报名中 tab, which holds five registration rows for this user and nothing
        // from the manuscript stage.
        List<String> registering = rows(a, "0");
        assertEquals(5, registering.size());
        assertTrue(registering.contains("春季新品精华测评|报名审核通过|审核时间:" + at("a4020", "modifiedTime", HM) + "|交稿"));
        assertFalse(registering.toString().contains("稿件"));
    }

    /** A row opens the free-use page for noteType 4, the task detail otherwise. */
    @Test
    public void rowOpensTheTaskByNoteType() {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(row(a, "", "报名审核中"));
        assertEquals("t2005", next(a, FreeUseActivity.class).getIntent().getStringExtra("taskId"));
        click(row(a, "", "报名已取消"));
        assertEquals("t2002", next(a, ApplyDetailActivity.class).getIntent().getStringExtra("taskId"));
    }

    /** Cancel a pending registration, then delete the cancelled one. */
    @Test
    public void cancelThenDelete() {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "报名审核中"), "取消"));
        confirm("是否取消报名", "确定");
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(11, status("a4010"));

        View cancelled = row(a, "", "蓝牙耳机试用赢积分|报名已取消");
        click(find(cancelled, "删除"));
        confirm("确认删除当前任务", "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // status returns -1 once no record with this id remains, so this proves the application
        // was removed.
        assertEquals(-1, status("a4010"));
        assertEquals(server.applications("13800000001").size(), rows(a, "").size());
    }

    /** 交稿 with a picked image uploaded to OSS → manuscriptAdd → 成功. */
    @Test
    public void submitManuscript() throws Exception {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "春季新品精华测评|报名审核通过"), "交稿"));
        TheDeliveryActivity d = next(a, TheDeliveryActivity.class);
        View btn = d.findViewById(R.id.tv_btn);
        ((EditText) d.findViewById(R.id.et_title)).setText("春日香薰");
        ((EditText) d.findViewById(R.id.et_body)).setText("三款香薰的使用感受");
        // With the title and body filled but no image, the button stays disabled.
        assertFalse(btn.isEnabled());
        pickImage(d, () -> click(addImage(d)));
        assertTrue(btn.isEnabled());
        click(btn);
        // Upload and submission finish asynchronously, so the test waits for the toast before it
        // checks that the page closed and that the record exists.
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(d.isFinishing());
        JsonObject m = manuscript("a4020");
        assertEquals("春日香薰", m.get("manuscriptTitle").getAsString());
        String url = m.get("urls").getAsString();
        assertTrue(url, url.startsWith("https://example-bucket.oss.example/user/image/"));
        // The part of the stored link from "user/image/" on must be the key of an object the
        // fixture received.
        assertNotNull(server.object(url.substring(url.indexOf("user/image/"))));
        assertEquals(21, status("a4020"));
    }

    /** 重新交稿 prefills the returned manuscript; no image → 请至少上传一张图片; a new image → updateManuscript. */
    @Test
    public void resubmitUpdatesTheManuscript() throws Exception {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "稿件退回"), "重新交稿"));
        TheDeliveryActivity d = next(a, TheDeliveryActivity.class);
        assertEquals("居家好物合集", ((EditText) d.findViewById(R.id.et_title)).getText().toString());
        RecyclerView images = d.findViewById(R.id.rv_list);
        // Deleting the only prefilled image leaves the manuscript with none.
        click(images.getChildAt(0).findViewById(R.id.iv_delect));
        settle();
        assertFalse(d.findViewById(R.id.tv_btn).isEnabled());
        // performClick runs the listener even on a disabled view, so this reaches the page's own
        // check for an empty image list.
        click(d.findViewById(R.id.tv_btn));
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        pickImage(d, () -> click(addImage(d)));
        click(d.findViewById(R.id.tv_btn));
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject m = manuscript("a4022");
        assertEquals("ms22", m.get("id").getAsString());
        // The old image name is gone and a new upload takes its place, and the request log shows
        // that the update endpoint was used rather than a new manuscript being added.
        assertFalse(m.get("urls").getAsString().contains("ms22-1.jpg"));
        assertTrue(m.get("urls").getAsString().contains("user/image/"));
        assertEquals(23, status("a4022"));
        assertTrue(server.requests().contains("POST /task/updateManuscript"));
        assertTrue(rows(launch(MyTaskActivity.class, new Intent()), "").contains(
                "居家香薰好物推荐|审稿中|交稿时间:" + at("a4022", "manuscriptModifiedTime", HM)));
    }

    /** 笔记核验 passes the smart check on the bound profile → SuccessActivity; unbound, the link typed in EditextDialog is sent. */
    @Test
    public void verifyNote() {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "稿件通过"), "笔记核验"));
        assertTrue(texts(next(a, SuccessActivity.class).getWindow().getDecorView()).containsAll(java.util.Arrays.asList("笔记核验成功", "已通过智能核验")));
        assertEquals(41, status("a4040"));

        // Clearing the user's bound link makes the next verification ask for a link in a popup
        // instead of using the profile.
        server.user("13800000001").addProperty("channelUrl", "");
        click(find(row(a, "", "笔记核验退回"), "重发笔记"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("笔记核验"));
        EditText link = dialog.findViewById(R.id.et_user_name);
        assertEquals("粘贴小红书主页长链接", link.getHint().toString());
        link.setText("https://www.xiaohongshu.com/user/profile/5f1a001");
        click(dialog.findViewById(R.id.tv_yes));
        assertEquals(41, status("a4042"));
        assertEquals("https://www.xiaohongshu.com/user/profile/5f1a001", server.applications("13800000001").stream()
                .filter(o -> o.get("id").getAsString().equals("a4042")).findFirst().get().get("noteUrl").getAsString());
        assertEquals(3, rows(a, "").stream().filter(r -> r.contains("|笔记核验中|")).count());
    }

    /** Tapping a rejected step's red status shows the reviewer's comment. */
    @Test
    public void reviewerCommentOnARejectedStep() {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "稿件退回"), "稿件退回"));
        // The red status opens a popup with the reviewer's comment; confirm both checks that text
        // and closes the popup.
        confirm("正文字数不足300字，请补充使用感受", "确定");
    }

    /** 阅读反馈 with a screenshot and a number → uploaded, recorded, 阅读反馈提交成功, list reloaded; no image → 请选择上传的图片. */
    @Test
    public void readingFeedback() throws Exception {
        loginAs("13800000001");
        MyTaskActivity a = launch(MyTaskActivity.class, new Intent());
        click(find(row(a, "", "笔记核验通过"), "阅读反馈"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting before an image is picked is refused with a toast.
        click(dialog.findViewById(R.id.tv_next));
        assertEquals("请选择上传的图片", ShadowToast.getTextOfLatestToast());

        // The picker is started by the activity that hosts the dialog, so its result is delivered
        // to that activity.
        pickImage(a, () -> click(dialog.findViewById(R.id.iv_image)));
        ((EditText) dialog.findViewById(R.id.et_number)).setText("5230");
        click(dialog.findViewById(R.id.tv_next));
        waitFor(() -> "阅读反馈提交成功".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(dialog.isShowing());
        JsonObject f = server.table("readFeedbacks").get(0);
        assertEquals("5230", f.get("feedbacDetails").getAsString());
        String url = f.getAsJsonArray("feedbacImgS").get(0).getAsString();
        assertNotNull(server.object(url.substring(url.indexOf("user/image/"))));
        assertTrue(rows(a, "").contains("春季新品精华测评|笔记核验通过|验收通过时间:" + at("a4044", "modifiedTime", HM) + "|已完成"));
    }

    // ------------------------------------------------------------------ helpers

    /** A time of an application on the stand-in, as the list shows it. */
    private static String at(String applyId, String field, String pattern) {
        // Scans the user's applications for the id and formats the millisecond field with the
        // pattern. An unknown id throws AssertionError, so a mistyped id fails at once instead of
        // yielding a wrong expected string.
        for (JsonObject o : server.applications("13800000001")) {
            if (applyId.equals(o.get("id").getAsString())) {
                return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(o.get(field).getAsLong()));
            }
        }
        throw new AssertionError(applyId);
    }

    private static MyTaskFragment tab(Activity a, String type) {
        // Matches the MyTaskFragment whose type field equals the argument and throws when no tab
        // matches.
        for (Fragment f : ((BaseActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTaskFragment && type.equals(((MyTaskFragment) f).type)) {
                return (MyTaskFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static List<View> rowViews(Activity a, String type) {
        // Settles first so pending loads have filled the list, then takes only the attached
        // children; rows outside the laid-out area would not be returned.
        settle();
        RecyclerView rv = tab(a, type).getView().findViewById(R.id.rv_list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** Each row as "title|status|time|button". */
    private static List<String> rows(Activity a, String type) {
        List<String> out = new ArrayList<>();
        for (View v : rowViews(a, type)) {
            out.add(String.join("|", texts(v)));
        }
        return out;
    }

    private static View row(Activity a, String type, String text) {
        // Returns the first row whose joined text contains the substring; on failure the message
        // lists every row, to show what was there.
        for (View v : rowViews(a, type)) {
            if (String.join("|", texts(v)).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(a, type));
    }

    private static View find(View root, String text) {
        // Depth-first search for a visible TextView whose text equals the argument exactly; hidden
        // views are skipped, and null comes back when nothing matches.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void click(View v) {
        // Asserting non-null first turns a failed find into a clear failure instead of a
        // NullPointerException.
        assertNotNull(v);
        v.performClick();
        settle();
    }

    /** The latest dialog shows the message; clicks its button. */
    private static void confirm(String message, String button) {
        // Reads the most recent Dialog shown, checks that its texts hold the message, then clicks
        // the button found by its label.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains(message));
        click(find(root, button));
    }

    private static View addImage(TheDeliveryActivity d) {
        RecyclerView images = d.findViewById(R.id.rv_list);
        // The add-image cell is the last child of the image list, after any images already there.
        return images.getChildAt(images.getChildCount() - 1).findViewById(R.id.iv_icon);
    }

    /** Runs the action that opens the picker, then delivers the picker's answer with these image files. */
    private static void pickImage(BaseActivity activity, Runnable open) throws Exception {
        // Checks that the opened request is ACTION_GET_CONTENT, then delivers RESULT_OK with the
        // Uri of a five-byte temporary .jpg file and settles so the page shows the image.
        open.run();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent result = new Intent();
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        result.setData(Uri.fromFile(f));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    /**
     * Returns -1 when no application has this id, which the tests use to detect deletion.
     */
    private static int status(String applyId) {
        for (JsonObject o : server.applications("13800000001")) {
            if (applyId.equals(o.get("id").getAsString())) {
                return o.get("status").getAsInt();
            }
        }
        return -1;
    }

    /**
     * Returns the first manuscript for the application, or null when there is none.
     */
    private static JsonObject manuscript(String applyId) {
        for (JsonObject m : server.table("manuscripts")) {
            if (applyId.equals(m.get("applyId").getAsString())) {
                return m;
            }
        }
        return null;
    }
}
