/*
 * Builds the binding for a layout whose root is a FrameLayout. The static table assigns nine view
 * ids to slots 1 to 9, and mapBindings walks the root to fill a ten-slot array. The constructor
 * casts the slots into the parent's fields and then schedules an initial bind. With no variables
 * or expressions, the dirty flags only record that a rebind is pending.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class FragmentReceivingOrderBindingImpl extends FragmentReceivingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The same table is
     * shared by every instance of this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Ids take slots in registration order, so smart is slot 1 and smart2 is slot 8.
        // mapBindings gets 10: the nine ids plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.banner_task, 3);
        sViewsWithIds.put(R.id.ll_free_use, 4);
        sViewsWithIds.put(R.id.tv_free_more, 5);
        sViewsWithIds.put(R.id.rv_free_use, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.smart2, 8);
        sViewsWithIds.put(R.id.sign_status, 9);
    }

    public FragmentReceivingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its field type. A view whose class does not match, such as a non-Banner
     * view under R.id.banner in slot 2, throws ClassCastException during construction.
     */
    private FragmentReceivingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (com.youth.banner.Banner) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, so that setRootTag can store this
        // binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits; this call narrows them to 0x1
        // and requests the first rebind.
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
        // True from construction until executeBindings runs, because the constructor leaves bit
        // 0x1 set. Only this binding's own flags are checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, although no value is stored.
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
        // Reads the flags and resets them to zero in one locked step, so a concurrent
        // invalidateAll is either seen here or left pending.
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
