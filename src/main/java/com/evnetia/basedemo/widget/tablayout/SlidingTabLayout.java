/*
 * Horizontal tab strip bound to a ViewPager: setViewPager registers this view as the pager's page
 * listener and builds one equal-width TextView tab per page, titled from the adapter. Tab clicks
 * move the pager and notify the OnTabSelectListener; the pager's onPageSelected then updates
 * currentTab, which both the tab styling and the indicator drawn in onDraw read. The tab under
 * currentTab is restyled, scrolled toward the centre and underlined with a fixed-size bar.
 */
package com.evnetia.basedemo.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evnetia.basedemo.R;
import com.evnetia.basedemo.widget.tablayout.listener.OnTabSelectListener;

/**
 * 滑动选项卡：setViewPager 后按 adapter 的 getPageTitle 每页生成一个选项卡，
 * 点击选项卡切换页面，页面切换时更新选中的选项卡，选中项下方画指示条
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds only TextView tabs, in page order; updateTabSelection casts each child to TextView.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private final int selectColor;
    private final int unselectColor;
    private final int indicatorWidth;
    private final int indicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to the viewport width so the weight-1 tabs split it evenly when
        // they fit.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectColor = context.getResources().getColor(R.color.colorMain);
        unselectColor = context.getResources().getColor(R.color.black333);
        indicatorPaint.setColor(selectColor);
        float density = context.getResources().getDisplayMetrics().density;
        // The indicator is 20 x 3 dp; at density 3 that is 60 x 9 px, truncated toward zero.
        indicatorWidth = (int) (20 * density);
        indicatorHeight = (int) (3 * density);
    }

    /**
     * 关联 ViewPager，按页标题生成选项卡
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager keeps it from driving this strip; removing before
        // adding on the new pager prevents a duplicate registration when the same pager is set
        // twice.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter no tabs are built and onDraw finds no child to underline.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // The pager move triggers onPageSelected, which restyles the tabs; tapping the
                // selected tab only reports a reselect.
                if (currentTab != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Taken from the pager so the initial highlight matches the page already shown.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection(currentTab);
    }

    /**
     * 选中第 position 个选项卡(同时切换页面)
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        // Moving the pager can fire onPageSelected as well, so the selection may be applied twice
        // with the same position.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        updateTabSelection(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? selectColor : unselectColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre meets the strip's centre: tab left 300, width 100, strip
            // width 400 gives 300 - 150 = 150; targets outside the scroll range are clamped.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Redraws so onDraw moves the indicator to the new currentTab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Centres the bar under the tab along the bottom edge: a tab at left 0 and width 200 with
        // a 60 px bar starts it at 70 and ends it at 130.
        float left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + indicatorWidth, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
