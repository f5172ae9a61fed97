/*
 * Holds direct references to the views of a layout that binds no variables or expressions, so
 * binding work here is only bookkeeping on dirtyFlags. The public constructor has the runtime fill
 * a four-slot array, passes three views up to the parent and keeps slot 0 as the root. It ends in
 * invalidateAll, which marks the binding dirty and requests a rebind; executeBindings later just
 * clears that flag.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.family.AppResources;

public class IncludeFamilyBirthdayBindingImpl extends IncludeFamilyBirthdayBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings fills; slot 0 belongs to
        // the root, so these start at 1.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.Id.firstImageId, 1);
        viewIds.put(AppResources.Id.secondImageId, 2);
        viewIds.put(AppResources.Id.textId, 3);
	}
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
	private long dirtyFlags = -1;
    public IncludeFamilyBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private IncludeFamilyBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, 1, 3, 2, not in index order; the zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
       
        setRootTag(root);
        // Replaces the initial -1 with 1, so one pass is pending right after construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {

        // When the PatchProxy call reports isSupported, the flag update and rebind request below
        // are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92686, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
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
        // No variables exist, so nothing is stored and any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
