/*
 * Concrete binding that collects the inflated view tree into a 10-slot array, hands the typed
 * views to the superclass and wires the two checked tabs to the view model. A 64-bit dirty mask
 * records pending work: 0x1 for a change in the included top binding, 0x2 for a new vm and 0x4 for
 * a full invalidation. executeBindings takes and clears the mask under the lock. It attaches the
 * click listeners only when 0x4 is set, and always rebinds the top binding. Each listener is built
 * with this binding and a source id, and _internalCallbackOnClick uses that id to choose which vm
 * method runs.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;
import me.gardavo.one.generated.callback.PositionClickListener;

public class FragmentNewlyRichBindingImpl extends FragmentNewlyRichBinding implements PositionClickListener.PositionClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the 10 binding slots. The include inside slot 3 (contentLayout) puts the root of
    // view_newly_rich_top into slot 4, which becomes topBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(3, 
        new String[] {"view_newly_rich_top"},
        new int[] {4},
        new int[] {me.gardavo.one.R.layout.view_newly_rich_top});
    // Views that have ids but no expressions get fixed slots 5 to 9, so the constructor can pick
    // them out by index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.greatGiftLayout, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.coordinator, 7);
    sViewsWithIds.put(R.id.appBarLayout, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public FragmentNewlyRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the 10-slot array, using the two static tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentNewlyRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: the top binding, watched as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.CheckedTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.CheckedTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (me.gardavo.one.databinding.ViewNewlyRichTopBinding) bindings[4]
        );
    // Clears the tags that were used to find the bound views while mapping, now that the array is
    // built.
    this.leftCheckedTab.setTag(null);
    this.contentLayout.setTag(null);
    this.rightCheckedTab.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links topBinding to this binding, so its field changes reach onFieldChange.
    setContainedBinding(this.topBinding);
    setRootTag(root);
    // listeners
    mCallback8 = new me.gardavo.one.generated.callback.PositionClickListener(this, 1);
    mCallback9 = new me.gardavo.one.generated.callback.PositionClickListener(this, 2);
    // Sets the full-invalidation flag, so the first executeBindings attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment, not OR, so any earlier bits are replaced by 0x4 alone.
        mDirtyFlags = 0x4L;
    }
    // Cascades so the included section rebinds as well.
    topBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is still pending if the top binding has some, even when this mask is zero.
    if (topBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the vm variable. Any other id returns false, telling the caller that the variable
    // was not taken.
    if (3 == variableId) {
      setVm((me.gardavo.venus.module.app.vm.NewlyRichVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.app.vm.NewlyRichVM Vm) {
    // Stored before the flag is set, so a rebind already sees the new model.
    this.vm = Vm;
    synchronized(this) {
        // Bit 0x2 alone triggers no work in executeBindings, because the model is read only when a
        // click happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is topBinding, the only observed field.
            return onChangeTopBinding((me.gardavo.one.databinding.ViewNewlyRichTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBinding(me.gardavo.one.databinding.ViewNewlyRichTopBinding topBinding, int fieldId) {
      switch (fieldId) {
        // Field id 0 means the whole object changed. This sets 0x1 and returns true so that a
        // rebind is requested.
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.venus.module.app.vm.NewlyRichVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Source 1 is mCallback8, the listener on leftCheckedTab.
            vm.onRechargeClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.venus.module.app.vm.NewlyRichVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Source 2 is mCallback9, the listener on rightCheckedTab.
            vm.onRankClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is read and cleared under the lock, so changes made during this pass set bits
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Taken only after invalidateAll. For example, setVm alone leaves the mask at 0x2, so the
    // listeners are not set again.
    if ((dirtyFlags & 0x4L) != 0) {

        this.leftCheckedTab.setOnClickListener(mCallback8);
        this.rightCheckedTab.setOnClickListener(mCallback9);
    }
    // Runs on every pass, whatever the flags.
    executeBindingsOn(topBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBinding
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
