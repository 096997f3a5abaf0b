/*
 * Builds the binding for a layout whose root is a FrameLayout, finding eighteen views with ids in
 * one pass and passing them to the FragmentIntegralBinding constructor. A static table gives each
 * id a slot in the array that mapBindings fills, and the private constructor casts the slots in
 * the parent's parameter order. No variables or observable fields are kept, so the dirty flag only
 * records that a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding {

    /**
     * Null, so mapBindings treats no child as a separate included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // The ids below take slots 1 to 18 in the order listed. Slot 0 is the root, which fixes
        // the array length at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_integral, 3);
        sViewsWithIds.put(R.id.tv_msg_number, 4);
        sViewsWithIds.put(R.id.tv_liping, 5);
        sViewsWithIds.put(R.id.tv_choujiang, 6);
        sViewsWithIds.put(R.id.tv_hunuan, 7);
        sViewsWithIds.put(R.id.tv_shiyong, 8);
        sViewsWithIds.put(R.id.ll_warm, 9);
        sViewsWithIds.put(R.id.tv_warm, 10);
        sViewsWithIds.put(R.id.ll_receive_task, 11);
        sViewsWithIds.put(R.id.tv_receive_task, 12);
        sViewsWithIds.put(R.id.ll_evaluation, 13);
        sViewsWithIds.put(R.id.tv_evaluation, 14);
        sViewsWithIds.put(R.id.ll_invate, 15);
        sViewsWithIds.put(R.id.tv_invate, 16);
        sViewsWithIds.put(R.id.ll_title2, 17);
        sViewsWithIds.put(R.id.tv_msg_number1, 18);
    }

    public FragmentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot (18, for tv_msg_number1), and it must grow whenever
        // an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: ll_evaluation from slot 13 is first, the scroll
        // view from slot 1 is seventh, and tv_warm from slot 10 closes the list.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (com.evnetia.basedemo.widget.MyNetScrollView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // The root FrameLayout sits in slot 0 and gets no public field, only this private
        // reference.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, whose own tag was just cleared, so the binding
        // can be recovered from that view.
        setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled. It also replaces
        // the all-ones value that mDirtyFlags received from its initializer with 0x1.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is defined, so setting it marks everything dirty. requestRebind is called after
     * the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No value is kept; true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero local fields are observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock pairs with invalidateAll, so an invalidation
     * arriving afterwards leaves 0x1 set for the next pass.
     */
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
