/*
 * Concrete binding for fragment_my_follow_room1. A static table maps the header include, the tab
 * layout and the view pager to slots 1–3 of the array mapBindings fills, with slot 0 as the root
 * LinearLayout. The constructor hands those slots to the parent, wrapping the header's root in its
 * own binding. A dirty-flag mask tracks pending work. The view model is only stored, so
 * executeBindings has nothing to apply beyond clearing the flags.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.MyFollowRoomVM;
import me.gardavo.venus.base.databinding.HeadMulInterestMyroomsBinding;
import me.gardavo.venus.base.view.FixedViewPager;

public class FragmentMyFollowRoom1BindingImpl extends FragmentMyFollowRoom1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topMyRoomItem is the root of the included header; its slot is later turned into a nested
        // binding.
        sViewsWithIds.put(R.id.topMyRoomItem, 1);
        sViewsWithIds.put(R.id.followTabLayout, 2);
        sViewsWithIds.put(R.id.followViewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyFollowRoom1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyFollowRoom1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a HeadMulInterestMyroomsBinding only if mapBindings found that view;
        // otherwise topMyRoom is null.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (FixedViewPager) bindings[3]
            , bindings[1] != null ? HeadMulInterestMyroomsBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) is applied to the root LinearLayout, then setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit: hasPendingBindings returns true until executeBindings zeroes
                // the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable ID 3 and returns false for every other ID, leaving state
        // unchanged.
        boolean variableSet = true;
        // binding id of the view model variable
        if (3 == variableId) {
            setViewModel((MyFollowRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFollowRoomVM ViewModel) {
        // No dirty bit or rebind follows, as no expression in this layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so change callbacks are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole pass; the header binding is not driven from here
            // because it was created with bind, not linked as a child.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
