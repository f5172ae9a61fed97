/*
 * Concrete binding for a layout with four image views and no variables or expressions. The public
 * constructor has the runtime collect views into a five-slot array by the ids in viewIds, reorders
 * four of them into the parent's constructor and keeps slot 0 as the root. Construction ends in
 * invalidateAll, which sets the dirty flag and requests a rebind; executeBindings later only
 * resets it.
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

public class IncludeFamilyBottomLayoutBindingImpl extends IncludeFamilyBottomLayoutBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The slots do not follow field order: secondImage takes slot 4, after thirdImage and
        // fourthImage.
        viewIds.put(AppResources.Id.firstImage, 1);
        viewIds.put(AppResources.Id.thirdImage, 2);
        viewIds.put(AppResources.Id.fourthImage, 3);
        viewIds.put(AppResources.Id.secondImage, 4);
	}
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
	private long dirtyFlags = -1;
    public IncludeFamilyBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private IncludeFamilyBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 2, 3 map back to the parent's first, second, third and fourth image
        // parameters, undoing the viewIds numbering.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
       
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {

        // A PatchProxy result with isSupported set returns before the flag is touched, leaving it
        // at its initial -1.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92690, new Class[0], Void.TYPE).isSupported) {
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
        // There are no variables; the call stores nothing and answers true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
