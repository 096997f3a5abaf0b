/*
 * Builds the binding for the item layout in two steps. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree once into a 33-slot array, and the private
 * one casts each slot into the matching superclass field. The binding holds no variables, so its
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * object's lock.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class ItemMyWarmEachOtherBindingImpl extends ItemMyWarmEachOtherBinding {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own.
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
        // Maps each view id to its slot in the bindings array. For example, R.id.iv_arr maps to 1,
        // so bindings[1] is cast to ImageView and becomes ivArr. These slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arr, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.iv_video, 4);
        sViewsWithIds.put(R.id.ll_g, 5);
        sViewsWithIds.put(R.id.ll_p, 6);
        sViewsWithIds.put(R.id.ll_pack_up, 7);
        sViewsWithIds.put(R.id.ll_pson, 8);
        sViewsWithIds.put(R.id.ll_s, 9);
        sViewsWithIds.put(R.id.ll_z, 10);
        sViewsWithIds.put(R.id.tv_all1, 11);
        sViewsWithIds.put(R.id.tv_all2, 12);
        sViewsWithIds.put(R.id.tv_btn, 13);
        sViewsWithIds.put(R.id.tv_create_time, 14);
        sViewsWithIds.put(R.id.tv_g, 15);
        sViewsWithIds.put(R.id.tv_g1, 16);
        sViewsWithIds.put(R.id.tv_g2, 17);
        sViewsWithIds.put(R.id.tv_p, 18);
        sViewsWithIds.put(R.id.tv_p1, 19);
        sViewsWithIds.put(R.id.tv_p2, 20);
        sViewsWithIds.put(R.id.tv_s, 21);
        sViewsWithIds.put(R.id.tv_s1, 22);
        sViewsWithIds.put(R.id.tv_s2, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_update_time, 26);
        sViewsWithIds.put(R.id.tv_z, 27);
        sViewsWithIds.put(R.id.tv_z1, 28);
        sViewsWithIds.put(R.id.tv_z2, 29);
        sViewsWithIds.put(R.id.v1, 30);
        sViewsWithIds.put(R.id.v2, 31);
        sViewsWithIds.put(R.id.v3, 32);
    }

    public ItemMyWarmEachOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 33 slots are slot 0 for the root plus the 32 ids in sViewsWithIds; adding an id
        // without raising this size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ItemMyWarmEachOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.evnetia.basedemo.widget.MyRCImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
        );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag then stores
        // this binding on root so the binding can later be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in the mapping below, so 0x1 marks the whole binding stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value are ignored and true is returned for any id.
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
        // Flags are read and cleared under the same lock invalidateAll uses, so an invalidation
        // that comes in after the clear is left for the next pass. Nothing is bound after the
        // flags are read.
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
