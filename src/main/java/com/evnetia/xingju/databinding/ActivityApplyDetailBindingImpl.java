/*
 * Resolves the views of the detail layout into the fields of ActivityApplyDetailBinding. A static
 * table maps 21 view ids to array slots, and mapBindings fills an array of those views with the
 * root at slot 0. The private constructor casts each slot into its parent parameter. The layout
 * declares no variables, so the remaining methods only manage the dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package com.evnetia.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnetia.xingju.R;

public class ActivityApplyDetailBindingImpl extends ActivityApplyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root LinearLayout; the 21 ids
        // here plus the root give the size 22 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_remain_count, 6);
        sViewsWithIds.put(R.id.tv_remain_day, 7);
        sViewsWithIds.put(R.id.tv_product, 8);
        sViewsWithIds.put(R.id.tv_fans, 9);
        sViewsWithIds.put(R.id.tv_preference, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.wv_desc, 13);
        sViewsWithIds.put(R.id.ll_require, 14);
        sViewsWithIds.put(R.id.wv_require, 15);
        sViewsWithIds.put(R.id.ll_apply, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.tv, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_apply, 20);
        sViewsWithIds.put(R.id.ll_applied, 21);
    }

    public ActivityApplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // This table, the 22 and the casts must change together when the layout changes, or a view
        // lands in the wrong field or the cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order: slot 2 comes first
        // as ivFinish, while slot 1, the Banner, is third as ivShop. The 0 is the local field
        // count, since no observable fields are bound.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.youth.banner.Banner) bindings[1]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.webkit.WebView) bindings[13]
                , (android.webkit.WebView) bindings[15]
        );
        // Slot 0 is the root and is cast to LinearLayout, so the layout's top element must be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, which the flag mapping lists as the single flag in use.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending; the flag field starts with every
            // bit set, so this is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the id and value are not stored and every
        // call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags happen under the same lock that invalidateAll and
        // hasPendingBindings use, so an invalidate cannot slip in between the two steps; there are
        // no expressions to apply afterwards.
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
