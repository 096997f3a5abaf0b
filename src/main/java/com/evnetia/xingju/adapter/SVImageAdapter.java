/*
 * Drives an image grid that shows up to max URLs with delete buttons, plus a trailing add tile.
 * updata copies the given list and appends a null while it holds fewer than max entries;
 * bindingData draws that null as the add tile. Taps reach OnCallBack as onAdd, onClick(position)
 * or onDelete(position). Because the placeholder is appended last, positions match indexes in the
 * caller's list.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ItemImgBinding;

import java.util.ArrayList;
import java.util.List;

public class SVImageAdapter extends BaseAdapter<String, ItemImgBinding> {

    int max = 9;

    OnCallBack callBack;

    int pading = -1;

    boolean isVideo = false;

    public interface OnCallBack {
        void onDelete(int i);
        void onAdd();
        void onClick(int i);
    }

    /**
     * The constructor's max replaces the field default of 9. updata receives the parameter
     * directly because the field is not yet set when super runs.
     */
    public SVImageAdapter(Activity mContext, List mList, int max) {
        super(mContext, updata(mList, max), R.layout.item_img);
        this.max = max;
    }

    public void setisVideo(boolean b){
        isVideo = b;
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemImgBinding binding, String data, int size, int position) {
        if (data == null) {
            binding.ivDelect.setVisibility(View.GONE);
            binding.ivIcon.setSrc(R.mipmap.fenquan_xinjian_tianjia_picture);
            binding.ivIcon.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onAdd();
                }
            });
            return;
        }
        binding.ivDelect.setVisibility(View.VISIBLE);
        binding.ivIcon.setUrl(data);
        binding.ivIcon.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClick(position);
            }
        });
        binding.ivDelect.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDelete(position);
            }
        });
    }

    public void setList(List<String> list) {
        mList = updata(list, max);
        notifyDataSetChanged();
    }

    /**
     * With max 9, three URLs give four entries (the last one null), while nine URLs give nine
     * entries and no add tile.
     */
    public static List<String> updata(List<String> mList, int max) {
        List<String> list = new ArrayList(mList);
        if (list.size() < max) {
            list.add(null);
        }
        return list;
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

}
