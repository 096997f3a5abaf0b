/*
 * Builds the binding for a layout whose root is a LinearLayout holding thirty views with ids. It
 * locates every one of them in a single pass and hands them to the ActivityPublishWarmBinding
 * constructor. The static table maps each view id to a slot in the array that mapBindings fills,
 * and the private constructor casts those slots into the parent's fields. No variables or
 * observable fields are tracked, so the dirty flag only records whether a rebind is pending, and
 * executeBindings updates no view.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class ActivityPublishWarmBindingImpl extends ActivityPublishWarmBinding {

    /**
     * Null, so mapBindings treats no child as a separate included binding.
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
        // Each put pairs a view id with its array slot. Slot 0 is kept for the root, so the ids
        // use slots 1 to 30 and the array must be 31 long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_note, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.rv_platform, 3);
        sViewsWithIds.put(R.id.iv_prise_sel, 4);
        sViewsWithIds.put(R.id.tv_praise, 5);
        sViewsWithIds.put(R.id.tv_praise_t, 6);
        sViewsWithIds.put(R.id.ll_prise, 7);
        sViewsWithIds.put(R.id.et_praise, 8);
        sViewsWithIds.put(R.id.et_praise_extra, 9);
        sViewsWithIds.put(R.id.iv_collection_sel, 10);
        sViewsWithIds.put(R.id.tv_collection_t, 11);
        sViewsWithIds.put(R.id.ll_colletion, 12);
        sViewsWithIds.put(R.id.et_collections, 13);
        sViewsWithIds.put(R.id.et_collections_extra, 14);
        sViewsWithIds.put(R.id.iv_comment_sel, 15);
        sViewsWithIds.put(R.id.tv_comments_t, 16);
        sViewsWithIds.put(R.id.ll_comment, 17);
        sViewsWithIds.put(R.id.et_comment, 18);
        sViewsWithIds.put(R.id.et_comment_extra, 19);
        sViewsWithIds.put(R.id.iv_attention_sel, 20);
        sViewsWithIds.put(R.id.tv_attention_t, 21);
        sViewsWithIds.put(R.id.ll_attention, 22);
        sViewsWithIds.put(R.id.et_attention, 23);
        sViewsWithIds.put(R.id.et_attention_extra, 24);
        sViewsWithIds.put(R.id.ll_use, 25);
        sViewsWithIds.put(R.id.tv_use_integral, 26);
        sViewsWithIds.put(R.id.tv_integral, 27);
        sViewsWithIds.put(R.id.tv_integral_lack, 28);
        sViewsWithIds.put(R.id.tv_earn_intetal, 29);
        sViewsWithIds.put(R.id.tv_publish, 30);
    }

    public ActivityPublishWarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot used (30, for tv_publish). Adding an id to the
        // table without raising it would leave the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityPublishWarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent constructor's parameter order, not slot order. For example,
        // et_attention in slot 23 is passed first as an EditText and its EditCountTextView partner
        // in slot 24 second. Passing 0 as the local field count means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[23]
                , (com.evnetia.basedemo.widget.EditCountTextView) bindings[24]
                , (android.widget.EditText) bindings[13]
                , (com.evnetia.basedemo.widget.EditCountTextView) bindings[14]
                , (android.widget.EditText) bindings[18]
                , (com.evnetia.basedemo.widget.EditCountTextView) bindings[19]
                , (android.widget.EditText) bindings[8]
                , (com.evnetia.basedemo.widget.EditCountTextView) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[26]
        );
        // Slot 0 holds the root LinearLayout itself, which is kept in this private field because
        // the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view, then setRootTag records this binding on root so
        // the binding can be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because it marks the binding dirty and schedules a
        // rebind. It also narrows mDirtyFlags, which its initializer set to all 64 bits once super
        // returned, down to 0x1.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 because flag 0 is the only flag this binding defines. It then calls
     * requestRebind after leaving the lock, so scheduling does not run while the monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means a rebind is still owed. executeBindings resets the flags to 0, after
     * which this method returns false.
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
     * Nothing is stored; the method returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there is nothing to observe, so a field change never marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the same lock that invalidateAll uses. An invalidation that
     * arrives after the read leaves 0x1 set for the next pass. No view is written here.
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
