/*
 * Hosts a two-tab home screen that pairs a tab strip with a ViewPager holding WarmHomeFragment and
 * ReceivingOrderFragment. initData builds the pages through setPageAdapter, which rebuilds the
 * page and title lists but reuses the same two child instances. Tab taps move the pager through
 * onTabSelect. When this fragment is shown again after being hidden, the visible child is asked to
 * reload.
 */
package com.evnetia.xingju.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.widget.tablayout.listener.OnTabSelectListener;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.ViewPageAdapter;
import com.evnetia.xingju.databinding.FragmentHomeBinding;
import com.evnetia.xingju.view.fragment.home.ReceivingOrderFragment;
import com.evnetia.xingju.view.fragment.home.WarmHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseVM> implements OnTabSelectListener {

    private WarmHomeFragment mWarmHomeFragment;
    private ReceivingOrderFragment mReceivingOrderFragment;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setPageAdapter();
        mBinding.sltTab.setViewPager(mBinding.viewPage);

    }

    ViewPageAdapter pageAdapter;

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public void setPageAdapter() {
        // If the lists already hold pages from an earlier call, the tab strip is reset to the
        // first tab before the lists are rebuilt.
        if (fragments.size() > 0) {
            mBinding.sltTab.setCurrentTab(0);
        }

        fragments.clear();
        titles.clear();
        titles.add("互暖");
        titles.add("恰饭");

        // The children are created once and kept, so repeated calls give the same instances to
        // each new adapter.
        if (mWarmHomeFragment == null) {
            mWarmHomeFragment = new WarmHomeFragment();
        }
        if (mReceivingOrderFragment == null) {
            mReceivingOrderFragment = new ReceivingOrderFragment();
        }
        fragments.add(mWarmHomeFragment);
        fragments.add(mReceivingOrderFragment);

        // Uses the child fragment manager because the pages live inside this fragment.
        pageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.viewPage.setAdapter(pageAdapter);
        mBinding.sltTab.setViewPager(mBinding.viewPage);
        mBinding.sltTab.setOnTabSelectListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible: page 0 calls update on the warm page and
        // page 1 calls getData on the order page. This relies on setPageAdapter having already set
        // both child references.
        if (!hidden) {
            if (mBinding.viewPage.getCurrentItem() == 0) {
                mWarmHomeFragment.update();
            }

            if (mBinding.viewPage.getCurrentItem() == 1) {
                mReceivingOrderFragment.getData();
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Ignores positions past the two pages, and calls that arrive before the binding, titles
        // or pager exist.
        if (position < 2 && mBinding != null && titles.size() != 0 && mBinding.viewPage != null) {
            mBinding.viewPage.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
