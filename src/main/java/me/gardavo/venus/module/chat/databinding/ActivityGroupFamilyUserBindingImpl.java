/*
 * Concrete binding for activity_group_family_user. A static table assigns five view ids to slots 1
 * to 5, mapBindings collects those views and the root into an array, and the constructor passes
 * the casts of those slots up to the base-class fields. It then registers on the root and calls
 * invalidateAll, leaving flag 0x2 and a rebind pending. setVm adds 0x1 and notifies listeners, and
 * executeBindings clears all flags without updating any view.
 */
package me.gardavo.venus.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.BR;

/**
 * Binding of activity_group_family_user. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityGroupFamilyUserBindingImpl extends ActivityGroupFamilyUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 5 follow the root at slot 0 and must line up with the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.anchorView, 1);
    sViewsWithIds.put(R.id.memberList, 2);
    sViewsWithIds.put(R.id.roomList, 3);
    sViewsWithIds.put(R.id.roomRefreshLayout, 4);
    sViewsWithIds.put(R.id.headerView, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityGroupFamilyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityGroupFamilyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order; for example, slot 2 must hold an
    // AutoRefreshLoadRecyclerView, or the cast fails.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (me.gardavo.venus.base.view.AutoRefreshLoadRecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.view.View) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks everything stale, while setVm uses 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction or setVm until executeBindings next runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm id is handled; the cast throws if the object is not a GroupFamilyUserVM, and any
    // other id returns false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.chat.vm.GroupFamilyUserVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.chat.vm.GroupFamilyUserVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // For example, a new binding holds 0x2, setVm raises it to 0x3, and executeBindings resets
      // it to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expression uses mVm, so the pass only resets the flags.
      mDirtyFlags = 0L;
    }
  }
}
