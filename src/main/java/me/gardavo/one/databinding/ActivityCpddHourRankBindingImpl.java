/*
 * Concrete binding for the hour-rank layout that passes back-button clicks to the bound model's
 * showRank. It keeps a two-bit dirty mask: 0x1 marks a vm change and 0x2 marks a full invalidate.
 * Both setVm and invalidateAll queue a rebind. executeBindings clears the mask and attaches the
 * single click listener only when 0x2 was set. The listener reads vm when the click happens, so a
 * later setVm takes effect without attaching it again.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.one.generated.callback.PositionClickListener;
import me.gardavo.one.module.app.vm.CpddHourRankVM;

public class ActivityCpddHourRankBindingImpl extends ActivityCpddHourRankBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the back button, and these two entries fill slots 2 and 3,
        // which gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCpddHourRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCpddHourRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback id 1 comes back as _internalCallbackPosition. _internalCallbackOnClick ignores it
        // because this is the only callback.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setVm is replaced.
                // executeBindings does not depend on 0x1.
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
        // 3 is the binding id of the vm variable
        if (3 == variableId) {
            setVm((CpddHourRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CpddHourRankVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives. For example, a mask of 0x2 becomes 0x3,
            // and the listener is still attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackPosition, View _internalCallbackSourceView) {
        // Copying vm to a local means the null check and the call use the same reference. A click
        // while no model is set does nothing.
        CpddHourRankVM vm = this.vm;
        if (vm != null) {
            vm.showRank();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. A vm change alone leaves the views
        // untouched, because the listener reads vm when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }
}
