/*
 * Concrete binding for fragment_cp_room_main. A static table maps view ids to slots in the array
 * that mapBindings fills while walking the inflated tree. The constructor casts those slots into
 * the base-class fields, clears binding tags, marks the binding dirty and requests a rebind. The
 * vm variable is stored but feeds no view, so executeBindings only clears the dirty flags.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;

public class FragmentCpRoomMainBindingImpl extends FragmentCpRoomMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are left for views found by tag (coordinatorLayout and extraLayout), so
        // id-based slots start at 2. The hotRoomFloatEnterIconView id fills slot 7, which becomes
        // the hotRoomFloatIconView field.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.headLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.redpkGifView, 6);
        sViewsWithIds.put(R.id.hotRoomFloatEnterIconView, 7);
    }

    public FragmentCpRoomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7. It must exceed every index used in the
        // table and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCpRoomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (me.gardavo.venus.base.view.FixedViewPager) bindings[5]
            );
        // These two views were found through their tags. Clearing the tags leaves setTag free for
        // other use.
        this.coordinatorLayout.setTag(null);
        this.extraLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The vm bit 0x1 is never set in this class, because
                // setVm does not mark anything dirty.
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
        boolean variableSet = true;
        // 3 is the id of the vm variable. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (3 == variableId) {
            setVm((me.gardavo.one.module.app.vm.CpRoomMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.gardavo.one.module.app.vm.CpRoomMainVM Vm) {
        // The value is only stored. No dirty bit, notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on any variable, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
