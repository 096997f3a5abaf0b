/*
 * Wires the card layout's views into ActivityBindingBankCardBinding. Twelve ids map to slots 1
 * through 12, mapBindings returns a 13-slot array with the root LinearLayout at slot 0, and the
 * private constructor casts each slot into the matching parent parameter. With no layout
 * variables, the other methods just set, test and clear a single dirty bit.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class ActivityBindingBankCardBindingImpl extends ActivityBindingBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots follow this order, so et_card1 to et_card5 take 2 to 6 and tv_next takes 12; 12
        // ids plus the root make the 13 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card, 1);
        sViewsWithIds.put(R.id.et_card1, 2);
        sViewsWithIds.put(R.id.et_card2, 3);
        sViewsWithIds.put(R.id.et_card3, 4);
        sViewsWithIds.put(R.id.et_card4, 5);
        sViewsWithIds.put(R.id.et_card5, 6);
        sViewsWithIds.put(R.id.tv_card, 7);
        sViewsWithIds.put(R.id.et_card_id, 8);
        sViewsWithIds.put(R.id.et_phopo, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.tv_send_code, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }

    public ActivityBindingBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBindingBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order: bindings[2] to [6] fill etCard1 to
        // etCard5, then slots 8, 10 and 9 fill etCardId, etCode and etPhopo.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and queues a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // The field starts with all bits set and invalidateAll narrows it to 0x1; either way
            // this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and nothing is stored.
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
        // Flags are swapped to 0 under the lock shared with invalidateAll; nothing else runs,
        // since no view expressions exist.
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
