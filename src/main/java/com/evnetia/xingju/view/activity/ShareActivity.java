/*
 * Shows a swipeable pager of three ShareFragment pages and lets the signed-in user share an invite
 * link to WeChat or save the current page's image. initView fills the fragment and title lists,
 * and initData then hands those lists to ViewPageAdapter, so initView must run first. Each of the
 * three action buttons first requests external storage read and write permission and acts only
 * when the callback reports a true result. The invite code, name, phone and avatar all come from
 * the user info held by UserUtiles.
 */
package com.evnetia.xingju.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.ViewPageAdapter;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityShareBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.fragment.ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity<ActivityShareBinding, BaseVM> {
    /**
     * Built in initData from fragments and titles; pager item indexes match positions in
     * fragments, and the download handler relies on that.
     */
    ViewPageAdapter pageAdapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public void initView() {
        hideStatusBar();
        // Clearing first keeps each list at exactly three entries even if initView runs again on
        // this instance.
        fragments.clear();
        titles.clear();
        titles.add("banner1");
        titles.add("banner2");
        titles.add("banner3");
        // This order fixes the page index: pages 0 and 1 reuse the share scene constants, and page
        // 2 takes the literal 2.
        fragments.add(ShareFragment.newInstance(FRIEND));
        fragments.add(ShareFragment.newInstance(FRIEND_CIRCLE));
        fragments.add(ShareFragment.newInstance(2));
    }

    @Override
    public void initData() {
        // Reads user info without a null check, so it must already be stored before this screen
        // opens.
        mBinding.tvInviteCode.setText("邀请码：" + UserUtiles.getInstance().getUserInfoBean().getInviteCode());
        mBinding.ivWx.setOnClickListener(v -> {
            // When the permission is denied the callback gets false and nothing is shared.
            applyPermissions(2222, new PermissionsCallBack() {
                @Override
                public void callBack(int requestCode, boolean result) {
                    if (result) {
                        shareToFriend(FRIEND);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        mBinding.ivWxCircle.setOnClickListener(v -> {
            applyPermissions(2222, new PermissionsCallBack() {
                @Override
                public void callBack(int requestCode, boolean result) {
                    if (result) {
                        shareToFriend(FRIEND_CIRCLE);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        // The adapter is built here rather than in initView, after fragments and titles each hold
        // their three entries.
        pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPage.setAdapter(pageAdapter);
        mBinding.ivDownload.setOnClickListener(v -> {
            applyPermissions(2222, new PermissionsCallBack() {
                @Override
                public void callBack(int requestCode, boolean result) {
                    // getCurrentItem indexes straight into fragments, and the cast relies on every
                    // page being a ShareFragment, as initView builds them.
                    if (result) {
                        ((ShareFragment) fragments.get(mBinding.viewPage.getCurrentItem())).download();
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    public BaseVM createVM() {
        return null;
    }

    /**
     * 跳转 启动方式
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShareActivity.class));
    }
    /**
     * Passed as the request scene in shareToFriend and also used as ShareFragment page types.
     */
    public static final int FRIEND = 0;//分享好友
    public static final int FRIEND_CIRCLE = 1;//分享朋友圈

    /**
     * Builds a WeChat web page message whose title names the sharer and whose link carries the
     * invite code and the encoded avatar URL, then sends it through the application-wide api
     * object.
     */
    public void shareToFriend(int scene) {
        UserInfoBean bean = UserUtiles.getInstance().getUserInfoBean();
        String name = "您的好友";
        // Falls back to the phone number when the real name is empty; for example, an empty name
        // and phone P give the prefix, then P, then the suffix.
        if (StringUtil.isEmpty(bean.getRealName())) {
            name = name + bean.getPhone();
        } else {
            name = name + bean.getRealName();
        }
        name = name + "已成功入驻星桔";
        WXWebpageObject webpage = new WXWebpageObject();
        // Uri.encode escapes the avatar URL so its own ? and & characters cannot split the outer
        // query string.
        webpage.webpageUrl = "https://h5.share.example/login?inviteCode=" + UserUtiles.getInstance().getUserInfoBean().getInviteCode()+"&head="+ Uri.encode(UserUtiles.getInstance().getUserInfoBean().getFaceUrl());
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = name;
        msg.description = "喊你一起来加入啦~";
        // The launcher icon is decoded on every call and used as the share thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fixed transaction tag, so every share request sent from here carries the same
        // transaction value.
        req.transaction = "xingju";
        req.message = msg;
        req.scene = scene;
        // The return value of sendReq is ignored, so this method reports nothing about whether the
        // request went out.
        BaseApplication.getInstance().api.sendReq(req);
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvCopy.setOnClickListener(v -> {
            copyText(UserUtiles.getInstance().getUserInfoBean().getInviteCode());
        });
        // Dims the download button while it is pressed; returning false leaves the event
        // unconsumed, so the click listener set in initData still fires.
        mBinding.ivDownload.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.ivDownload.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:
                        mBinding.ivDownload.setAlpha(1);
                        break;
                }
                return false;
            }
        });
    }
}
