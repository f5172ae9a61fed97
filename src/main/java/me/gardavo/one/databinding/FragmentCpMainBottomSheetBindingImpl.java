/*
 * Concrete binding for fragment_cp_main_bottom_sheet that holds the view model and a two-bit dirty
 * mask, with 0x1 for a new vm and 0x2 for a full invalidation. The constructor tags the root and
 * invalidates. setVm and invalidateAll set bits and request a rebind, and executeBindings clears
 * the mask because the layout has no expressions to apply.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.one.BR;

/**
 * Binding of fragment_cp_main_bottom_sheet. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentCpMainBottomSheetBindingImpl extends FragmentCpMainBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are captured by id, so the mapped array holds only the root.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentCpMainBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With a count of 1, index 0 is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentCpMainBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Links the binding to its root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the mask rather than ORing it, so an earlier 0x1 is dropped and only 0x2
      // remains pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // The cast throws a ClassCastException if the value is not a CpMainBottomSheetVM, while null
      // passes.
      setVm((me.gardavo.one.module.app.vm.CpMainBottomSheetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.one.module.app.vm.CpMainBottomSheetVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // Starting from 0 after a rebind, the mask becomes 0x1 and hasPendingBindings turns true.
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners registered on this binding observe the vm change.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
