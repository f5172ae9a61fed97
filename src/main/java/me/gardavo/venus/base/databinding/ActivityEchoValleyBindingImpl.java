/*
 * Builds the activity_echo_valley binding from a view tree. A static table maps each view id to an
 * index, mapBindings uses it to fill a 14-slot array, and the constructor casts those slots into
 * the base class fields. Two dirty bits track state: 0x1 for a new vm and 0x2 for a full
 * invalidation. setVm and invalidateAll set these bits and request a rebind, and executeBindings
 * clears both without touching any view.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;
import me.venus.base.BR;

/**
 * Binding of activity_echo_valley. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityEchoValleyBindingImpl extends ActivityEchoValleyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 13 must match the casts in the private constructor, and index 0 is kept for the
    // root. Changing an index here means changing the matching cast there.
    sViewsWithIds.put(R.id.rvRow1, 1);
    sViewsWithIds.put(R.id.rvRow2, 2);
    sViewsWithIds.put(R.id.rvRow3, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.tvLength, 5);
    sViewsWithIds.put(R.id.tvFreeNum, 6);
    sViewsWithIds.put(R.id.contentArea, 7);
    sViewsWithIds.put(R.id.tvCount, 8);
    sViewsWithIds.put(R.id.ivAvatar, 9);
    sViewsWithIds.put(R.id.btnSend, 10);
    sViewsWithIds.put(R.id.tvGender, 11);
    sViewsWithIds.put(R.id.ivGender, 12);
    sViewsWithIds.put(R.id.inputPanel, 13);
  }

  private long mDirtyFlags = -1L;

  public ActivityEchoValleyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 is the root plus the thirteen views with ids. mapBindings fills each slot by walking
    // the tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityEchoValleyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.EditText) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: a full invalidation replaces a pending vm bit, since
      // rebinding everything covers it.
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
    // Only BR.vm is accepted. For any other id the value is dropped, and false tells the caller
    // this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.EchoValleyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.EchoValleyVM vm) {
    // mVm is written before the bit is set, so a rebind started by the bit sees the new value.
    this.mVm = vm;
    synchronized (this) {
      // The flags are guarded by the same lock that executeBindings holds when it clears them.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners of the @Bindable vm property that its value changed.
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
      // Resetting to 0 makes hasPendingBindings return false until the next setVm or
      // invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
