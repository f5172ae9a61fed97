/*
 * Concrete binding for fragment_cpdd and the only one here whose vm setter triggers a rebind.
 * setVm sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings takes and
 * clears the flags under the lock, and sets the click listener only when the full-rebind bit 0x2
 * is present. The click handler reads mVm when the click happens, so a later setVm takes effect
 * without re-attaching the listener.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;

/**
 * Acts as the click callback target. The listener built with this instance and id 1 routes
 * cpddTextView clicks back to _internalCallbackOnClick.
 */
public class FragmentCpddBindingImpl extends FragmentCpddBinding implements me.gardavo.one.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are filled through tags (the root FrameLayout and cpddTextView), so
        // id-based slots start at 2.
        sViewsWithIds.put(R.id.cpddAnnouncementLayout, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.cpddAnnouncementflipper, 4);
        sViewsWithIds.put(R.id.matchRequestTipsView, 5);
        sViewsWithIds.put(R.id.bodyLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCpddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCpddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ViewFlipper) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // cpddTextView was found through its tag. Clearing the tag leaves setTag free for other
        // use.
        this.cpddTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new me.gardavo.one.generated.callback.PositionClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, and it is the only bit that makes executeBindings
                // attach the click listener.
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
        if (3 == variableId) {
            setVm((me.gardavo.one.module.app.vm.CpddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.gardavo.one.module.app.vm.CpddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks vm as changed. executeBindings does not test this bit, so a vm change
            // alone leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 3 (vm) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setVm that runs during this pass
        // sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listener is attached. After
        // a later setVm alone they are 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cpddTextView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    // callback 1
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.one.module.app.vm.CpddVM vm = mVm;


        // With vm unset or set to null, a click does nothing instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onRefreshClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
