/*
 * Lists preference domains as toggle chips. A selected bean gets the main_btnon background, white
 * text and the selected image; an unselected one gets grary_ccc_bg, black text and the plain
 * image. A tap flips the select flag on the bean itself and restyles that chip in place, so the
 * selection lives in the list beans and survives rebinding.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.PreferencesSettingBean;
import com.evnetia.xingju.databinding.ItemPreferencesSettingBinding;

import java.util.List;

public class PreferencesSettingAdapter extends BaseAdapter<PreferencesSettingBean, ItemPreferencesSettingBinding> {
    /**
     * Threshold given to the constructor and compared in isSize. Inside bindingData, the parameter
     * of the same name hides it.
     */
    int size = 0;
    public PreferencesSettingAdapter(Context mContext, List<PreferencesSettingBean> mList,int size) {
        super(mContext, mList, R.layout.item_preferences_setting);
        this.size = size;
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemPreferencesSettingBinding binding, PreferencesSettingBean data, int size, int position) {
        binding.tvName.setText(data.getDomainName());
        // Visibility depends only on the unselected image being present, even when the selected
        // image is the one loaded.
        binding.ivImgview.setVisibility(StringUtil.isEmpty(data.getDomainImage()) ? View.GONE: View.VISIBLE);
        if (data.isSelect()) {
            binding.llBg.setBackgroundResource(R.drawable.main_btnon);
            binding.ivImgview.setUrl(data.getDomainImageSelect());
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.llBg.setBackgroundResource(R.drawable.grary_ccc_bg);
            binding.ivImgview.setUrl(data.getDomainImage());
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        binding.llBg.setOnClickListener(v->{
            data.setSelect(!data.isSelect());
            if (data.isSelect()) {
                binding.llBg.setBackgroundResource(R.drawable.main_btnon);
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.ivImgview.setUrl(data.getDomainImageSelect());
            } else {
                binding.llBg.setBackgroundResource(R.drawable.grary_ccc_bg);
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.ivImgview.setUrl(data.getDomainImage());
            }
        });
    }

    /**
     * Counts beans whose select flag is set and reports whether that count has reached the
     * threshold. With size 3, three selected beans give true.
     */
    private boolean isSize() {
        int selectNum = 0;
        for(int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                selectNum++;
            }
        }
        return selectNum >= size;
    }
}
