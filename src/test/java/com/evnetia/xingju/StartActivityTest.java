/*
 * Checks under Robolectric that the launcher screen keeps its next and WeChat login buttons
 * unclickable until the agreement tick is tapped, and that the agreement link opens a page that
 * loads the agreement URL and shows its title.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnetia.xingju.view.activity.AgreementActivity;
import com.evnetia.xingju.view.activity.StartActivity;

import org.junit.Test;

public class StartActivityTest extends JobTest {
    /** The launcher's agreement gate, and 用户协议 opening the agreement page. */
    @Test
    public void agreementGatesTheLoginButtons() {
        StartActivity start = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        android.view.View next = start.findViewById(R.id.tv_next);
        android.view.View wx = start.findViewById(R.id.iv_wx);
        assertFalse(next.isClickable());
        assertFalse(wx.isClickable());

        // One tap on the tick, from the unticked start, makes both buttons clickable.
        start.findViewById(R.id.iv_dui).performClick();
        assertTrue(next.isClickable());
        assertTrue(wx.isClickable());

        start.findViewById(R.id.tv_xieyi).performClick();
        AgreementActivity agreement = next(start, AgreementActivity.class);
        // The WebView shadow reports the last URL passed to it, so this checks which address the
        // page asked to load.
        assertEquals("https://h5.example/agreement",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户协议"));
    }
}
