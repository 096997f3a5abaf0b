/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and leaves the
 * binding of each item to subclasses through bindingData. Items live in mList: refresh replaces it
 * and setmDatas appends to it, and both redraw every row with notifyDataSetChanged. A click on a
 * row looks up its position at click time and passes the row's view, binding, holder and item to
 * the listener.
 */
package com.evnetia.basedemo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：用 DataBindingUtil 加载 item 布局，子类在 bindingData 里绑定数据
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    protected int layoutRes;
    private OnItemClickListener<T, B> onItemClickListener;

    public BaseAdapter(Context context, List<T> list, int layoutRes) {
        this.mContext = context;
        // A null list becomes an empty ArrayList, so the other methods can use mList directly; a
        // non-null list is kept by reference, not copied.
        this.mList = list == null ? new ArrayList<>() : list;
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutRes, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unchecked cast: each holder this adapter binds was created in onCreateViewHolder from a
        // B.
        B binding = (B) holder.getBinding();
        T item = mList.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reading the position at click time, not capturing it at bind time, keeps the
                // index right after later inserts or removals; NO_POSITION means the row is
                // leaving the list, so the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, binding, holder, pos, mList.get(pos));
                }
            }
        });
        // size lets a subclass treat the last row specially, for example position 9 when size is
        // 10.
        bindingData(holder, binding, item, getItemCount(), position);
        // Applies the bindings now, so the row is measured with its data instead of waiting for
        // the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * @param size     列表条数
     * @param position 当前位置
     */
    protected abstract void bindingData(ViewHolder holder, B binding, T item, int size, int position);

    public List<T> getmList() {
        return mList;
    }

    /**
     * 替换数据并刷新
     */
    public void refresh(List<T> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）并刷新
     */
    public void setmDatas(List<T> list) {
        if (list != null) {
            // Appends into mList itself, which may be the list the caller originally passed in.
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T, B> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T, B extends ViewDataBinding> {
        void onItemClick(View v, B binding, RecyclerView.ViewHolder holder, int position, T item);
    }
}
