/*
 * Lets the user pick preference tags from a server-supplied list and content types from a fixed
 * list of six, shown as two three-column grids. The user's saved choices are pre-marked. The type
 * grid is built in initView, while the tag grid is created when setAdapter is first called. notype
 * then marks saved choices and relies on both adapters existing. upload joins the selected ids
 * into comma-separated strings and sends them only when 2–3 tags and at least one type are chosen.
 * The back key is swallowed.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.PreferencesSettingAdapter;
import com.evnetia.xingju.bean.PreferencesSettingBean;
import com.evnetia.xingju.databinding.ActivityPreferencesSettingBinding;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.vm.PreferencesSettingVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 偏好设置
 */
public class PreferencesSettingActivity extends BaseActivity<ActivityPreferencesSettingBinding, PreferencesSettingVM> {
    PreferencesSettingAdapter adapter;
    PreferencesSettingAdapter adapter2;
    List<PreferencesSettingBean> list2 = new ArrayList<>();

    @Override
    public PreferencesSettingVM createVM() {
        return new PreferencesSettingVM(this, this);
    }

    @Override
    public void initView() {
        hiddenTitle();
        list2.clear();
        // Each type uses its label as both id and name, so the id uploaded for a type equals its
        // shown text.
        list2.add(new PreferencesSettingBean("单品安利", "单品安利"));
        list2.add(new PreferencesSettingBean("多品安利", "多品安利"));
        list2.add(new PreferencesSettingBean("好物合集", "好物合集"));
        list2.add(new PreferencesSettingBean("免费测评", "免费测评"));
        list2.add(new PreferencesSettingBean("视频", "视频"));
        list2.add(new PreferencesSettingBean("探店", "探店"));
        setAdapter2(list2);


        mBinding.tvNext.setSelected(true);
        mBinding.tvNext.setOnClickListener(v -> upload());
    }

    @Override
    public void initData() {
        mVM.getData();

    }

    /**
     * The first call builds the adapter from the given list. Later calls only refresh it, so the
     * list passed to a later call is not used and the adapter keeps its first list.
     */
    public void setAdapter(List<PreferencesSettingBean> list) {
        if (adapter == null) {
            adapter = new PreferencesSettingAdapter(this, list,3);
            mBinding.rvList1.setAdapter(adapter);
            mBinding.rvList1.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            adapter.notifyDataSetChanged();
        }
        notype();
    }

    public void setAdapter2(List<PreferencesSettingBean> list2) {
        if (adapter2 == null) {
            adapter2 = new PreferencesSettingAdapter(this, list2,6);
            mBinding.rvList2.setAdapter(adapter2);
            mBinding.rvList2.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            adapter2.notifyDataSetChanged();
        }
    }

    //修改选中的状态
    public void notype() {
        // Needs both adapters to exist. Preference ids are matched against each item's id, and
        // saved type names against each item's domain name.
        List<PreferencesSettingBean> list = adapter.getmList();
        List<PreferencesSettingBean> list2 = adapter2.getmList();
        List<String> preferenceIds = Arrays.asList(StringUtil.geturl(UserUtiles.getInstance().getUserInfoBean().getPreferenceSet()));
        List<String> typeNames = Arrays.asList(StringUtil.geturl(UserUtiles.getInstance().getUserInfoBean().getTypeSet()));

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < preferenceIds.size(); j++) {
                if (list.get(i).getId().equals(preferenceIds.get(j))) {
                    // Marks are only ever set, never cleared, so an item stays selected even if it
                    // is absent from the saved set.
                    list.get(i).setSelect(true);
                }
            }
        }
        for (int i = 0; i < list2.size(); i++) {
            for (int j = 0; j < typeNames.size(); j++) {
                if (list2.get(i).getDomainName().equals(typeNames.get(j))) {
                    list2.get(i).setSelect(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, PreferencesSettingActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preferences_setting;
    }

    /**
     * Builds each upload string by adding a comma before every selected id after the first. For
     * example, selected ids "3" and "7" give "3,7".
     */
    public void upload() {
        // The tag grid exists only after setAdapter has run. Until then, submitting shows the
        // tag-count message.
        if (adapter == null || adapter2 == null) {
            ToastUtils.showMessage("标签选择必须在2到3个之间请重新选择");
            return;
        }
        List<PreferencesSettingBean> list = adapter.getmList();
        List<PreferencesSettingBean> list2 = adapter2.getmList();
        int domainCount = 0;
        String uploadDomain = "";
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isSelect()) {
                domainCount++;
                if (domainCount == 1) {
                    uploadDomain = list.get(j).getId();
                } else {
                    uploadDomain = uploadDomain + "," + list.get(j).getId();
                }
            }
        }
        int typeCount = 0;
        String uploadTag = "";
        for (int j = 0; j < list2.size(); j++) {
            if (list2.get(j).isSelect()) {
                typeCount++;
                if (typeCount == 1) {
                    uploadTag = list2.get(j).getId();
                } else {
                    uploadTag = uploadTag + "," + list2.get(j).getId();
                }
            }
        }
        // Tag count is checked before type count, so with one tag and no type only the tag message
        // shows.
        if (domainCount < 2) {
            ToastUtils.showMessage("标签选择必须在2到3个之间请重新选择");
        } else if (domainCount > 3) {
            ToastUtils.showMessage("标签选择必须在2到3个之间请重新选择");
        } else if (typeCount < 1) {
            ToastUtils.showMessage("类型勾选最少1个最多不限");
        } else {
            mVM.upload(uploadDomain, uploadTag);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Every back-key event, down and up, is consumed, so the system back key cannot close this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
