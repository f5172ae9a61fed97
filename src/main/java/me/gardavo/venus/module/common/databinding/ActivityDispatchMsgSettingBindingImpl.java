/*
 * Concrete binding for activity_dispatch_msg_setting. The constructor maps thirteen views by id
 * into an array in one walk of the tree and gives them to the parent. Dirty bits in a long track
 * pending work: setVm sets 0x1, invalidateAll resets them to 0x2, and both request a rebind. The
 * later executeBindings pass only zeroes the bits, because the layout binds no expressions, so the
 * stored view model never reaches a view from here.
 */
package me.gardavo.venus.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;
import me.gardavo.venus.module.common.BR;

/**
 * Binding of activity_dispatch_msg_setting. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityDispatchMsgSettingBindingImpl extends ActivityDispatchMsgSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings. Slots run from 1 to 13 because slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.openButton, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.openIcon, 3);
    sViewsWithIds.put(R.id.closeIcon, 4);
    sViewsWithIds.put(R.id.advancedGroup, 5);
    sViewsWithIds.put(R.id.distributeNumRow, 6);
    sViewsWithIds.put(R.id.treasureRow, 7);
    sViewsWithIds.put(R.id.charmRow, 8);
    sViewsWithIds.put(R.id.contentModelRow, 9);
    sViewsWithIds.put(R.id.distributeNumText, 10);
    sViewsWithIds.put(R.id.treasureText, 11);
    sViewsWithIds.put(R.id.charmText, 12);
    sViewsWithIds.put(R.id.contentModelText, 13);
  }

  /**
   * -1 has all bits set, so the binding reports pending work from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityDispatchMsgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: 13 mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityDispatchMsgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Once the root's mapping tag has been cleared just above, the binding is stored on the root
    // so a later lookup from that view returns this instance.
    setRootTag(root);
    // Marks everything dirty straight away, so a first bindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit, one position above vm's 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, so this stays true from construction until
      // executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm id is handled; other ids give false. The cast throws ClassCastException for an
    // object that is not a DispatchMsgSettingVM.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.common.vm.DispatchMsgSettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.common.vm.DispatchMsgSettingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on the binding first; the rebind request follows.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, because the field count given to the parent is 0, so every
    // call reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to bind; only the flags go back to zero.
      mDirtyFlags = 0L;
    }
  }
}
