/*
 * Robolectric tests walk a logged-in user through the profile screen and the screens it opens,
 * tapping views and setting text by id. They then check both what is shown and the user record
 * kept by JobTest's server object. Each test logs in with loginAs, launches
 * MyPersonalInformationActivity and follows each started activity with next. SMS codes are read
 * back from the server with lastSms, so buttons that wait for a code can be enabled.
 */
package com.evnetia.xingju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.AddAdressActivity;
import com.evnetia.xingju.view.activity.BindingBankCardActivity;
import com.evnetia.xingju.view.activity.BindingMobileActivity;
import com.evnetia.xingju.view.activity.ModifyMobileActivity;
import com.evnetia.xingju.view.activity.MyPersonalInformationActivity;
import com.evnetia.xingju.view.activity.StartActivity;
import com.evnetia.xingju.view.dialog.EditextDialog;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Personal information, phone, bank card and address. */
public class AccountTest extends JobTest {

    private static MyPersonalInformationActivity profile(String phone) {
        loginAs(phone);
        return launch(MyPersonalInformationActivity.class, new Intent());
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView or a subclass such as EditText, or the cast throws
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText still runs the view's TextWatchers, which is how typed text here can switch buttons
     * between clickable and not.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Every tap is followed by settle before the caller continues.
        settle();
    }

    /** Opens the field's EditextDialog, types the text and confirms. */
    private static void edit(MyPersonalInformationActivity a, int id, String text) {
        a.findViewById(id).performClick();
        String tag = EditextDialog.class.getName();
        // The dialog is looked up by a tag equal to its class name; waiting covers a dialog that
        // is not yet attached right after the tap.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        EditextDialog d = (EditextDialog) a.getSupportFragmentManager().findFragmentByTag(tag);
        // Text goes into the dialog's field and its confirm view is tapped; settle follows so the
        // save has run before the caller reads the server.
        d.mBinding.etUserName.setText(text);
        d.mBinding.tvYes.performClick();
        settle();
    }

    /** Avatar picked, cropped, uploaded, saved; name (10 chars at most), WeChat id, ID number. */
    @Test
    public void personalInformationIsEditedAndSaved() throws Exception {
        loginAs("13800000001");
        synchronized (server) { // the stand-in answers nothing yet: a tap on the name before the profile has loaded opens nothing
            launch(MyPersonalInformationActivity.class, new Intent()).findViewById(R.id.tv_name).performClick();
        }
        // This second launch comes after the lock is released, so it gets its profile answer.
        MyPersonalInformationActivity info = profile("13800000001");
        // Twelve characters are typed; the asserts below show that only the first ten are stored,
        // and that the label adds two trailing spaces.
        edit(info, R.id.tv_name, "林小桔林小桔林小桔林小桔");
        edit(info, R.id.tv_wx, "ju_new");
        edit(info, R.id.tv_id_code, "110101199202023456");
        JsonObject u = server.user("u1001");
        assertEquals("林小桔林小桔林小桔林", u.get("realName").getAsString());
        assertEquals("ju_new", u.get("wxAccount").getAsString());
        assertEquals("110101199202023456", u.get("idCode").getAsString());
        assertEquals("林小桔林小桔林小桔林  ", text(info, R.id.tv_name));

        // Storage permissions are granted before the avatar tap, so the tap goes on to start an
        // activity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picked = new File(info.getCacheDir(), "me.jpg");
        // The picked file holds different bytes from the crop output, so the final check can tell
        // which file was uploaded.
        Files.write(picked.toPath(), "original".getBytes());
        info.findViewById(R.id.ll_head).performClick();
        ShadowActivity sa = shadowOf(info);
        // The first started activity is the picker; answering it with the file's Uri leads to a
        // second one, the crop, whose intent carries the output Uri.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop result is written by hand to the path the crop intent asked for.
        Files.write(new File(out.getPath()).toPath(), "cropped".getBytes());
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 100).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 100));
        // The old avatar name leaves faceUrl only once the upload has finished and the user record
        // was updated.
        waitFor(() -> !server.user("u1001").get("faceUrl").getAsString().endsWith("face1001.jpg"));
        settle();
        // Removing the scheme and host leaves the storage object key.
        String key = server.user("u1001").get("faceUrl").getAsString().replaceAll("^https://[^/]+/", "");
        assertTrue(key.startsWith("user/profile/"));
        // Matching the cropped bytes shows that the crop output, not the picked original, was
        // stored.
        assertEquals("cropped", new String(server.object(key)));
    }

    /** Code to the old phone, verified, code to the new one, bound; logged out; the new phone logs in. */
    @Test
    public void phoneIsChanged() {
        MyPersonalInformationActivity info = profile("13800000002");
        click(info, R.id.tv_phopo);
        ModifyMobileActivity old = next(info, ModifyMobileActivity.class);
        // The current number is shown with its middle four digits masked.
        assertEquals("当前手机号码: 138****0002", text(old, R.id.tv_mobile));
        // The confirm button stays unclickable until a code has been typed.
        assertFalse(old.findViewById(R.id.tv_btn).isClickable());
        click(old, R.id.tv_send_code);
        type(old, R.id.et_user_pwd, server.lastSms("13800000002"));
        assertTrue(old.findViewById(R.id.tv_btn).isClickable());
        click(old, R.id.tv_btn);

        BindingMobileActivity bind = next(old, BindingMobileActivity.class);
        type(bind, R.id.et_user_name, "13900000009");
        click(bind, R.id.tv_send_code);
        type(bind, R.id.et_user_pwd, server.lastSms("13900000009"));
        click(bind, R.id.tv_btn);
        // Success clears the cached user and starts StartActivity; the old number no longer finds
        // a user on the server, while the new one logs in to the same uid.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("手机号码更换成功"));
        assertNull(UserUtiles.getInstance().getUserBean());
        assertEquals(StartActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.user("13800000002"));
        assertEquals("u1002", loginAs("13900000009").getUserInfo().getUid());
    }

    /** 添加银行卡 with a code (no code: button off), then 修改银行卡; 绑卡说明. */
    @Test
    public void bankCardIsBoundThenChanged() {
        MyPersonalInformationActivity info = profile("13800000002");
        assertEquals("绑定提现银行卡  ", text(info, R.id.tv_card));
        click(info, R.id.tv_card);
        BindingBankCardActivity card = next(info, BindingBankCardActivity.class);
        assertEquals("添加银行卡", text(card, R.id.tv_base_title));
        type(card, R.id.et_card_id, "6222021234567890123");
        type(card, R.id.et_phopo, "13800000002");
        click(card, R.id.tv_send_code);
        // A code was sent but not entered yet, so the next button is still disabled.
        assertFalse(card.findViewById(R.id.tv_next).isClickable());
        type(card, R.id.et_code, server.lastSms("13800000002"));
        click(card, R.id.tv_next);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        assertEquals("6222021234567890123", server.user("u1002").get("bankAccount").getAsString());

        // A fresh launch now finds the saved card: the title switches and the card number is
        // prefilled.
        BindingBankCardActivity again = launch(BindingBankCardActivity.class, new Intent());
        assertEquals("修改银行卡", text(again, R.id.tv_base_title));
        assertEquals("6222021234567890123", text(again, R.id.et_card_id));
        click(again, R.id.tv_base_right);
        // The right-hand title view starts an activity whose url extra carries this key.
        assertEquals("tiedCardThat", shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    /** The region picker fed by getAllArea, the detail typed, saved to the user. */
    @Test
    public void shippingAddressIsSaved() {
        // The address fields are blanked so the screen starts with no saved address.
        for (String k : new String[]{"receProvince", "receCity", "receArea", "receDetail"}) {
            server.user("u1001").addProperty(k, "");
        }
        MyPersonalInformationActivity info = profile("13800000001");
        click(info, R.id.tv_adress);
        AddAdressActivity adress = next(info, AddAdressActivity.class);
        type(adress, R.id.et_details, "中关村大街27号"); // no region picked yet: nothing to save
        assertFalse(adress.findViewById(R.id.tv_save).isClickable());
        click(adress, R.id.tv_adress);
        // Three nested dialogs (province, city and district) are answered in turn by picking the
        // item whose text matches; idling the main looper lets each choice bring up the next
        // dialog.
        for (String name : new String[]{"北京市", "北京市", "海淀区"}) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            int i = java.util.Arrays.asList(shadowOf(d).getItems()).indexOf(name);
            shadowOf(d).clickOnItem(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("北京市北京市海淀区", text(adress, R.id.tv_adress));
        // A region alone is not enough: clearing the detail disables saving again.
        type(adress, R.id.et_details, "");
        assertFalse(adress.findViewById(R.id.tv_save).isClickable());
        type(adress, R.id.et_details, "中关村大街27号");
        click(adress, R.id.tv_save);
        JsonObject u = server.user("u1001");
        // The city field is left out of the concatenation, so only province, district and detail
        // are compared.
        assertEquals("北京市海淀区中关村大街27号", u.get("receProvince").getAsString() + u.get("receArea").getAsString() + u.get("receDetail").getAsString());
        // The locally cached user info is updated as well as the server record.
        assertEquals("中关村大街27号", UserUtiles.getInstance().getUserInfoBean().getReceDetail());
        assertTrue(adress.isFinishing());
    }
}
