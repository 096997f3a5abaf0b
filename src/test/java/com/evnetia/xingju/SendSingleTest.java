/*
 * Opens the dispatch reminder list from the 消息 tab and checks its rows: a user with reminders sees
 * two rows, each opening its task page with the task id, and a user without any sees the empty
 * text.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.xingju.view.activity.ApplyDetailActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.SendSingleActivity;

import org.junit.Test;

/** 派单提醒 from the 消息 tab lists the tasks dispatched to me; a tap opens the task by note type. */
public class SendSingleTest extends JobTest {

    /**
     * Logs in, opens the message tab and settles, then taps the ll3 entry on it, which starts
     * SendSingleActivity.
     */
    private SendSingleActivity open(String phone) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_msg).performClick();
        settle();
        main.findViewById(R.id.ll3).performClick();
        return next(main, SendSingleActivity.class);
    }

    @Test
    public void dispatchRemindersOpenTheirTasks() {
        SendSingleActivity a = open("13800000001");
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // The fixture holds two reminders for this user, and a row's click opens either the
        // paid-task detail or the free-use page according to its note type.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).contains("夏日防晒穿搭合集 开放报名"));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick(); // noteType 1: paid task
        ApplyDetailActivity paid = next(a, ApplyDetailActivity.class);
        assertEquals("t2002", paid.getIntent().getStringExtra("taskId"));
        assertTrue(texts(paid.getWindow().getDecorView()).contains("夏日防晒穿搭合集"));

        rv.findViewHolderForAdapterPosition(1).itemView.performClick(); // noteType 4: free trial
        FreeUseActivity free = next(a, FreeUseActivity.class);
        assertEquals("t2004", free.getIntent().getStringExtra("taskId"));
        assertTrue(texts(free.getWindow().getDecorView()).contains("婴儿润肤乳免费试用"));

        // A second login in the same test, as a user who has no reminders.
        SendSingleActivity none = open("13800000002");
        assertTrue(texts(none.getWindow().getDecorView()).contains("你还没有派单提醒"));
    }
}
