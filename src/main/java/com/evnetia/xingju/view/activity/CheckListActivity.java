/*
 * Activity for the review list that only supplies its layout. initView and initData do nothing,
 * and createVM returns null, so the screen has no view model.
 */
package com.evnetia.xingju.view.activity;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;

/**
 * 描述: 审核列表
 */
public class CheckListActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_check_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public BaseVM createVM() {
        return null;
    }
}
