/*
 * Paged list view model: once bound to a SmartRefreshLayout, pull-to-refresh reloads page one and
 * load-more requests the next page. The subclass implements http to fetch a page and must call
 * httpFinish when the request ends to stop the layout's animations.
 */
package com.evnetia.basedemo.base;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表 ViewModel：下拉刷新加载第一页，上拉加载下一页
 */
public abstract class BaseListVM<T, V> extends BaseVM<BaseActivity, V> {
    public List<T> list = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public int page = 1;
    public int pageSize = 20;

    public BaseListVM(BaseActivity context, V view) {
        super(context, view);
    }

    /**
     * 绑定刷新控件并加载第一页
     */
    public void setRefresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        // Page one loads as soon as the layout is bound.
        initData();
    }

    /**
     * 加载第一页
     */
    public void initData() {
        page = 1;
        if (refreshLayout != null) {
            // Clears any earlier no-more-data state so load-more works again after a reload.
            refreshLayout.setNoMoreData(false);
        }
        http(page, pageSize, false);
    }

    public void refresh() {
        initData();
    }

    public void loadMore() {
        // The page advances before the request; example: after page 1, two load-mores request page
        // 3 with pageSize 20.
        page++;
        http(page, pageSize, true);
    }

    /**
     * 请求结束，收起刷新/加载动画
     */
    public void httpFinish() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    protected abstract void http(int page, int pageSize, boolean isLoadMore);
}
