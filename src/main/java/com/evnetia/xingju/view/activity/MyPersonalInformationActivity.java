/*
 * Shows the signed-in user's profile and lets each field be edited. initData and refresh ask the
 * view model to load the user, and setUser fills the rows from a UserBean and keeps it. The name,
 * WeChat, ID and address handlers read that kept bean, so they do nothing until setUser has run.
 * The avatar goes through four steps: sethead picks one photo, gets storage permission and opens a
 * crop, then onActivityResult takes the cropped file and updataImage uploads it and passes the
 * result to the view model.
 */
package com.evnetia.xingju.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.FileUtils;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityMyPerfectInformationBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.dialog.EditextDialog;
import com.evnetia.xingju.view.vm.MyPersonalInformationVm;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * @Description: 我的个人资料页面
 */
public class MyPersonalInformationActivity extends BaseActivity<ActivityMyPerfectInformationBinding, MyPersonalInformationVm> {
    /**
     * Last bean given to setUser; it stays null until then, and the edit handlers below return
     * early while it is null.
     */
    UserBean userBean;

    @Override
    public int getLayout() {
        return R.layout.activity_my_perfect_information;
    }

    @Override
    public void initView() {
        setTitle("我的个人资料");
    }

    @Override
    public void initData() {
        mVM.updataUser();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyPersonalInformationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Uploads the files under the "user/profile/" folder; on success the string the uploader
     * returns goes to mVM.updataHead, and on failure a fixed toast is shown.
     */
    public void updataImage(ArrayList<File> list) {
        ImageUpdata.updataImage(this, list, "user/profile/", new ImageUpdata.CallBack() {
            @Override
            public void onSuccess(String str) {
                mVM.updataHead(str);
            }

            @Override
            public void onErr(String errMsg) {
                // runOnUiThread makes the toast show on the main thread whatever thread the upload
                // callback runs on.
                runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; a cancelled crop or any other request code
        // stops after the super call.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            // The crop output Uri is turned into an absolute path, and the file is wrapped in a
            // one-element list because updataImage takes a list.
            String imagePath = FileUtils.getImageAbsolutePath(this, resultUri);
            ArrayList<File> arrayList = new ArrayList<>();
            arrayList.add(new File(imagePath));
            updataImage(arrayList);
        }
    }

    public void setUser(UserBean user) {
        this.userBean = user;
        UserInfoBean userInfoBean = user.getUserInfo();
        mBinding.ivHead.setUrl(userInfoBean.getFaceUrl());
        // Each value goes through getText so null shows as empty, and two spaces are added after
        // it.
        mBinding.tvName.setText(getText(userInfoBean.getRealName()) + "  ");
        mBinding.tvPhopo.setText(getText(userInfoBean.getPhone()) + "  ");
        mBinding.tvWx.setText(getText(userInfoBean.getWxAccount()) + "  ");
        mBinding.tvIdCode.setText(getText(userInfoBean.getIdCode()) + "  ");
        // With no bank info or an empty account the row shows a bind-card prompt; otherwise it
        // shows the account, and a tap opens the bind-card screen either way.
        mBinding.tvCard.setText(user.getBankInfo() == null || StringUtil.isEmpty(user.getBankInfo().getBankAccount()) ? "绑定提现银行卡  " : user.getBankInfo().getBankAccount() + "  ");
        mBinding.tvCard.setOnClickListener(view -> BindingBankCardActivity.start(MyPersonalInformationActivity.this));
        final String province = getText(userInfoBean.getReceProvince());
        final String city = getText(userInfoBean.getReceCity());
        final String district = getText(userInfoBean.getReceArea());
        final String detail = getText(userInfoBean.getReceDetail());
        // The four parts are joined with no separators; if all are null each becomes "" and the
        // address row shows only the two trailing spaces.
        String adress = province + city + district + detail;
        adress = getText(adress);
        mBinding.tvAdress.setText(adress + "  ");

    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.llHead.setOnClickListener(v -> {
            sethead();
        });
        mBinding.tvOutLogin.setOnClickListener(v -> {
            // Logs the user out through UserUtiles and then closes this screen.
            UserUtiles.getInstance().outLogIn();
            finish();
        });
        mBinding.tvName.setOnClickListener(view -> {
            if (userBean == null) return;
            // Opens a dialog filled with the current real name; unlike the WeChat and ID dialogs
            // it also passes 10, and the text the user enters is trimmed before it goes to the
            // view model.
            EditextDialog.newInstance("姓名", "请输入姓名", userBean.getUserInfo().getRealName(), 10).show(getSupportFragmentManager()).setCallBack(new EditextDialog.CallBack() {
                @Override
                public void getText(String text) {
                    mVM.updataName(text.trim());
                }
            });
        });
        mBinding.tvWx.setOnClickListener(view -> {
            if (userBean == null) return;
            EditextDialog.newInstance("微信号", "请输入微信号", userBean.getUserInfo().getWxAccount()).show(getSupportFragmentManager()).setCallBack(new EditextDialog.CallBack() {
                @Override
                public void getText(String text) {
                    mVM.updataWX(text.trim());
                }
            });
        });
        mBinding.tvIdCode.setOnClickListener(view -> {
            if (userBean == null) return;
            EditextDialog.newInstance("身份证", "请输入身份证号", userBean.getUserInfo().getIdCode()).show(getSupportFragmentManager()).setCallBack(new EditextDialog.CallBack() {
                @Override
                public void getText(String text) {
                    mVM.updataIdCode(text.trim());
                }
            });
        });
        // Opens the address screen with a null second argument, and only once a user has loaded;
        // the phone row below opens its screen without that check.
        mBinding.tvAdress.setOnClickListener(view -> {
            if (userBean != null) {
                AddAdressActivity.start(MyPersonalInformationActivity.this, null);
            }
        });
        mBinding.tvPhopo.setOnClickListener(view -> {
            ModifyMobileActivity.start(MyPersonalInformationActivity.this);
        });
    }

    /**
     * Asks the base class for one photo using photosStr; on success it requests read and write
     * storage under code 2222 and crops the first file at 100 by 100 only if they are granted,
     * while err does nothing.
     */
    public void sethead() {


        startPtoto(1, new CallBack() {
            @Override
            public void onSucess(ArrayList<File> list) {
                applyPermissions(2222, new PermissionsCallBack() {
                    @Override
                    public void callBack(int code, boolean granted) {
                        if (granted) {
                            initUCrop(list.get(0), 100, 100);
                        }
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

            }

            @Override
            public void err() {

            }
        }, photosStr);
    }

    @Override
    public MyPersonalInformationVm createVM() {
        // The activity is passed twice, so the view model can call back into setUser and similar
        // methods.
        return new MyPersonalInformationVm(this, this);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the user so the rows show changes made on other screens.
        mVM.updataUser();
    }

    public String getText(String text) {
        // Maps null to "" so that joining and setText never show the word "null".
        return text == null ? "" : text;
    }

}
