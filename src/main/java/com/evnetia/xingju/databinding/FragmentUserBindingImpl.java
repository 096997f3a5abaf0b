/*
 * Builds the binding for a FrameLayout-rooted layout with 34 id-bearing views. The static table
 * gives each id a slot from 1 to 34. The public constructor asks mapBindings for a 35-slot array,
 * and the private one casts every slot into the matching field of FragmentUserBinding. It then
 * tags the root and requests an initial bind. Because no variables or expressions exist, the
 * dirty-flag methods only report and clear a pending rebind, and executeBindings updates no view.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by all instances. An id missing from it gets no slot, and its view
     * cannot reach a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots follow registration order: R.id.nested_scroll_view is 1, R.id.iv_access is 20 and
        // R.id.tv_title is 34. Adding an id means giving it slot 35 and raising the 35 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.tv_follow1, 5);
        sViewsWithIds.put(R.id.tv_warm_num, 6);
        sViewsWithIds.put(R.id.tv_warm_num1, 7);
        sViewsWithIds.put(R.id.tv_user_center, 8);
        sViewsWithIds.put(R.id.iv_leve, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.tv_premium, 11);
        sViewsWithIds.put(R.id.tv_leve_tost, 12);
        sViewsWithIds.put(R.id.ll_top_task, 13);
        sViewsWithIds.put(R.id.tv_task_num, 14);
        sViewsWithIds.put(R.id.ll_top_price, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.ll_top_hunuam, 17);
        sViewsWithIds.put(R.id.tv_integral, 18);
        sViewsWithIds.put(R.id.ll_binding_access, 19);
        sViewsWithIds.put(R.id.iv_access, 20);
        sViewsWithIds.put(R.id.tv_remove_binding, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.ll_task, 23);
        sViewsWithIds.put(R.id.ll_my_warm, 24);
        sViewsWithIds.put(R.id.ll_walle, 25);
        sViewsWithIds.put(R.id.ll_friend, 26);
        sViewsWithIds.put(R.id.ll_share, 27);
        sViewsWithIds.put(R.id.ll_preferences_setting, 28);
        sViewsWithIds.put(R.id.ll_fankui, 29);
        sViewsWithIds.put(R.id.ll_updata, 30);
        sViewsWithIds.put(R.id.tv_version, 31);
        sViewsWithIds.put(R.id.ll_about, 32);
        sViewsWithIds.put(R.id.tv_out_login, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
    }

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the array size: slot 0 for the root plus the 34 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the parent constructor's alphabetical parameter order, not slot order. For
     * example, the first argument reads slot 20 and the last reads slot 7. A slot holding a
     * different view class throws ClassCastException here.
     */
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (com.evnetia.basedemo.widget.MyRCImageView) bindings[2]
                , (com.evnetia.basedemo.widget.MyRCImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (com.evnetia.basedemo.widget.MyNetScrollView) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with 0x1 and schedules the first
        // bind.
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
