/*
 * Binds a ConstraintLayout-rooted layout of three id'd views to a FamilyLandGameBattleVM.
 * mapBindings fills a 4-slot array, and slots 1 to 3 go to the superclass's header, tabBar and
 * viewPager, cast to View, TabGroupV2 and FixedViewPager. invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings only clears that bit, so no view is written from the view
 * model. setVariable accepts only the vm variable and forwards it to setVm, which just stores it.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.TabGroupV2;
import me.gardavo.venus.module.family.BR;
import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.vm.FamilyLandGameBattleVM;

public class ActivityFamilyLandGameBattleBindingImpl extends ActivityFamilyLandGameBattleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 3 and mapBindings needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tabBar, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ActivityFamilyLandGameBattleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyLandGameBattleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose class does not match these casts, such as a tabBar that is
        // not a TabGroupV2, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (TabGroupV2) bindings[2]
            , (FixedViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first bind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Only bit 0x2 is set, and any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares its lock with every write of dirtyFlags, so the check never sees an update
        // halfway through.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        // The boxed id and the variable must line up with the Class array of int and Object passed
        // alongside them.
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 92393, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Returns true only for BR.vm. A non-null object of another type makes the cast throw
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((FamilyLandGameBattleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FamilyLandGameBattleVM Vm) {
        // Only stores the reference. Nothing is marked dirty and no rebind is requested.
        this.vm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields, there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag to clean without touching any view.
            this.dirtyFlags = 0;
        }
    }
}
