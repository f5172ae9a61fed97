/*
 * Concrete binding for fragment_main_playmate1. The constructor hands the root to mapBindings with
 * a table of view IDs, receives an 18-slot array of views, and passes the typed slots to the base
 * constructor. No variables or observed fields exist here, so the dirty-flag cycle only records
 * that a rebind is pending: invalidateAll sets a flag and requests a rebind, and executeBindings
 * clears the flag without touching any view. Access to the flags is synchronized on the instance.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

public class FragmentMainPlaymate1BindingImpl extends FragmentMainPlaymate1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.headLayout, 4);
        sViewsWithIds.put(R.id.findPlaymateLayout, 5);
        sViewsWithIds.put(R.id.findPlaymateTextView, 6);
        sViewsWithIds.put(R.id.orderOrGuruLayout, 7);
        sViewsWithIds.put(R.id.orderOrGuruIconView, 8);
        sViewsWithIds.put(R.id.orderOrGuruTextView, 9);
        sViewsWithIds.put(R.id.orderDescView, 10);
        sViewsWithIds.put(R.id.guruStatusView, 11);
        sViewsWithIds.put(R.id.guruCenterLayout, 12);
        sViewsWithIds.put(R.id.roomTitleView, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.labelMainLayout, 15);
        sViewsWithIds.put(R.id.labelLayout, 16);
        sViewsWithIds.put(R.id.moreTagView, 17);
    }
    /**
     * Root FrameLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainPlaymate1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus one for each of the 17 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainPlaymate1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given by sViewsWithIds. For example, R.id.appBarLayout maps
        // to 3, so bindings[3] becomes appBarLayout. The 0 is the local field count, because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (org.apmem.tools.layouts.FlowLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by this point. This call narrows the
        // flags to one bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The invalidateAll call in the constructor replaces this value
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
