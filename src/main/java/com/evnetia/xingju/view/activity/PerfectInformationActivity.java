/*
 * Collects and checks the user's certification details: real name, phone, WeChat account, email,
 * ID number, an uploaded ID-card photo, invite code and homepage link. Each is then passed to the
 * view model's sign call. The view model is asked for the user's info in initData, and setUser
 * fills the form from it. Picking a photo runs through startPtoto, a storage-permission request
 * and a crop. The cropped result comes back in onActivityResult, is previewed and uploaded, and
 * codePath holds the uploaded path that submit requires. The agreement flag isCheck is flipped by
 * two views and is read by the text watcher behind the submit button.
 */
package com.evnetia.xingju.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.FileUtils;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityPerfectInformationBinding;
import com.evnetia.xingju.view.vm.PerfectInformationVM;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * 完善信息
 */
public class PerfectInformationActivity extends BaseActivity<ActivityPerfectInformationBinding, PerfectInformationVM> {
    /**
     * Toggled by both ivCheck and tvCheck, so the two always flip the same state. It is reported
     * to the button helper through textWatcher.isOnClick and setBtnType.
     */
    private boolean isCheck;//用户协议
    String mobile = "";//登录手机号
    /**
     * Path of the ID-card photo sent to sign. It comes from the loaded user info or a finished
     * upload, is set to "" by the delete icon and to null by a failed upload, and submit rejects
     * it when empty.
     */
    private String codePath;
    TextUtils textUtils;

    TextUtils.MyTextWatcher textWatcher = new TextUtils.MyTextWatcher() {
        @Override
        public boolean isOnClick() {
            return isCheck;
        }
    };
    private UserInfoBean mUserInfo;

    @Override
    public PerfectInformationVM createVM() {
        return new PerfectInformationVM(this, this);
    }

    @Override
    public void initView() {
        setTitle("KOC认证");
        // Reads the number that start stores under the key "mobile", so the phone field is
        // prefilled before setUser may overwrite it with the loaded phone.
        mobile = getString("mobile", "");
        mBinding.etTab.setText(mobile);
        // The button helper is given textWatcher, whose isOnClick answers with isCheck, so the
        // agreement state takes part in the button's state.
        textUtils = TextUtils.newInstance(textWatcher, mBinding.tvBtn);

        textUtils.setOnFocusChangeListener(mBinding.llAccount, mBinding.etAccount);
        textUtils.setOnFocusChangeListener(mBinding.etCode, mBinding.etCode);
        textUtils.setOnFocusChangeListener(mBinding.llName, mBinding.etName);
        textUtils.setOnFocusChangeListener(mBinding.llWx, mBinding.etWx);
        textUtils.setOnFocusChangeListener(mBinding.llEmail, mBinding.etEmail);
        textUtils.setOnFocusChangeListener(mBinding.llTab, mBinding.etTab);
        textUtils.setOnFocusChangeListener(mBinding.llInvate, mBinding.etInviteCode);
        // Unlike the calls above, only the address field is passed here, with no separate
        // container view.
        textUtils.setOnFocusChangeListener(mBinding.etAdress);


        // Lets the multi-line link field scroll its own text: while it can scroll either way, the
        // parent is told not to steal the gesture, and on ACTION_UP it may intercept again.
        mBinding.etAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mBinding.etAccount.canScrollVertically(1) ||
                        mBinding.etAccount.canScrollVertically(-1)) {
                    mBinding.etAccount.getParent().requestDisallowInterceptTouchEvent(true);
                    if (MotionEvent.ACTION_UP == event.getAction()) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event to the EditText's normal handling, so typing
                // and cursor placement still work.
                return false;
            }
        });
    }

    public void setUser(UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
        mBinding.etName.setText(userInfo.getRealName());
        mBinding.etTab.setText(userInfo.getPhone());
        mBinding.etWx.setText(userInfo.getWxAccount());
        mBinding.etEmail.setText(userInfo.getEmail());
        mBinding.etCode.setText(userInfo.getIdCode());
        mBinding.etAccount.setText(userInfo.getMainUrl());
        // The error image is set before the URL, so an empty or failing image path falls back to
        // the default ID-card picture.
        mBinding.ivCode.setErr(getDrawable(R.mipmap.ic_id_card_defalut));
        codePath = userInfo.getIdCodeImg();
        // The delete icon is shown only when an image path exists; otherwise it keeps its layout
        // visibility.
        if (!StringUtil.isEmpty(userInfo.getIdCodeImg())) {
            mBinding.ivDelete.setVisibility(View.VISIBLE);
        }
        mBinding.ivCode.setUrl(userInfo.getIdCodeImg());

        // An invite code of "-1" marks a user who needs none: the invite row and its help link are
        // hidden, and submit then skips the invite-code check.
        if (userInfo.getInviteCode() != null && userInfo.getInviteCode().equals("-1")) {
            mBinding.llInvate.setVisibility(View.GONE);
            mBinding.tvCodeHelp.setVisibility(View.GONE);
        } else {
            mBinding.etInviteCode.setText(userInfo.getInviteCode());
        }

    }

    @Override
    public void initData() {
        mVM.getUserInfo();
        mBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order, and only the first empty one is reported
                // before returning. For example, with name filled and phone empty, only the phone
                // message appears.
                String name = mBinding.etName.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    ToastUtils.showMessage("姓名不能为空");
                    return;
                }
                String phone = mBinding.etTab.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.showMessage("电话不能为空");
                    return;
                }
                String wxAccount = mBinding.etWx.getText().toString();
                if (StringUtil.isEmpty(wxAccount)) {
                    ToastUtils.showMessage("微信号不能为空");
                    return;
                }
                String email = mBinding.etEmail.getText().toString();
                if (StringUtil.isEmpty(email)) {
                    ToastUtils.showMessage("邮箱不能为空");
                    return;
                }
                String idCode = mBinding.etCode.getText().toString();
                if (StringUtil.isEmpty(idCode)) {
                    ToastUtils.showMessage("身份证号不能为空");
                    return;
                }
                if (StringUtil.isEmpty(codePath)) {
                    ToastUtils.showMessage("身份证人像面照片不能为空");
                    return;
                }
                // The invite code is required unless the loaded user's code is "-1". If setUser
                // has not run yet and mUserInfo is null, it is required.
                if (StringUtil.isEmpty(mBinding.etInviteCode.getText().toString()) && (mUserInfo == null || !"-1".equals(mUserInfo.getInviteCode()))) {
                    ToastUtils.showMessage("邀请码不能为空");
                    return;
                }
                String homepageLink = mBinding.etAccount.getText().toString();
                if (StringUtil.isEmpty(homepageLink)) {
                    ToastUtils.showMessage("主页链接不能为空");
                    return;
                }
                mVM.sign(name, mBinding.etCode.getText().toString(), mBinding.etWx.getText().toString(), mBinding.etEmail.getText().toString(), "0", mBinding.etAccount.getText().toString(), mBinding.etInviteCode.getText().toString(), codePath, mBinding.etTab.getText().toString());
            }
        });
        mBinding.llImgCode.setOnClickListener(v -> sethead());
    }

    public void sethead() {
        // Only the success path continues: err is empty, so a failed pick does nothing. On
        // success, storage permissions are requested and, if granted, only the first picked file
        // is cropped.
        startPtoto(1, new CallBack() {
            @Override
            public void err() {

            }

            @Override
            public void onSucess(ArrayList<File> list) {
                applyPermissions(2222, new PermissionsCallBack() {
                    @Override
                    public void callBack(int requestCode, boolean granted) {
                        if (granted) {
                            initUCrop(list.get(0), 80, 52);
                        }
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

            }
        }, photosStr);
    }

    /**
     * 图片上传
     */
    public void updataImage(ArrayList<File> photos) {
        // codePath changes only when the upload result arrives. Until then it keeps its earlier
        // value, even though the new crop is already previewed.
        ImageUpdata.updataImage(this, photos, "user/profile/", new ImageUpdata.CallBack() {
            @Override
            public void onSuccess(String path) {
                codePath = path;
            }

            @Override
            public void onErr(String err) {
                codePath = null;
                // The toast is posted to the UI thread, so it is shown from the main thread
                // whichever thread delivers the error.
                runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful crop results are handled; a cancelled crop or any other request code
        // leaves the preview and codePath unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // The crop output Uri is turned into an absolute file path, which serves both
                    // as the preview source and as the single file to upload.
                    String imagePath = FileUtils.getImageAbsolutePath(this, UCrop.getOutput(data));
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(imagePath));
                    mBinding.ivCode.setUrl(imagePath);
                    mBinding.ivDelete.setVisibility(View.VISIBLE);
                    //上传身份证
                    updataImage(files);
                    break;

            }
        }
    }

    public static void start(Activity mActivity, String mobile) {
        Intent intent = new Intent(mActivity, PerfectInformationActivity.class);
        intent.putExtra("mobile", mobile);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_perfect_information;
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvCodeHelp.setOnClickListener(view -> AgreementActivity.start(PerfectInformationActivity.this, "如何获取邀请码", "code"));
        mBinding.tvUrlHelp.setOnClickListener(view -> AgreementActivity.start(PerfectInformationActivity.this, "如何获取链接", "copyLink"));
        mBinding.tvYinsixieyi.setOnClickListener(view -> AgreementActivity.start(PerfectInformationActivity.this, "星桔KOC兼职协议", "parttime"));
        // Clearing codePath to "" makes submit fail the ID-photo check until a new photo is
        // uploaded.
        mBinding.ivDelete.setOnClickListener(v -> {
            codePath = "";
            mBinding.ivCode.setSrc(R.mipmap.ic_id_card_defalut);
            mBinding.ivDelete.setVisibility(View.GONE);
        });
        mBinding.ivCheck.setOnClickListener(v -> {
            isCheck = !isCheck;
            mBinding.ivCheck.setImageResource(isCheck ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
            textUtils.setBtnType(isCheck);
        });
        mBinding.tvCheck.setOnClickListener(v -> {
            isCheck = !isCheck;
            mBinding.ivCheck.setImageResource(isCheck ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
            textUtils.setBtnType(isCheck);
        });
    }
}
