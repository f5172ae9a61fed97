/*
 * Concrete binding for fragment_anon_wait_upload_role. It pulls six child views out of the
 * inflated tree by id and hands them to the base constructor. It keeps two dirty bits: 0x1 set by
 * setVm and 0x2 set by invalidateAll. Both bits lead to requestRebind. executeBindings only clears
 * them, since no view value is computed from vm.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.BR;

/**
 * Binding of fragment_anon_wait_upload_role. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentAnonWaitUploadRoleBindingImpl extends FragmentAnonWaitUploadRoleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot of the array that mapBindings returns. Slots 1 to 6 follow the base
    // constructor's view parameter order, and slot 0 holds the root.
    sViewsWithIds.put(R.id.sex_layout, 1);
    sViewsWithIds.put(R.id.role_layout, 2);
    sViewsWithIds.put(R.id.iv_image, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.btn_submit, 6);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAnonWaitUploadRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAnonWaitUploadRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to its field's type. A view of another class under one of those ids would
    // throw ClassCastException here.
    super(bindingComponent, root, 0
        , (org.apmem.tools.layouts.FlowLayout) bindings[1]
        , (org.apmem.tools.layouts.FlowLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full invalidation, separate from the 0x1 bit used by setVm. After
      // both calls the flags read 0x3.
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
    // Only BR.vm is accepted. A value of another type makes the cast throw ClassCastException, and
    // any other id returns false without storing anything.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM vm) {
    // The field is written before the flag and the notification, so listeners and any later rebind
    // see the new value.
    this.mVm = vm;
    synchronized (this) {
      // OR keeps the 0x2 bit if a full invalidation is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners watching BR.vm on this binding are told of the change before the rebind is
    // requested.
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
      // Only the flags are reset. mVm is not read here, so changing it updates no view.
      mDirtyFlags = 0L;
    }
  }
}
