/*
 * Wraps the already inflated layout of the "mine more" screen in a data-binding object that
 * exposes its child views as typed fields and accepts a MineMoreVM. The public constructor calls
 * mapBindings to fill a 51-slot array of views, and the private constructor hands those slots to
 * the superclass in a fixed order. A bit mask in dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, drives the rebind cycle. Assigning the view model only stores it, because
 * executeBindings writes nothing to the views. setVariable and invalidateAll first offer the call
 * to a PatchProxy redirect, which can replace the method's result.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.BR;
import me.gardavo.venus.module.user.vm.MineMoreVM;

public class ActivityMineMoreBindingImpl extends ActivityMineMoreBinding {

    /**
     * The redirect object consulted by PatchProxy.proxy in setVariable and invalidateAll; when it
     * claims a call, that method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps each child view ID to its slot in the array that mapBindings fills; it uses slots 2
        // to 50 only, leaving slots 0 and 1 for the ScrollView root and interceptLayout, which the
        // constructor reads by slot rather than through this map.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(me.venus.base.R.id.viewId2, 2);
        viewIndexMap.put(me.venus.base.R.id.viewId3, 3);
        viewIndexMap.put(me.venus.base.R.id.viewId4, 4);
        viewIndexMap.put(me.venus.base.R.id.viewId5, 5);
        viewIndexMap.put(me.venus.base.R.id.viewId6, 6);
        viewIndexMap.put(me.venus.base.R.id.viewId7, 7);
        viewIndexMap.put(me.venus.base.R.id.viewId8, 8);
        viewIndexMap.put(me.venus.base.R.id.viewId9, 9);
        viewIndexMap.put(me.venus.base.R.id.viewId10, 10);
        viewIndexMap.put(me.venus.base.R.id.viewId11, 11);
        viewIndexMap.put(me.venus.base.R.id.viewId12, 12);
        viewIndexMap.put(me.venus.base.R.id.viewId13, 13);
        viewIndexMap.put(me.venus.base.R.id.viewId14, 14);
        viewIndexMap.put(me.venus.base.R.id.viewId15, 15);
        viewIndexMap.put(me.venus.base.R.id.viewId16, 16);
        viewIndexMap.put(me.venus.base.R.id.viewId17, 17);
        viewIndexMap.put(me.venus.base.R.id.viewId18, 18);
        viewIndexMap.put(me.venus.base.R.id.viewId19, 19);
        viewIndexMap.put(me.venus.base.R.id.viewId20, 20);
        viewIndexMap.put(me.venus.base.R.id.viewId21, 21);
        viewIndexMap.put(me.venus.base.R.id.viewId22, 22);
        viewIndexMap.put(me.venus.base.R.id.viewId23, 23);
        viewIndexMap.put(me.venus.base.R.id.viewId24, 24);
        viewIndexMap.put(me.venus.base.R.id.viewId25, 25);
        viewIndexMap.put(me.venus.base.R.id.viewId26, 26);
        viewIndexMap.put(me.venus.base.R.id.viewId27, 27);
        viewIndexMap.put(me.venus.base.R.id.viewId28, 28);
        viewIndexMap.put(me.venus.base.R.id.viewId29, 29);
        viewIndexMap.put(me.venus.base.R.id.viewId30, 30);
        viewIndexMap.put(me.venus.base.R.id.viewId31, 31);
        viewIndexMap.put(me.venus.base.R.id.viewId32, 32);
        viewIndexMap.put(me.venus.base.R.id.viewId33, 33);
        viewIndexMap.put(me.venus.base.R.id.viewId34, 34);
        viewIndexMap.put(me.venus.base.R.id.viewId35, 35);
        viewIndexMap.put(me.venus.base.R.id.viewId36, 36);
        viewIndexMap.put(me.venus.base.R.id.viewId37, 37);
        viewIndexMap.put(me.venus.base.R.id.viewId38, 38);
        viewIndexMap.put(me.venus.base.R.id.viewId39, 39);
        viewIndexMap.put(me.venus.base.R.id.viewId40, 40);
        viewIndexMap.put(me.venus.base.R.id.viewId41, 41);
        viewIndexMap.put(me.venus.base.R.id.viewId42, 42);
        viewIndexMap.put(me.venus.base.R.id.viewId43, 43);
        viewIndexMap.put(me.venus.base.R.id.viewId44, 44);
        viewIndexMap.put(me.venus.base.R.id.viewId45, 45);
        viewIndexMap.put(me.venus.base.R.id.viewId46, 46);
        viewIndexMap.put(me.venus.base.R.id.viewId47, 47);
        viewIndexMap.put(me.venus.base.R.id.viewId48, 48);
        viewIndexMap.put(me.venus.base.R.id.viewId49, 49);
        viewIndexMap.put(me.venus.base.R.id.viewId50, 50);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings clears it. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ActivityMineMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the length of the bindings array, covering slots 0 through 50, so the highest
        // index in viewIndexMap must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, includedLayouts, viewIndexMap));
    }

    private ActivityMineMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields. Each cast below must
        // match the type and position of the superclass constructor's parameters, and each index
        // must match viewIndexMap; if a slot holds a different view type, construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (me.gardavo.venus.base.view.InterceptLinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the two views taken from slots 0 and 1 so that no binding tag stays
        // on them after mapping.
        this.scrollView.setTag(null);
        this.interceptLayout.setTag(null);
        // Records this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     *
     * @param variableId the variable id as defined in the xml file `<data>`
     * @param variable   the new variable
     * @return True if the variable has been set or false if variable isn't used in the binding
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The arguments, the method's own number (354) and the boxed parameter and return types go
        // to the redirect, which decides whether to replace this call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {variableId, variable}, this, changeQuickRedirect, false, 354, new Class[] {Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only BR.vm is accepted. Any other id returns false and leaves vm unchanged. A vm value
        // that is not a MineMoreVM fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MineMoreVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MineMoreVM Vm) {
        // Stores the model without setting dirtyFlags or calling requestRebind, so the views do
        // not update when the model changes.
        this.vm = Vm;
    }

    /**
     * @param callbackId the callback id
     * @param variableId the variable id as defined in the xml file `<data>`
     * @param value      the new variable value
     * @return True if the variable has been set or false if variable isn't used by the bound UI elements
     */
    @Override
    public boolean onFieldChange(int callbackId, Object value, int variableId) {
        // No observable fields are registered, because the superclass received a count of 0, so no
        // change callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all pending bits without writing to any view; this finishes the cycle that
            // invalidateAll started.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between an invalidateAll (flags 0x2) and the next executeBindings
            // (flags 0).
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 353, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x2 is the only flag this class ever sets; any nonzero value counts as
                // pending in hasPendingBindings.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

}
