/*
 * Binds the three id'd views of a LinearLayout-rooted layout. mapBindings fills a 4-slot array,
 * slots 1 to 3 become the superclass's header, tabBar and viewPager fields, and slot 0 is the
 * root. There are no variables and no observed fields, so a bind cycle only clears the dirty flag.
 * invalidateAll marks the binding dirty and requests a rebind unless PatchProxy reports the call
 * as supported.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.family.R;

public class ActivityFamilyHomeBindingImpl extends ActivityFamilyHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 3, and slot 0 is the root, which gives the count of 4 used in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeHeader, 1);
        sViewsWithIds.put(R.id.homeTabBar, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;
    public ActivityFamilyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: header, then tabBar, then viewPager.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Uses a single flag bit, 0x1. Any nonzero value means a bind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout never declares, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, since there is nothing to write to the views.
            this.dirtyFlags = 0;
        }
    }
}
