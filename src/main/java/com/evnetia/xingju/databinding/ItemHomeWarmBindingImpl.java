/*
 * Builds the binding for a LinearLayout-rooted item layout. The static table gives sixteen view
 * ids the slots 1 to 16, and mapBindings fills a seventeen-slot array from the root. The private
 * constructor casts each slot into the fields of ItemHomeWarmBinding in the same order. It then
 * tags the root and schedules a first bind. No variables or expressions exist, so the flag methods
 * only record and clear a pending rebind.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class ItemHomeWarmBindingImpl extends ItemHomeWarmBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots run in registration order from R.id.cl_attention at 1 to R.id.tv_warm at 16. The
        // 17 passed to mapBindings covers these sixteen slots plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_attention, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_state, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.tv_athuor, 6);
        sViewsWithIds.put(R.id.tv_attention, 7);
        sViewsWithIds.put(R.id.tv_attention_count, 8);
        sViewsWithIds.put(R.id.tv_collections, 9);
        sViewsWithIds.put(R.id.tv_collections_count, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_count, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_prise, 14);
        sViewsWithIds.put(R.id.tv_prise_count, 15);
        sViewsWithIds.put(R.id.tv_warm, 16);
    }

    public ItemHomeWarmBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The first constructor delegates so that mapBindings completes before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Reads slots 1 through 16 in order, matching the parent's parameters one for one. A view
     * under one of these ids with a different class throws ClassCastException here.
     */
    private ItemHomeWarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.evnetia.basedemo.widget.MyRCImageView) bindings[2]
                , (com.evnetia.basedemo.widget.MyRCImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        // Slot 0 is the root view itself, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings consumed, leaving room for setRootTag to store this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
