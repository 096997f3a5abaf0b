/*
 * Shows the user's wallet: a balance label, a withdrawal button that unlocks at 50, and a list of
 * past records. createVM builds the view model, and initView hands it the refresh layout. The
 * public setData and setAdapter methods fill the screen, and refresh forwards to the view model.
 * The withdrawal button starts dimmed and has no click listener until setData runs.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.ErrLayoutUtils;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.WalletAdapter;
import com.evnetia.xingju.bean.WalletBean;
import com.evnetia.xingju.databinding.ActivityWalletBinding;
import com.evnetia.xingju.view.vm.WalleVM;

import java.util.List;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalleVM> {

    WalletAdapter adapter;

    @Override
    public WalleVM createVM() {
        return new WalleVM(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        hideStatusBar();
        mVM.setRefresh(mBinding.smart);
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvShoumi.setOnClickListener(v -> {
            AgreementActivity.start(WalletActivity.this, "收米说明", "acceptMInstructions");
        });
    }

    @Override
    public void initData() {
        mBinding.ivFinish.setOnClickListener(v -> finish());
        // Starts in the disabled look (half alpha, unselected) and with no listener, so taps do
        // nothing until setData picks a state.
        mBinding.tvWithdrawal.setAlpha(0.5f);
        mBinding.tvWithdrawal.setSelected(false);
    }

    /**
     * Parses price as a double, so it must be numeric text; null or non-numeric input throws.
     * Example: "49.5" keeps the button dimmed and makes taps show a toast, while "50" or more
     * lights it and opens WithdrawalActivity with the same string. Each call replaces the previous
     * listener.
     */
    public void setData(String price) {
        mBinding.tvPrice.setText(price);
        if (Double.parseDouble(price) >= 50) {
            mBinding.tvWithdrawal.setSelected(true);
            mBinding.tvWithdrawal.setAlpha(1.0f);
            mBinding.tvWithdrawal.setOnClickListener(v -> {
                WithdrawalActivity.start(WalletActivity.this, price);
            });
        } else {
            mBinding.tvWithdrawal.setAlpha(0.5f);
            mBinding.tvWithdrawal.setSelected(false);
            mBinding.tvWithdrawal.setOnClickListener(v -> {
                ToastUtils.showMessage("米粒少于50，不能收米");
            });
        }
    }

    /**
     * An empty list puts an error view into rl_list; otherwise that view is hidden. The adapter
     * and layout manager are created once, with the first non-empty list; later calls only call
     * notifyDataSetChanged on that adapter.
     */
    public void setAdapter(List<WalletBean.CaptialDescList.CaptialDescListBean> captialDescList) {
        if (captialDescList.size() == 0) {
            setErrLayout(R.id.rl_list,
                    ErrLayoutUtils.newInstance(WalletActivity.this).setTost("你还没有收米记录").getErrView());
        } else {
            hiddenErrLayout(R.id.rl_list);
            if (adapter == null) {
                adapter = new WalletAdapter(WalletActivity.this, captialDescList);
                mBinding.rvList.setAdapter(adapter);
                mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Skips the reload while the binding or view model is still null.
        if (mBinding == null || mVM == null) return;
        mVM.refresh();
    }
}
