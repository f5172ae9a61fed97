/*
 * Concrete binding that fills the nine view fields and tracks the vm variable in a dirty-flag
 * word. The constructor maps views by id into a ten-slot array, hands slots 1 to 9 to the parent,
 * tags the root and invalidates everything. setVm and invalidateAll set flags and request a
 * rebind. executeBindings only clears the flags, because no expression in the layout reads the
 * variable.
 */
package me.gardavo.venus.module.lover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.lover.BR;

/**
 * Binding of activity_cp_voice_match_unblock_apply. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityCpVoiceMatchUnblockApplyBindingImpl extends ActivityCpVoiceMatchUnblockApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the array that mapBindings returns, and these slot numbers must
    // match the casts in the private constructor. For example, closeButton lands in slot 5 and is
    // cast to ImageButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exampleTwoButton, 1);
    sViewsWithIds.put(R.id.exampleOneButton, 2);
    sViewsWithIds.put(R.id.clearPhotoButton, 3);
    sViewsWithIds.put(R.id.clearAltPhotoButton, 4);
    sViewsWithIds.put(R.id.closeButton, 5);
    sViewsWithIds.put(R.id.photoOneImage, 6);
    sViewsWithIds.put(R.id.photoTwoImage, 7);
    sViewsWithIds.put(R.id.submitButton, 8);
    sViewsWithIds.put(R.id.inputText, 9);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * Bit 0x1 means vm changed and bit 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityCpVoiceMatchUnblockApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 is the root view and slots 1 to 9 are the views registered in the static
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCpVoiceMatchUnblockApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means no observable is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the word instead of OR-ing into it, so a pending vm bit is replaced by the
      // full-invalidation bit.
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
    // Only the vm id is accepted, and it is routed through setVm so the flag and notification
    // steps run. A value of another type fails the cast with ClassCastException, and any other id
    // returns false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for BR.vm that getVm now returns the new value.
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
      // Clearing the flags makes hasPendingBindings return false until the next setVm or
      // invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
