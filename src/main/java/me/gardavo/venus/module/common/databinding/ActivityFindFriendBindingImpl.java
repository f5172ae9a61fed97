/*
 * Concrete binding for activity_find_friend. One walk of the view tree fills a ten-slot array from
 * the id table, and the nine views in it become the parent's fields. A long of dirty bits records
 * pending work: setVm ORs in 0x1, invalidateAll sets 0x2, and each requests a rebind that ends in
 * executeBindings clearing the bits. The layout binds no expressions, so the stored FindFriendVM
 * is never applied to a view here.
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
 * Binding of activity_find_friend. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFindFriendBindingImpl extends ActivityFindFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 for the nine ids; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.emptyView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.ivClear, 5);
    sViewsWithIds.put(R.id.tvSearch, 6);
    sViewsWithIds.put(R.id.ivClearHistory, 7);
    sViewsWithIds.put(R.id.historyContainer, 8);
    sViewsWithIds.put(R.id.historyLayout, 9);
  }

  /**
   * All bits set means pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityFindFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root and the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityFindFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // The root's mapping tag has been cleared above; the binding is now stored on the root for
    // later lookup from the view.
    setRootTag(root);
    // Makes the new binding pending and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm id is accepted; other ids leave the binding unchanged and return false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.common.vm.FindFriendVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.common.vm.FindFriendVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners learn of the new vm before the rebind request.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the pending bits are cleared, as there are no expressions to evaluate.
      mDirtyFlags = 0L;
    }
  }
}
