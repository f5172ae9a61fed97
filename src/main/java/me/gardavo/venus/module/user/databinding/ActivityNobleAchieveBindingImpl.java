/*
 * Implements the activity_noble_achieve binding. Its static sViewsWithIds table assigns ten view
 * ids to slots 1 to 10, and mapBindings fills an eleven-slot array whose slot 0 is the root. The
 * constructor casts each slot and passes them up in order, then moves the root tag to this binding
 * and calls invalidateAll. mDirtyFlags, guarded by synchronized(this), holds 0x1 for a vm change
 * and 0x2 for a full rebind; executeBindings clears it.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.BR;

/**
 * Binding of activity_noble_achieve. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityNobleAchieveBindingImpl extends ActivityNobleAchieveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the order of the super constructor arguments. For example, slot 2 is
    // cast to FlowLayout for achieveContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.achieveGroup, 1);
    sViewsWithIds.put(R.id.achieveContainer, 2);
    sViewsWithIds.put(R.id.centerTextLayout, 3);
    sViewsWithIds.put(R.id.matchImageView, 4);
    sViewsWithIds.put(R.id.marginIconView, 5);
    sViewsWithIds.put(R.id.marginLabelView, 6);
    sViewsWithIds.put(R.id.marginFrameView, 7);
    sViewsWithIds.put(R.id.matchView, 8);
    sViewsWithIds.put(R.id.achieveLayout, 9);
    sViewsWithIds.put(R.id.shareFrame, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityNobleAchieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than the highest slot index, 10, so every mapped view has room in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityNobleAchieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the declared field type. A view that is not a FlowLayout in slot 2 or 4
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (org.apmem.tools.layouts.FlowLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (org.apmem.tools.layouts.FlowLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // The layout tag on the root is cleared just before this, and this binding is now stored on
    // the root for later bind lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 drops a pending 0x1, because the full rebind includes it.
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
    // BR.vm is the only id accepted. A value that is not a NobleAchieveVM fails the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.NobleAchieveVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.NobleAchieveVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // OR preserves a pending 0x2, so both bits can be set at once (0x3).
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told under BR.vm before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the mask only, and the mapped views are left as inflated.
      mDirtyFlags = 0L;
    }
  }
}
