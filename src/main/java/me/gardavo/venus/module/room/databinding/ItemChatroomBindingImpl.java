/*
 * Concrete binding for the chatroom item layout, which binds no variables and writes no view. The
 * constructor finds eight views by id, passes them to the base class in its field order, keeps the
 * root LinearLayout, and sets one initial dirty bit. executeBindings only clears that bit under
 * the lock, so after the first pass hasPendingBindings stays false until the next invalidateAll.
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

public class ItemChatroomBindingImpl extends ItemChatroomBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Eight ids map to slots 1 to 8 of the 9-slot array passed below; slot 0 is the root
        // LinearLayout.
        viewIds.put(RoomResources.ViewIds.container, 1);
        viewIds.put(RoomResources.ViewIds.firstText, 2);
        viewIds.put(RoomResources.ViewIds.firstImage, 3);
        viewIds.put(RoomResources.ViewIds.secondText, 4);
        viewIds.put(RoomResources.ViewIds.secondImage, 5);
        viewIds.put(RoomResources.ViewIds.thirdImage, 6);
        viewIds.put(RoomResources.ViewIds.thirdText, 7);
        viewIds.put(RoomResources.ViewIds.fourthImage, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ItemChatroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ItemChatroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's order: images from slots 3, 5, 6 and 8,
        // the container from slot 1, and texts from slots 2, 4 and 7.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial bit so one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning 0x1 overwrites the all-ones start value instead of adding to it.
                mDirtyFlags = 0x1L;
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

        // Accepts any id and ignores the value, always reporting true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass consists only of clearing the mask under the lock; this layout has no bound
        // expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
