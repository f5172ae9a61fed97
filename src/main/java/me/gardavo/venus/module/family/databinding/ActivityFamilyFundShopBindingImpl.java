/*
 * Binds a ConstraintLayout-rooted layout with 17 id'd views to a FamilyFundShopVM. The public
 * constructor has mapBindings fill an 18-slot array from the static id table. The private
 * constructor passes slots 1 to 17 to the superclass and keeps slot 0 as the root. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears that flag, so no
 * view is written from the view model. setVariable accepts only the vm variable and forwards it to
 * setVm, which stores it. Several methods first offer the call to PatchProxy and use its result
 * when the call is reported as supported.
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

import me.gardavo.venus.module.family.BR;
import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.vm.FamilyFundShopVM;

public class ActivityFamilyFundShopBindingImpl extends ActivityFamilyFundShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the slots here run from 1 to 17, which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tvTotal, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.frameBottom, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvUnit, 11);
        sViewsWithIds.put(R.id.tvRule, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.frameTop, 14);
        sViewsWithIds.put(R.id.tvTab, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
        sViewsWithIds.put(R.id.tvHeader, 17);
    }

    /**
     * Passed to every PatchProxy.proxy call in this class, together with the call's arguments and
     * a fixed number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * mapBindings walks root and fills the 18-slot array using sViewsWithIds. sIncludes is null,
     * so no included layouts are resolved.
     */
    public ActivityFamilyFundShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyFundShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts feed the superclass constructor's view parameters in its declared order, with
        // 0 observable local fields. For example, tvTotal is mapped to slot 5 above and arrives as
        // the third view argument, cast to TextView. Reordering a line would put a view in the
        // wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a bind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports this call as supported, the local body is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Only bit 0x2 is set here. Any nonzero value makes hasPendingBindings return true
            // until executeBindings resets the flag to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every write of dirtyFlags uses, so the check never
        // interleaves with an update.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is boxed because PatchProxy takes the arguments as an Object array, matched
        // against the Class array of int and Object.
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 92384, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Returns true only for BR.vm. A non-null variable of another type makes the cast throw
        // ClassCastException, while null is passed on as null.
        if (BR.vm == variableId) {
            setVm((FamilyFundShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FamilyFundShopVM Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.vm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields registered, no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binds nothing and only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
