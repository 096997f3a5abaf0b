/*
 * List adapter that wraps each row's content view in a SwipeLayout, a horizontal scroll view whose
 * content spans the list width. Subclasses supply the row layout and bind data by position. After
 * addBtn, every row also gets an inflated button layout to the right of the content; sliding left
 * reveals it, and releasing snaps the row open or closed. Content and button clicks look up the
 * position at click time and pass it, the holder and the item to their listeners; a button click
 * also closes the row.
 */
package com.evnetia.basedemo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：子类给出条目布局和绑定数据；
 * addBtn 后每行右侧带一个按钮布局(如删除)，左滑露出，点击回调 OnItemBtnClickListener
 */
public abstract class ComplexRecyclerViewAdapter extends RecyclerView.Adapter<ComplexRecyclerViewAdapter.ComplexViewHolder> {
    protected Context mContext;
    protected List<?> mData;
    private OnItemClickListener onItemClickListener;
    private int btnLayout;
    private OnItemBtnClickListener onItemBtnClickListener;

    public ComplexRecyclerViewAdapter(Context context, List<?> data) {
        this.mContext = context;
        // data is kept by reference; a null list shows no rows.
        this.mData = data;
    }

    /**
     * 条目布局
     */
    protected abstract View onBindLayout(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * 绑定数据
     */
    protected abstract void onBindViewData(Object item, ComplexViewHolder holder, int position);

    @NonNull
    @Override
    public ComplexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onBindLayout(LayoutInflater.from(mContext), parent, viewType);
        // Rows are wrapped even without a button; the holder keeps the inner content view for
        // lookups and clicks.
        SwipeLayout swipeLayout = new SwipeLayout(mContext, content);
        return new ComplexViewHolder(swipeLayout, content);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplexViewHolder holder, int position) {
        SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
        // Recycled rows may still be scrolled open, so each bind resets them to closed.
        swipeLayout.scrollTo(0, 0);
        // The button is inflated once per row; rows created before addBtn get it on the rebind
        // that addBtn triggers.
        if (btnLayout != 0 && swipeLayout.btnView == null) {
            swipeLayout.setBtnView(LayoutInflater.from(mContext).inflate(btnLayout, swipeLayout.row, false));
        }
        holder.contentView.setOnClickListener(v -> {
            // Position is read at click time; NO_POSITION means the row is leaving the list, so
            // the click is dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClickListener(pos, holder, mData.get(pos));
            }
        });
        if (swipeLayout.btnView != null) {
            swipeLayout.btnView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                // Closes the row before reporting the button click.
                swipeLayout.smoothScrollTo(0, 0);
                if (onItemBtnClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemBtnClickListener.onItemBtnClickListener(pos, holder, mData.get(pos));
                }
            });
        }
        // Runs after the listeners are set, so a subclass may replace the content click listener.
        onBindViewData(mData.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 每行加一个按钮布局(左滑露出)
     */
    public void addBtn(int layoutRes, OnItemBtnClickListener listener) {
        this.btnLayout = layoutRes;
        this.onItemBtnClickListener = listener;
        // Rebinds every row so rows already on screen get the button.
        notifyDataSetChanged();
    }

    public static class ComplexViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View contentView;

        public ComplexViewHolder(View itemView, View contentView) {
            super(itemView);
            this.contentView = contentView;
        }

        public View getView(int id) {
            View view = views.get(id);
            // Caches lookups per id; a missing id stores null and is searched again on each call.
            if (view == null) {
                view = contentView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        /**
         * The view for id must be a TextView, or the cast throws.
         */
        public void setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, ComplexViewHolder viewHolder, Object bean);
    }

    public interface OnItemBtnClickListener {
        void onItemBtnClickListener(int position, ComplexViewHolder viewHolder, Object bean);
    }

    /**
     * 一行：内容占满宽度，按钮在右侧，横向滑动露出按钮，松手时按滑动距离吸附到展开或收起
     */
    @SuppressLint("ViewConstructor")
    static class SwipeLayout extends HorizontalScrollView {
        /**
         * Horizontal container and the scroll view's only child, holding the content first and
         * then the optional button.
         */
        final LinearLayout row;
        final View content;
        View btnView;

        SwipeLayout(Context context, View content) {
            super(context);
            this.content = content;
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            // Full width and wrapped height, so each row fills the list's width.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setBtnView(View btnView) {
            this.btnView = btnView;
            ViewGroup.LayoutParams lp = btnView.getLayoutParams();
            // Keeps the width declared in the button layout, or wraps it if none is set; the
            // height always matches the row.
            int width = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
            row.addView(btnView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 内容宽度 = 列表宽度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            if (width > 0) {
                // Making the content as wide as the view puts the button just past the right edge;
                // example: a 1080-pixel list with a 200-pixel button gives a 1280-pixel row and at
                // most 200 pixels of scroll. A zero size keeps the previous width.
                lp.width = width;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            int action = ev.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && btnView != null) {
                int btnWidth = btnView.getWidth();
                // Snaps at half the button width: with a 200-pixel button, releasing at scroll 120
                // opens to 200 and releasing at 80 closes to 0.
                smoothScrollTo(getScrollX() > btnWidth / 2 ? btnWidth : 0, 0);
                return true;
            }
            // Without a button, release events keep the plain scroll view result.
            return handled;
        }
    }
}
