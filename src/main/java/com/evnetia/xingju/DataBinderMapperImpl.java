/*
 * Maps this module's 75 bound layouts to data-binding objects, and maps tag strings back to layout
 * ids. A caller passes a layout resource id and a root view to getDataBinder. A static
 * SparseIntArray turns that id into a local number from 1 to 75. A switch on that number checks
 * the view's tag string and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a layout resource id, through a HashMap in a nested holder class. All
 * tables are static and filled once during class initialisation, so every instance shares them,
 * and no method here changes them afterwards.
 */
package com.evnetia.xingju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.databinding.ActivityAboutUsBindingImpl;
import com.evnetia.xingju.databinding.ActivityAddAdressBindingImpl;
import com.evnetia.xingju.databinding.ActivityAgreementBindingImpl;
import com.evnetia.xingju.databinding.ActivityApplyBindingImpl;
import com.evnetia.xingju.databinding.ActivityApplyDetailBindingImpl;
import com.evnetia.xingju.databinding.ActivityApplyInfoBindingImpl;
import com.evnetia.xingju.databinding.ActivityBindingBankCardBindingImpl;
import com.evnetia.xingju.databinding.ActivityBindingMobileBindingImpl;
import com.evnetia.xingju.databinding.ActivityCheckListBindingImpl;
import com.evnetia.xingju.databinding.ActivityFeedbackBindingImpl;
import com.evnetia.xingju.databinding.ActivityFreeNewListBindingImpl;
import com.evnetia.xingju.databinding.ActivityFreeUselBindingImpl;
import com.evnetia.xingju.databinding.ActivityLoginBindingImpl;
import com.evnetia.xingju.databinding.ActivityMainBindingImpl;
import com.evnetia.xingju.databinding.ActivityMessageDetialsBindingImpl;
import com.evnetia.xingju.databinding.ActivityMessageListBindingImpl;
import com.evnetia.xingju.databinding.ActivityModifMobileBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyFriendBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyIntegralBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyInvitationBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyPerfectInformationBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyTaskBindingImpl;
import com.evnetia.xingju.databinding.ActivityMyWarmEachOtherBindingImpl;
import com.evnetia.xingju.databinding.ActivityPerfectInformationBindingImpl;
import com.evnetia.xingju.databinding.ActivityPreferencesSettingBindingImpl;
import com.evnetia.xingju.databinding.ActivityPublishWarmBindingImpl;
import com.evnetia.xingju.databinding.ActivitySendSingleBindingImpl;
import com.evnetia.xingju.databinding.ActivityShareBindingImpl;
import com.evnetia.xingju.databinding.ActivityStartBindingImpl;
import com.evnetia.xingju.databinding.ActivitySuccessBindingImpl;
import com.evnetia.xingju.databinding.ActivityTheDeliveryBindingImpl;
import com.evnetia.xingju.databinding.ActivityWalletBindingImpl;
import com.evnetia.xingju.databinding.ActivityWebBindingImpl;
import com.evnetia.xingju.databinding.ActivityWithdrawalBindingImpl;
import com.evnetia.xingju.databinding.DialogAddFeedbacBindingImpl;
import com.evnetia.xingju.databinding.DialogAddRedBookUrlBindingImpl;
import com.evnetia.xingju.databinding.DialogAdressBindingImpl;
import com.evnetia.xingju.databinding.DialogApplyBindingImpl;
import com.evnetia.xingju.databinding.DialogEditextsBindingImpl;
import com.evnetia.xingju.databinding.DialogNoteBindingImpl;
import com.evnetia.xingju.databinding.DialogTipsBindingImpl;
import com.evnetia.xingju.databinding.DialogWarmBindingImpl;
import com.evnetia.xingju.databinding.DiaologApplySuccessBindingImpl;
import com.evnetia.xingju.databinding.FragmentHomeBindingImpl;
import com.evnetia.xingju.databinding.FragmentIntegralBindingImpl;
import com.evnetia.xingju.databinding.FragmentMsgBindingImpl;
import com.evnetia.xingju.databinding.FragmentMyTaskBindingImpl;
import com.evnetia.xingju.databinding.FragmentReceivingOrderBindingImpl;
import com.evnetia.xingju.databinding.FragmentUserBindingImpl;
import com.evnetia.xingju.databinding.FragmentWarmHomeBindingImpl;
import com.evnetia.xingju.databinding.FragmnetShareBindingImpl;
import com.evnetia.xingju.databinding.ItemApplyTagBindingImpl;
import com.evnetia.xingju.databinding.ItemFreeUseBindingImpl;
import com.evnetia.xingju.databinding.ItemFriendBindingImpl;
import com.evnetia.xingju.databinding.ItemFriendWarmBindingImpl;
import com.evnetia.xingju.databinding.ItemHeadBindingImpl;
import com.evnetia.xingju.databinding.ItemHomeMsgBindingImpl;
import com.evnetia.xingju.databinding.ItemHomeWarmBindingImpl;
import com.evnetia.xingju.databinding.ItemImgBindingImpl;
import com.evnetia.xingju.databinding.ItemIntegralBindingImpl;
import com.evnetia.xingju.databinding.ItemIntegralMainBindingImpl;
import com.evnetia.xingju.databinding.ItemMessageBindingImpl;
import com.evnetia.xingju.databinding.ItemMoreBindingImpl;
import com.evnetia.xingju.databinding.ItemMyInvitationBindingImpl;
import com.evnetia.xingju.databinding.ItemMyTaskBindingImpl;
import com.evnetia.xingju.databinding.ItemMyWarmEachOtherBindingImpl;
import com.evnetia.xingju.databinding.ItemNewFreeBindingImpl;
import com.evnetia.xingju.databinding.ItemNoteBindingImpl;
import com.evnetia.xingju.databinding.ItemPlatformBindingImpl;
import com.evnetia.xingju.databinding.ItemPreferencesSettingBindingImpl;
import com.evnetia.xingju.databinding.ItemReceiverOrderBindingImpl;
import com.evnetia.xingju.databinding.ItemSendSingleBindingImpl;
import com.evnetia.xingju.databinding.ItemUserBindingImpl;
import com.evnetia.xingju.databinding.ItemWalletBindingImpl;
import com.evnetia.xingju.databinding.ItemWarmApplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper and overrides five of its methods: two
 * getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies. The class has
 * no instance fields, so any two instances behave the same and read the same static tables. For an
 * id or tag it does not recognise, each lookup method returns null or 0 rather than throwing. It
 * throws only when a known layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 75 with no gaps, in the same order as the imports and the
   * switch cases. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Adding a layout needs three matching
   * edits: an unused positive number here, a put in the static block below, and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADRESS = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPLY = 4;

  private static final int LAYOUT_ACTIVITYAPPLYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAPPLYINFO = 6;

  private static final int LAYOUT_ACTIVITYBINDINGBANKCARD = 7;

  private static final int LAYOUT_ACTIVITYBINDINGMOBILE = 8;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFREENEWLIST = 11;

  private static final int LAYOUT_ACTIVITYFREEUSEL = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  /**
   * Activity layouts take numbers 1 to 34. A number has no meaning beyond being unique and
   * positive, and none of them leaves this class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGEDETIALS = 15;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 16;

  private static final int LAYOUT_ACTIVITYMODIFMOBILE = 17;

  private static final int LAYOUT_ACTIVITYMYFRIEND = 18;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 19;

  private static final int LAYOUT_ACTIVITYMYINVITATION = 20;

  private static final int LAYOUT_ACTIVITYMYPERFECTINFORMATION = 21;

  private static final int LAYOUT_ACTIVITYMYTASK = 22;

  private static final int LAYOUT_ACTIVITYMYWARMEACHOTHER = 23;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYPREFERENCESSETTING = 25;

  private static final int LAYOUT_ACTIVITYPUBLISHWARM = 26;

  private static final int LAYOUT_ACTIVITYSENDSINGLE = 27;

  private static final int LAYOUT_ACTIVITYSHARE = 28;

  private static final int LAYOUT_ACTIVITYSTART = 29;

  private static final int LAYOUT_ACTIVITYSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYTHEDELIVERY = 31;

  private static final int LAYOUT_ACTIVITYWALLET = 32;

  private static final int LAYOUT_ACTIVITYWEB = 33;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 34;

  /**
   * Dialog layouts continue the sequence at 35 to 43, right after the last activity number.
   */
  private static final int LAYOUT_DIALOGADDFEEDBAC = 35;

  private static final int LAYOUT_DIALOGADDREDBOOKURL = 36;

  private static final int LAYOUT_DIALOGADRESS = 37;

  private static final int LAYOUT_DIALOGAPPLY = 38;

  private static final int LAYOUT_DIALOGEDITEXTS = 39;

  private static final int LAYOUT_DIALOGNOTE = 40;

  private static final int LAYOUT_DIALOGTIPS = 41;

  private static final int LAYOUT_DIALOGWARM = 42;

  private static final int LAYOUT_DIAOLOGAPPLYSUCCESS = 43;

  /**
   * Fragment layouts take numbers 44 to 51.
   */
  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 45;

  private static final int LAYOUT_FRAGMENTMSG = 46;

  private static final int LAYOUT_FRAGMENTMYTASK = 47;

  private static final int LAYOUT_FRAGMENTRECEIVINGORDER = 48;

  private static final int LAYOUT_FRAGMENTUSER = 49;

  private static final int LAYOUT_FRAGMENTWARMHOME = 50;

  private static final int LAYOUT_FRAGMNETSHARE = 51;

  /**
   * List-item layouts take the last block, 52 to 75.
   */
  private static final int LAYOUT_ITEMAPPLYTAG = 52;

  private static final int LAYOUT_ITEMFREEUSE = 53;

  private static final int LAYOUT_ITEMFRIEND = 54;

  private static final int LAYOUT_ITEMFRIENDWARM = 55;

  private static final int LAYOUT_ITEMHEAD = 56;

  private static final int LAYOUT_ITEMHOMEMSG = 57;

  private static final int LAYOUT_ITEMHOMEWARM = 58;

  private static final int LAYOUT_ITEMIMG = 59;

  private static final int LAYOUT_ITEMINTEGRAL = 60;

  private static final int LAYOUT_ITEMINTEGRALMAIN = 61;

  private static final int LAYOUT_ITEMMESSAGE = 62;

  private static final int LAYOUT_ITEMMORE = 63;

  private static final int LAYOUT_ITEMMYINVITATION = 64;

  private static final int LAYOUT_ITEMMYTASK = 65;

  private static final int LAYOUT_ITEMMYWARMEACHOTHER = 66;

  private static final int LAYOUT_ITEMNEWFREE = 67;

  private static final int LAYOUT_ITEMNOTE = 68;

  private static final int LAYOUT_ITEMPLATFORM = 69;

  private static final int LAYOUT_ITEMPREFERENCESSETTING = 70;

  private static final int LAYOUT_ITEMRECEIVERORDER = 71;

  private static final int LAYOUT_ITEMSENDSINGLE = 72;

  private static final int LAYOUT_ITEMUSER = 73;

  private static final int LAYOUT_ITEMWALLET = 74;

  /**
   * 75 is the highest number and equals the layout count. It is also the initial capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_ITEMWARMAPPLY = 75;

  /**
   * Maps a layout resource id, an R.layout value, to the local number above. SparseIntArray stores
   * int keys without boxing and answers get by binary search over its sorted keys. An initial
   * capacity of 75 holds every entry without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs one R.layout id with its local number. Layout resource ids are distinct, so no put
    // overwrites another and all 75 entries remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_adress, LAYOUT_ACTIVITYADDADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_detail, LAYOUT_ACTIVITYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_info, LAYOUT_ACTIVITYAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_bank_card, LAYOUT_ACTIVITYBINDINGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_mobile, LAYOUT_ACTIVITYBINDINGMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_new_list, LAYOUT_ACTIVITYFREENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_usel, LAYOUT_ACTIVITYFREEUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example entry: the id of activity_main maps to 14, which is the case label getDataBinder
    // uses to build ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detials, LAYOUT_ACTIVITYMESSAGEDETIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modif_mobile, LAYOUT_ACTIVITYMODIFMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_friend, LAYOUT_ACTIVITYMYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invitation, LAYOUT_ACTIVITYMYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_perfect_information, LAYOUT_ACTIVITYMYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_warm_each_other, LAYOUT_ACTIVITYMYWARMEACHOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences_setting, LAYOUT_ACTIVITYPREFERENCESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_warm, LAYOUT_ACTIVITYPUBLISHWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_single, LAYOUT_ACTIVITYSENDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_delivery, LAYOUT_ACTIVITYTHEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_feedbac, LAYOUT_DIALOGADDFEEDBAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_red_book_url, LAYOUT_DIALOGADDREDBOOKURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adress, LAYOUT_DIALOGADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply, LAYOUT_DIALOGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editexts, LAYOUT_DIALOGEDITEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note, LAYOUT_DIALOGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm, LAYOUT_DIALOGWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diaolog_apply_success, LAYOUT_DIAOLOGAPPLYSUCCESS);
    // Fragment entries. Insertion order does not matter, because SparseIntArray keeps its keys
    // sorted whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiving_order, LAYOUT_FRAGMENTRECEIVINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warm_home, LAYOUT_FRAGMENTWARMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_share, LAYOUT_FRAGMNETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_tag, LAYOUT_ITEMAPPLYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_use, LAYOUT_ITEMFREEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_warm, LAYOUT_ITEMFRIENDWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_msg, LAYOUT_ITEMHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_warm, LAYOUT_ITEMHOMEWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_main, LAYOUT_ITEMINTEGRALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invitation, LAYOUT_ITEMMYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task, LAYOUT_ITEMMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_warm_each_other, LAYOUT_ITEMMYWARMEACHOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_free, LAYOUT_ITEMNEWFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preferences_setting, LAYOUT_ITEMPREFERENCESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_order, LAYOUT_ITEMRECEIVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_single, LAYOUT_ITEMSENDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    // Last of the 75 entries. If a layout were missing here, getDataBinder would return null for
    // it even with a matching case, because this lookup would yield 0 and the switch would be
    // skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warm_apply, LAYOUT_ITEMWARMAPPLY);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.item_img the
   * lookup gives 59. The view's tag must then equal the string layout/item_img_0, and the result
   * is a new ItemImgBindingImpl built from component and view. An id this table does not know
   * returns null instead of throwing, which leaves the layout to other mappers such as those from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns SparseIntArray's default of 0, which is why no layout is given local number
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test. Any other id skips the tag check and reaches the
    // null return at the end, so an untagged view is harmless when its layout is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. Every comparison below calls equals on a
      // String literal with this tag, so a tag of another type just fails to match.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null. The null result is kept for ids this mapper
      // does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape. It compares the tag with one exact string, constructs the
      // binding on a match, and otherwise throws IllegalArgumentException naming the layout and
      // the tag received. No case falls through, since each block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a non-String tag returns false here instead
          // of raising an exception.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the tag is non-null but different, for example layout/activity_main_0
          // arriving with the id of activity_about_us. The message includes the received tag so
          // the source layout can be seen.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADRESS: {
          if ("layout/activity_add_adress_0".equals(tag)) {
            return new ActivityAddAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLY: {
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDETAIL: {
          if ("layout/activity_apply_detail_0".equals(tag)) {
            return new ActivityApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYINFO: {
          if ("layout/activity_apply_info_0".equals(tag)) {
            return new ActivityApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGBANKCARD: {
          if ("layout/activity_binding_bank_card_0".equals(tag)) {
            return new ActivityBindingBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGMOBILE: {
          if ("layout/activity_binding_mobile_0".equals(tag)) {
            return new ActivityBindingMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLIST: {
          if ("layout/activity_check_list_0".equals(tag)) {
            return new ActivityCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREENEWLIST: {
          if ("layout/activity_free_new_list_0".equals(tag)) {
            return new ActivityFreeNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEUSEL: {
          if ("layout/activity_free_usel_0".equals(tag)) {
            return new ActivityFreeUselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_usel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 14. Its expected string must equal the key put for activity_main in
        // InnerLayoutIdLookup, otherwise getLayoutId and this method would disagree about which
        // layout a tag belongs to.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETIALS: {
          if ("layout/activity_message_detials_0".equals(tag)) {
            return new ActivityMessageDetialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFMOBILE: {
          if ("layout/activity_modif_mobile_0".equals(tag)) {
            return new ActivityModifMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modif_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFRIEND: {
          if ("layout/activity_my_friend_0".equals(tag)) {
            return new ActivityMyFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRAL: {
          if ("layout/activity_my_integral_0".equals(tag)) {
            return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITATION: {
          if ("layout/activity_my_invitation_0".equals(tag)) {
            return new ActivityMyInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERFECTINFORMATION: {
          if ("layout/activity_my_perfect_information_0".equals(tag)) {
            return new ActivityMyPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTASK: {
          if ("layout/activity_my_task_0".equals(tag)) {
            return new ActivityMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWARMEACHOTHER: {
          if ("layout/activity_my_warm_each_other_0".equals(tag)) {
            return new ActivityMyWarmEachOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_warm_each_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new ActivityPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFERENCESSETTING: {
          if ("layout/activity_preferences_setting_0".equals(tag)) {
            return new ActivityPreferencesSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preferences_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHWARM: {
          if ("layout/activity_publish_warm_0".equals(tag)) {
            return new ActivityPublishWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDSINGLE: {
          if ("layout/activity_send_single_0".equals(tag)) {
            return new ActivitySendSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // Case 29. Like every case, it constructs a new binding object on each call, and nothing
        // is cached or reused between calls.
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEDELIVERY: {
          if ("layout/activity_the_delivery_0".equals(tag)) {
            return new ActivityTheDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // Dialog cases begin here and cover local numbers 35 to 43 in the same order as the
        // constants.
        case  LAYOUT_DIALOGADDFEEDBAC: {
          if ("layout/dialog_add_feedbac_0".equals(tag)) {
            return new DialogAddFeedbacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_feedbac is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDREDBOOKURL: {
          if ("layout/dialog_add_red_book_url_0".equals(tag)) {
            return new DialogAddRedBookUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_red_book_url is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADRESS: {
          if ("layout/dialog_adress_0".equals(tag)) {
            return new DialogAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLY: {
          if ("layout/dialog_apply_0".equals(tag)) {
            return new DialogApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITEXTS: {
          if ("layout/dialog_editexts_0".equals(tag)) {
            return new DialogEditextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editexts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTE: {
          if ("layout/dialog_note_0".equals(tag)) {
            return new DialogNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARM: {
          if ("layout/dialog_warm_0".equals(tag)) {
            return new DialogWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAOLOGAPPLYSUCCESS: {
          if ("layout/diaolog_apply_success_0".equals(tag)) {
            return new DiaologApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diaolog_apply_success is invalid. Received: " + tag);
        }
        // Fragment cases cover local numbers 44 to 51.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRAL: {
          if ("layout/fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASK: {
          if ("layout/fragment_my_task_0".equals(tag)) {
            return new FragmentMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVINGORDER: {
          if ("layout/fragment_receiving_order_0".equals(tag)) {
            return new FragmentReceivingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiving_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARMHOME: {
          if ("layout/fragment_warm_home_0".equals(tag)) {
            return new FragmentWarmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warm_home is invalid. Received: " + tag);
        }
        // Case 51. The expected tag, the constructor and the layout name in the message are all
        // spelled as the matching R.layout field is, and the match depends on that exact spelling.
        case  LAYOUT_FRAGMNETSHARE: {
          if ("layout/fragmnet_share_0".equals(tag)) {
            return new FragmnetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_share is invalid. Received: " + tag);
        }
        // List-item cases cover local numbers 52 to 75. Each call for these layouts builds a fresh
        // binding, the same as for activities.
        case  LAYOUT_ITEMAPPLYTAG: {
          if ("layout/item_apply_tag_0".equals(tag)) {
            return new ItemApplyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEUSE: {
          if ("layout/item_free_use_0".equals(tag)) {
            return new ItemFreeUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDWARM: {
          if ("layout/item_friend_warm_0".equals(tag)) {
            return new ItemFriendWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEAD: {
          if ("layout/item_head_0".equals(tag)) {
            return new ItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMSG: {
          if ("layout/item_home_msg_0".equals(tag)) {
            return new ItemHomeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWARM: {
          if ("layout/item_home_warm_0".equals(tag)) {
            return new ItemHomeWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRAL: {
          if ("layout/item_integral_0".equals(tag)) {
            return new ItemIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALMAIN: {
          if ("layout/item_integral_main_0".equals(tag)) {
            return new ItemIntegralMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITATION: {
          if ("layout/item_my_invitation_0".equals(tag)) {
            return new ItemMyInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTASK: {
          if ("layout/item_my_task_0".equals(tag)) {
            return new ItemMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWARMEACHOTHER: {
          if ("layout/item_my_warm_each_other_0".equals(tag)) {
            return new ItemMyWarmEachOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_warm_each_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFREE: {
          if ("layout/item_new_free_0".equals(tag)) {
            return new ItemNewFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new ItemPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENCESSETTING: {
          if ("layout/item_preferences_setting_0".equals(tag)) {
            return new ItemPreferencesSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preferences_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERORDER: {
          if ("layout/item_receiver_order_0".equals(tag)) {
            return new ItemReceiverOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDSINGLE: {
          if ("layout/item_send_single_0".equals(tag)) {
            return new ItemSendSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
        // Final case, number 75. Every number put into INTERNAL_LAYOUT_ID_LOOKUP has a case in
        // this switch. So a positive local number always ends in a return or a throw and never
        // reaches the code after the switch.
        case  LAYOUT_ITEMWARMAPPLY: {
          if ("layout/item_warm_apply_0".equals(tag)) {
            return new ItemWarmApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warm_apply is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id outside this module's 75
    // layouts.
    return null;
  }

  /**
   * Overload for layouts whose binding covers several root views. It uses the same id lookup and
   * tag check as the single-view method, applied to the first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so an empty array never causes an
    // index error on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id skips the tag check and goes
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view is an error
        // here rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For any known layout whose first view has a tag, control
      // falls through to the null return below, so all 75 layouts are served only by the
      // single-view overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that neither throws nor returns early, whether the layout is known
    // or unknown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Example: layout/fragment_msg_0 gives the
   * id of fragment_msg, and passing that id with the same tagged view to getDataBinder selects
   * case 46. A null tag or a tag not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so null returns 0 without forcing InnerLayoutIdLookup to
    // load.
    if (tag == null) {
      return 0;
    }
    // Java runs InnerLayoutIdLookup's static initialiser on first access to sKeys. The HashMap is
    // therefore filled on the first non-null call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 before the int
    // is returned. 0 matches the "unknown" value used by the id table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, or null when the id is absent. Only id 0 is
   * present, mapped to _all, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that this one does not replace, covering layouts absent from its own
   * tables. Each call creates a new list and two new mapper objects. Nothing is cached, so the
   * result can be changed without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a sibling package of this program. Its layouts are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, so this class's getDataBinder returns null for them.
    result.add(new com.evnetia.basedemo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. Java initialises it on first use of sKeys, which only
   * convertBrIdToString reads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is more than the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only binding-variable id this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialised lazily on first access from getLayoutId,
   * and no other member reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 75, HashMap rounds its table up to 128 buckets. At the default
     * 0.75 load factor it resizes only past 96 entries, so the 75 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Keys are the same tag strings getDataBinder compares against. A tag accepted there maps
      // back here to the layout id that selects the same case, and changing one side without the
      // other breaks that round trip.
      sKeys.put("layout/activity_about_us_0", com.evnetia.xingju.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_adress_0", com.evnetia.xingju.R.layout.activity_add_adress);
      sKeys.put("layout/activity_agreement_0", com.evnetia.xingju.R.layout.activity_agreement);
      sKeys.put("layout/activity_apply_0", com.evnetia.xingju.R.layout.activity_apply);
      sKeys.put("layout/activity_apply_detail_0", com.evnetia.xingju.R.layout.activity_apply_detail);
      sKeys.put("layout/activity_apply_info_0", com.evnetia.xingju.R.layout.activity_apply_info);
      sKeys.put("layout/activity_binding_bank_card_0", com.evnetia.xingju.R.layout.activity_binding_bank_card);
      sKeys.put("layout/activity_binding_mobile_0", com.evnetia.xingju.R.layout.activity_binding_mobile);
      sKeys.put("layout/activity_check_list_0", com.evnetia.xingju.R.layout.activity_check_list);
      sKeys.put("layout/activity_feedback_0", com.evnetia.xingju.R.layout.activity_feedback);
      sKeys.put("layout/activity_free_new_list_0", com.evnetia.xingju.R.layout.activity_free_new_list);
      sKeys.put("layout/activity_free_usel_0", com.evnetia.xingju.R.layout.activity_free_usel);
      sKeys.put("layout/activity_login_0", com.evnetia.xingju.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.evnetia.xingju.R.layout.activity_main);
      sKeys.put("layout/activity_message_detials_0", com.evnetia.xingju.R.layout.activity_message_detials);
      sKeys.put("layout/activity_message_list_0", com.evnetia.xingju.R.layout.activity_message_list);
      sKeys.put("layout/activity_modif_mobile_0", com.evnetia.xingju.R.layout.activity_modif_mobile);
      sKeys.put("layout/activity_my_friend_0", com.evnetia.xingju.R.layout.activity_my_friend);
      sKeys.put("layout/activity_my_integral_0", com.evnetia.xingju.R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_invitation_0", com.evnetia.xingju.R.layout.activity_my_invitation);
      sKeys.put("layout/activity_my_perfect_information_0", com.evnetia.xingju.R.layout.activity_my_perfect_information);
      sKeys.put("layout/activity_my_task_0", com.evnetia.xingju.R.layout.activity_my_task);
      sKeys.put("layout/activity_my_warm_each_other_0", com.evnetia.xingju.R.layout.activity_my_warm_each_other);
      sKeys.put("layout/activity_perfect_information_0", com.evnetia.xingju.R.layout.activity_perfect_information);
      sKeys.put("layout/activity_preferences_setting_0", com.evnetia.xingju.R.layout.activity_preferences_setting);
      sKeys.put("layout/activity_publish_warm_0", com.evnetia.xingju.R.layout.activity_publish_warm);
      sKeys.put("layout/activity_send_single_0", com.evnetia.xingju.R.layout.activity_send_single);
      sKeys.put("layout/activity_share_0", com.evnetia.xingju.R.layout.activity_share);
      sKeys.put("layout/activity_start_0", com.evnetia.xingju.R.layout.activity_start);
      sKeys.put("layout/activity_success_0", com.evnetia.xingju.R.layout.activity_success);
      sKeys.put("layout/activity_the_delivery_0", com.evnetia.xingju.R.layout.activity_the_delivery);
      sKeys.put("layout/activity_wallet_0", com.evnetia.xingju.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", com.evnetia.xingju.R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", com.evnetia.xingju.R.layout.activity_withdrawal);
      sKeys.put("layout/dialog_add_feedbac_0", com.evnetia.xingju.R.layout.dialog_add_feedbac);
      sKeys.put("layout/dialog_add_red_book_url_0", com.evnetia.xingju.R.layout.dialog_add_red_book_url);
      sKeys.put("layout/dialog_adress_0", com.evnetia.xingju.R.layout.dialog_adress);
      sKeys.put("layout/dialog_apply_0", com.evnetia.xingju.R.layout.dialog_apply);
      sKeys.put("layout/dialog_editexts_0", com.evnetia.xingju.R.layout.dialog_editexts);
      sKeys.put("layout/dialog_note_0", com.evnetia.xingju.R.layout.dialog_note);
      sKeys.put("layout/dialog_tips_0", com.evnetia.xingju.R.layout.dialog_tips);
      sKeys.put("layout/dialog_warm_0", com.evnetia.xingju.R.layout.dialog_warm);
      sKeys.put("layout/diaolog_apply_success_0", com.evnetia.xingju.R.layout.diaolog_apply_success);
      // Fragment tags. Each key string is distinct, so no later put overwrites an earlier one.
      sKeys.put("layout/fragment_home_0", com.evnetia.xingju.R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_0", com.evnetia.xingju.R.layout.fragment_integral);
      sKeys.put("layout/fragment_msg_0", com.evnetia.xingju.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_task_0", com.evnetia.xingju.R.layout.fragment_my_task);
      sKeys.put("layout/fragment_receiving_order_0", com.evnetia.xingju.R.layout.fragment_receiving_order);
      sKeys.put("layout/fragment_user_0", com.evnetia.xingju.R.layout.fragment_user);
      sKeys.put("layout/fragment_warm_home_0", com.evnetia.xingju.R.layout.fragment_warm_home);
      sKeys.put("layout/fragmnet_share_0", com.evnetia.xingju.R.layout.fragmnet_share);
      sKeys.put("layout/item_apply_tag_0", com.evnetia.xingju.R.layout.item_apply_tag);
      sKeys.put("layout/item_free_use_0", com.evnetia.xingju.R.layout.item_free_use);
      sKeys.put("layout/item_friend_0", com.evnetia.xingju.R.layout.item_friend);
      sKeys.put("layout/item_friend_warm_0", com.evnetia.xingju.R.layout.item_friend_warm);
      sKeys.put("layout/item_head_0", com.evnetia.xingju.R.layout.item_head);
      sKeys.put("layout/item_home_msg_0", com.evnetia.xingju.R.layout.item_home_msg);
      sKeys.put("layout/item_home_warm_0", com.evnetia.xingju.R.layout.item_home_warm);
      sKeys.put("layout/item_img_0", com.evnetia.xingju.R.layout.item_img);
      sKeys.put("layout/item_integral_0", com.evnetia.xingju.R.layout.item_integral);
      sKeys.put("layout/item_integral_main_0", com.evnetia.xingju.R.layout.item_integral_main);
      sKeys.put("layout/item_message_0", com.evnetia.xingju.R.layout.item_message);
      sKeys.put("layout/item_more_0", com.evnetia.xingju.R.layout.item_more);
      sKeys.put("layout/item_my_invitation_0", com.evnetia.xingju.R.layout.item_my_invitation);
      sKeys.put("layout/item_my_task_0", com.evnetia.xingju.R.layout.item_my_task);
      sKeys.put("layout/item_my_warm_each_other_0", com.evnetia.xingju.R.layout.item_my_warm_each_other);
      sKeys.put("layout/item_new_free_0", com.evnetia.xingju.R.layout.item_new_free);
      sKeys.put("layout/item_note_0", com.evnetia.xingju.R.layout.item_note);
      sKeys.put("layout/item_platform_0", com.evnetia.xingju.R.layout.item_platform);
      sKeys.put("layout/item_preferences_setting_0", com.evnetia.xingju.R.layout.item_preferences_setting);
      sKeys.put("layout/item_receiver_order_0", com.evnetia.xingju.R.layout.item_receiver_order);
      sKeys.put("layout/item_send_single_0", com.evnetia.xingju.R.layout.item_send_single);
      sKeys.put("layout/item_user_0", com.evnetia.xingju.R.layout.item_user);
      sKeys.put("layout/item_wallet_0", com.evnetia.xingju.R.layout.item_wallet);
      // Last entry. The map holds 75 keys, one for each local number in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_warm_apply_0", com.evnetia.xingju.R.layout.item_warm_apply);
    }
  }
}
