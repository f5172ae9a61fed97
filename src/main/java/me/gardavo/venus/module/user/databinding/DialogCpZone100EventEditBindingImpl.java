/*
 * Concrete binding for the event-edit dialog. The static id map gives each of the ten views a slot
 * from 1 to 10 in the array that mapBindings builds, and the private constructor casts those slots
 * into the base fields. The single variable, vm, is stored and flagged dirty. Since
 * executeBindings writes nothing to views, setting vm only notifies listeners and schedules a
 * rebind that clears the flags.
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
 * Binding of dialog_cp_zone_100_event_edit. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class DialogCpZone100EventEditBindingImpl extends DialogCpZone100EventEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast in the constructor. Slot 1 becomes the TextView
    // btnSelectPhoto, and so on up to slot 10 for ivClose. Changing one side alone gives a
    // ClassCastException or the wrong view.
    sViewsWithIds.put(R.id.btnSelectPhoto, 1);
    sViewsWithIds.put(R.id.ivEventImage, 2);
    sViewsWithIds.put(R.id.btnDeleteImage, 3);
    sViewsWithIds.put(R.id.etPosition, 4);
    sViewsWithIds.put(R.id.etRemark, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
    sViewsWithIds.put(R.id.tvJumpButton, 7);
    sViewsWithIds.put(R.id.tvThingName, 8);
    sViewsWithIds.put(R.id.btnSubmit, 9);
    sViewsWithIds.put(R.id.ivClose, 10);
  }

  private long mDirtyFlags = -1L;

  public DialogCpZone100EventEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is slot 0 for the root plus ten slots for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogCpZone100EventEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation and is kept apart from bit 0x1, which setVm sets.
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
    // BR.vm is the only accepted id. Any other id returns false, and a value that is not a
    // CpZone100EventEditVM makes the cast throw.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.CpZone100EventEditVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZone100EventEditVM vm) {
    // The model is stored before the flags change and the notification, so listeners that call
    // getVm see the new value.
    this.mVm = vm;
    synchronized (this) {
      // The OR keeps a pending 0x2 bit. For example, invalidateAll followed by setVm leaves 0x3
      // until executeBindings.
      mDirtyFlags |= 0x1L;
    }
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
      // With no expressions to evaluate, zeroing the flags is the whole rebind.
      mDirtyFlags = 0L;
    }
  }
}
