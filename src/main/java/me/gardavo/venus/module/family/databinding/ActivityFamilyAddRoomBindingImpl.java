/*
 * Concrete binding for the add-room layout; it holds no variables and tracks only whether a rebind
 * is pending. The static id table places three views in slots 1 to 3 of a four-slot array that
 * mapBindings fills from the view tree, with slot 0 taken by the root ConstraintLayout. The
 * constructors pass those slots to the superclass, register the binding on the root and mark it
 * dirty. invalidateAll, hasPendingBindings and executeBindings then set, read and clear the flag
 * under the instance lock.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.venus.module.family.R;

public class ActivityFamilyAddRoomBindingImpl extends ActivityFamilyAddRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a slot also requires raising the 4 passed to mapBindings, which must exceed the
        // highest slot used here.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.roomList, 3);
    }
    // dirty flags; -1 marks everything as pending until the first rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityFamilyAddRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyAddRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by index: slot 3 goes to roomList and slot 2 to refreshLayout, even
        // though the superclass takes roomList before refreshLayout.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92329, new Class[0], Void.TYPE).isSupported) return;

        synchronized(this) {
                // The flag stays nonzero, and so pending, until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Reports any variable as accepted; nothing is stored.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count given to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, as no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
