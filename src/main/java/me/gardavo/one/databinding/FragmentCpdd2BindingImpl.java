/*
 * Concrete binding for fragment_cpdd2. mapBindings walks the inflated tree into seven slots. Slots
 * found by tag hold the root, appBarLayout, an inner FrameLayout and an included layout. Slots
 * found by id hold the other views. The included layout is wrapped in its own
 * LayoutCpddCcpBottomQuickEnter2Binding. The vm variable is stored without notification, and
 * executeBindings only clears the dirty flags.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;

public class FragmentCpdd2BindingImpl extends FragmentCpdd2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are filled through tags, so id-based slots start at 4. The R.id.coordinator
        // view goes to slot 5, which becomes the coordinatorLayout field.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final me.gardavo.one.databinding.LayoutCpddCcpBottomQuickEnter2Binding mboundView3;

    public FragmentCpdd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCpdd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (me.gardavo.venus.base.view.FixedViewPager) bindings[6]
            );
        // appBarLayout came from slot 1 through its tag. The tag is cleared here, as it is for the
        // two FrameLayouts, so setTag is free for other use.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 stays null when the included view is absent. In that case no nested binding is
        // made and mboundView3 is null, which is why the field is @Nullable.
        this.mboundView3 = (bindings[3] != null) ? me.gardavo.one.databinding.LayoutCpddCcpBottomQuickEnter2Binding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. No other bit is set in this class.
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
        // 3 is the vm variable's id. Other ids report false, meaning the variable is not in this
        // layout.
        if (3 == variableId) {
            setVm((me.gardavo.one.module.app.vm.Cpdd2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.gardavo.one.module.app.vm.Cpdd2VM Vm) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from vm, so a pass just clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
