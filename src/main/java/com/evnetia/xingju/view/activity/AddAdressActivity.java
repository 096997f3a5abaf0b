/*
 * Lets the user edit a delivery address. A three-level region picker fills province, city and
 * area, and a text field holds the street detail. The screen starts from the profile's saved
 * address and keeps the save button disabled until a province and detail text are present. On
 * save, the address goes both to a caller callback and to the view model for upload. The callback
 * lives in a static field that start sets and a finishing destroy clears.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;

import com.github.iron.library.linkage.LinkageDialog;
import com.github.iron.library.linkage.LinkageItem;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.AdressBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityAddAdressBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.vm.AddAdressVM;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddAdressActivity extends BaseActivity<ActivityAddAdressBinding, AddAdressVM> {
    @Override
    public AddAdressVM createVM() {
        return new AddAdressVM(this, this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // Null parts of the saved address become empty strings through getText. Without this, the
        // concatenation into the address label would show the text "null".
        userInfoBean = UserUtiles.getInstance().getUserInfoBean();
        receProvince = getText(userInfoBean.getReceProvince());
        receCity = getText(userInfoBean.getReceCity());
        receArea = getText(userInfoBean.getReceArea());
    }

    /**
     * Static so that start can hand the callback over before the activity exists. It outlives the
     * instance until onDestroy clears it.
     */
    private static OnCallBack onCallBack = null;

    public static void start(Activity activity, OnCallBack callBack) {
        onCallBack = callBack;
        activity.startActivity(new Intent(activity, AddAdressActivity.class));
    }

    UserInfoBean userInfoBean;
    String receProvince, receCity, receArea;

    @Override
    public void initData() {

    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvAdress.setOnClickListener((view) -> {
            mVM.getAdress();
        });
        // The callback receives the detail text untrimmed, while the view model receives it
        // trimmed. The view model update runs whether or not a callback was set.
        mBinding.tvSave.setOnClickListener((view) -> {
            if (onCallBack != null) {
                AdressBean adressBean = new AdressBean();
                adressBean.setProvinceName(receProvince);
                adressBean.setCityName(receCity);
                adressBean.setAreaName(receArea);
                adressBean.setDetails(mBinding.etDetails.getText().toString());
                onCallBack.onCallBack(adressBean);
            }
            mVM.updataAdress(receProvince, receCity, receArea, mBinding.etDetails.getText().toString().trim());
        });
        mBinding.etDetails.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updataSave();
            }
        });
        // Save begins disabled. The watcher is attached first, so filling the detail field from
        // the profile triggers updataSave. A complete saved address therefore enables the button
        // at once.
        mBinding.tvSave.setSelected(false);
        mBinding.tvSave.setClickable(false);
        mBinding.tvAdress.setText(receProvince + receCity + receArea);
        mBinding.etDetails.setText(getText(userInfoBean.getReceDetail()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish drops the callback. A destroy caused by a configuration change keeps
        // it for the recreated screen.
        if (isFinishing()) {
            onCallBack = null;
        }
    }

    public String getText(String str) {
        return str == null ? "" : str;
    }

    /**
     * Opens a three-level picker over the given region data. The chosen items replace province,
     * city and area in index order 0, 1 and 2, and the save button is rechecked.
     */
    public void addAdress(ArrayList<LinkageItem> linkageData) {
        LinkageDialog.Builder builder = new LinkageDialog.Builder(mContext, 3)
                .setLinkageData(linkageData)
                .setOnLinkageSelectListener(new LinkageDialog.IOnLinkageSelectListener() {
                    @Override
                    public void onLinkageSelect(LinkageItem... linkageItems) {
                        receProvince = linkageItems[0].getLinkageName();
                        receCity = linkageItems[1].getLinkageName();
                        receArea = linkageItems[2].getLinkageName();
                        mBinding.tvAdress.setText(receProvince + receCity + receArea);
                        updataSave();
                    }
                }).setTabIndicatorColor(getColor(R.color.red));
        builder.build().show();
    }

    public void updataSave() {
        // Only the province and the detail are checked. For example, a set province with detail
        // "12 Main" enables save, but an empty detail disables it even when a region is chosen.
        if (!StringUtil.isEmpty(receProvince) && !StringUtil.isEmpty(mBinding.etDetails.getText().toString())) {
            mBinding.tvSave.setSelected(true);
            mBinding.tvSave.setClickable(true);
        } else {
            mBinding.tvSave.setSelected(false);
            mBinding.tvSave.setClickable(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_adress;
    }

    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        //特殊符号正则
        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //enter emoji,ignored
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showMessage("不允许输入表情");
                return "";
            }
            Pattern speChatPattern = Pattern.compile(speChat);
            Matcher speChatMatcher = speChatPattern.matcher(source.toString());
            if (speChatMatcher.find()) {
                ToastUtils.showMessage("不允许输入特殊符号");
                return "";
            }
            return null;
        }
    };

    public interface OnCallBack {
        void onCallBack(AdressBean adressBean);
    }
}
