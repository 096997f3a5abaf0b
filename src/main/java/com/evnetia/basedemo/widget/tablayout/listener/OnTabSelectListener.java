package com.evnetia.basedemo.widget.tablayout.listener;

/**
 * 选项卡点击监听
 */
public interface OnTabSelectListener {
    /**
     * 选中另一个选项卡
     */
    void onTabSelect(int position);

    /**
     * 再次点击当前选项卡
     */
    void onTabReselect(int position);
}
