/*
 * Concrete binding for the chat-room tag layout, which binds no variables. It locates the tag view
 * and flow layout by id, keeps the root LinearLayout, and tracks a single initial dirty bit. The
 * constructor sets that bit through invalidateAll and requests a rebind. executeBindings only
 * clears the mask, so hasPendingBindings turns false after the first pass, and no view is ever
 * written.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.room.RoomResources;

public class ItemChatRoomTagBindingImpl extends ItemChatRoomTagBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The two ids map to slots 1 and 2 of the 3-slot array passed to mapBindings; slot 0 is
        // the root LinearLayout.
        viewIds.put(RoomResources.ViewIds.tagView, 1);
        viewIds.put(RoomResources.ViewIds.flowLayout, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ItemChatRoomTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ItemChatRoomTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (org.apmem.tools.layouts.FlowLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the single dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask holds only the initial bit, so this is true only between an invalidation
            // and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Accepts any id and ignores the value, always reporting true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask under the lock is the whole pass; nothing in this layout takes bound
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
