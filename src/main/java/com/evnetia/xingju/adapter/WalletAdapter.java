/*
 * Binds wallet records to list rows: each row shows the amount text, the modified time formatted
 * as year/month/day hour:minute, a label chosen from the trade type, and one of three status views
 * chosen from the audit status. bindingData fills the plain text and then calls setType and
 * setStart. Each of those first resets the views it touches and then applies the case for this
 * item, so no value carries over from an earlier item.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.mdialog.DialogUtils;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.WalletBean;
import com.evnetia.xingju.databinding.ItemWalletBinding;

import java.util.List;

public class WalletAdapter extends BaseAdapter<WalletBean.CaptialDescList.CaptialDescListBean, ItemWalletBinding> {
    public WalletAdapter(Context context, List<WalletBean.CaptialDescList.CaptialDescListBean> list) {
        super(context,list,R.layout.item_wallet );
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemWalletBinding binding, WalletBean.CaptialDescList.CaptialDescListBean item, int size, int position) {
        binding.tvMoney.setText(item.getBalanceModifiedDesc());
        binding.tvTime.setText(DateUtil.getStringByFormat(item.getModifiedTime(),"yyyy/MM/dd HH:mm"));
        setType(holder,binding,item,size,position);
        setStart(holder,binding,item,size,position);

    }
    /**
     * Defaults (layout shown, black amount) are set before the switch so only the cases that
     * differ change them. Without this, a binding last used for a type 0 or type 2 row would keep
     * its red colour or hidden layout. Trade types outside 0 to 3 get an empty label.
     */
    public void setType(ViewHolder holder, ItemWalletBinding binding, WalletBean.CaptialDescList.CaptialDescListBean item, int size, int position){
        binding.llLayout.setVisibility(View.VISIBLE);
        binding.tvMoney.setTextColor(mContext.getResources().getColor(R.color.black));
        String type = "";
        switch (item.getTradeType()){
            case 0: //提现
                binding.tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
                type = "提现";
                break;
            case 1: //接单
                type = "接单";
                break;
            case 2: //稿费
                binding.llLayout.setVisibility(View.GONE);
                type = "稿费";
                break;
            case 3: //奖金
                type = "奖金";
                break;
        }
        binding.tvType.setText(type);
    }
    /**
     * All three status views are hidden first, so at most one is visible after the switch, and an
     * audit status outside 0 to 2 shows none of them.
     */
    public void setStart(ViewHolder holder, ItemWalletBinding binding, WalletBean.CaptialDescList.CaptialDescListBean item, int size, int position){
        binding.tvType1.setVisibility(View.GONE);
        binding.tvType2.setVisibility(View.GONE);
        binding.tvType3.setVisibility(View.GONE);

        switch (item.getAuditStatus()){
            case 0:
                binding.tvType1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvType2.setVisibility(View.VISIBLE);
                break;
            case 2: //点击查看审核意见
                binding.tvType3.setVisibility(View.VISIBLE);
                // Tapping shows a dialog with the item's rollback description, and both of its
                // callbacks are empty. The cast requires mContext to be a BaseActivity at click
                // time.
                binding.tvType3.setOnClickListener((v)->{
                    DialogUtils.show(((BaseActivity)mContext).getSupportFragmentManager(), "审核意见", item.getRollbackDesc(), "确定", "取消", new BaseDialogCallBack() {
                        @Override
                        public void onLeftClick(View v) {

                        }

                        @Override
                        public void onRightText(View v) {

                        }
                    });
                });
                break;
        }
    }
}
