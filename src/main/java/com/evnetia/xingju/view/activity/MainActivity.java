/*
 * Hosts four tab fragments in one container and switches among them by tag, under a bottom bar of
 * icon-and-label tabs. initView builds the fragment array and the tab list in the same order as
 * the two icon arrays, so index i means the same tab everywhere, then opens tab 0. setPage
 * recolours the tabs, sets the status bar and, in one transaction, hides every tagged fragment
 * before showing or adding the chosen one. On each resume the view model is asked for the unread
 * count, and a back press needs a second press within two seconds to finish.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.bugly.beta.Beta;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StatusBarUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.HomeTabBean;
import com.evnetia.xingju.databinding.ActivityMainBinding;
import com.evnetia.xingju.view.fragment.HomeFragment;
import com.evnetia.xingju.view.fragment.IntegralFragment;
import com.evnetia.xingju.view.fragment.MsgFragment;
import com.evnetia.xingju.view.fragment.UserFragment;
import com.evnetia.xingju.view.vm.MainVM;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainVM> {

    /**
     * Unselected icons; the order must match fragments and tabBeans, since setPage indexes all
     * three with the same position.
     */
    int[] tabIcons = new int[]{
            R.mipmap.tab_home,
            R.mipmap.tab_msg,
            R.mipmap.tab_jifen,
            R.mipmap.tab_user
    };
    int[] tabIconsSelected = new int[]{
            R.mipmap.tab_home1,
            R.mipmap.tab_msg1,
            R.mipmap.tab_jifen1,
            R.mipmap.tab_user1
    };
    /**
     * Built in initView; the null-or-empty check there keeps an existing array if initView runs
     * again.
     */
    Fragment[] fragments;
    ArrayList<HomeTabBean> tabBeans = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    long exitTime;

    @Override
    public int getLayout() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_main;
    }

    @Override
    public MainVM createVM() {
        return new MainVM(this,this);
    }

    @Override
    public void initView() {
        Beta.autoCheckUpgrade = true;
        Beta.checkUpgrade(false,true);
        if(fragments == null || fragments.length == 0){
            fragments = new Fragment[]{
                    HomeFragment.newInstance(),
                    MsgFragment.newInstance(),
                    IntegralFragment.newInstance(),
                    UserFragment.newInstance()
            };
        }
        // Cleared first so a repeated initView does not append duplicates and shift the indices;
        // only the third tab gets a number badge.
        tabBeans.clear();
        tabBeans.add(new HomeTabBean(mBinding.tvTabHome, null, mBinding.ivTabHome));
        tabBeans.add(new HomeTabBean(mBinding.tvTabMsg, null, mBinding.ivTabMsg));
        tabBeans.add(new HomeTabBean(mBinding.tvTabJifen, mBinding.tvNumber, mBinding.ivTabJifen));
        tabBeans.add(new HomeTabBean(mBinding.tvTabUser, null, mBinding.ivTabUser));
        setPage(0);
        setOnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to all four fragments, added or not, so fragments must already have
        // been built by initView.
        for(int i = 0;i < fragments.length;i++){
            fragments[i].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setOnClick() {
        mBinding.llHome.setOnClickListener(view -> setPage(0));
        mBinding.llMsg.setOnClickListener(view -> setPage(1));
        mBinding.llIntegral.setOnClickListener(view -> setPage(2));
        mBinding.llUser.setOnClickListener(view -> setPage(3));
    }

    /**
     * Hides the badge at zero and caps the text, e.g. 5 shows "5" and 150 shows "99+".
     */
    public void setMasgNumber(int number) {
        mBinding.tvNumber.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvNumber.setText(number > 99 ? "99+" : ""+number);
    }

    /**
     * page must be 0 to 3; tab 2 gets a translucent status bar and the others a white one.
     */
    public void setPage(int page) {
        if(page == 2){
            StatusBarUtil.setTranslucentForImageViewInFragment(this,null);
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        }
        // Every tab is reset to gray with its unselected icon before the chosen one is marked
        // orange.
        for(int i = 0;i < tabBeans.size();i++){
            HomeTabBean bean = tabBeans.get(i);
            bean.content.setTextColor(getResources().getColor(R.color.gray));
            bean.ivTab.setImageResource(tabIcons[i]);
        }
        tabBeans.get(page).content.setTextColor(getResources().getColor(R.color.orange));
        tabBeans.get(page).ivTab.setImageResource(tabIconsSelected[page]);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Looks up by tag first, so a fragment already held by the manager is reused instead of
        // the array instance.
        Fragment fragemnt = fm.findFragmentByTag(page+"");
        // Hiding comes before adding so that only the chosen page is visible after the commit.
        hideFragments(fm, transaction);
        addFragment(fragemnt, page, transaction);
        transaction.commit();
    }

    /**
     * Falls back to the array instance when no tagged fragment exists, and adds it with its index
     * as tag so later findFragmentByTag calls find it.
     */
    public void addFragment(Fragment fragemnt, int position, FragmentTransaction transaction){
        if(fragemnt == null){
            fragemnt = fragments[position];
        }
        if(fragemnt.isAdded()){
            transaction.show(fragemnt);
        }else{
            transaction.add(R.id.fl_main_context, fragemnt, position+"");
        }
    }

    public void hideFragments(FragmentManager fm, FragmentTransaction transaction){
        // Tags are "0" to "3", the same ones addFragment assigns.
        for(int i = 0;i < 4;i++){
            Fragment fragment = fm.findFragmentByTag(i+"");
            if(fragment != null){
                transaction.hide(fragment);
            }
        }
    }

    @Override
    public void initData() {

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request if onResume runs before the binding and view model exist.
        if(mBinding != null && mVM != null){
            mVM.getMasgNumber();
        }
    }

    /**
     * Casts index 0, so fragments must hold a HomeFragment there, as initView builds it.
     */
    public void setHomeFragmentTab(int position){
        ((HomeFragment)fragments[0]).onTabSelect(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back key downs so the default finish does not run; exitApp decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        // E.g. presses at 10000 and 11500 ms are 1500 ms apart, not over 2000, so the second
        // finishes the activity; a press at 13000 instead shows the hint and resets exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showMessage("再点一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

}
