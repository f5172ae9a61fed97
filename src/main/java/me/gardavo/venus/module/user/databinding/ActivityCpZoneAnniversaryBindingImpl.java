/*
 * Connects the activity_cp_zone_anniversary layout to a CpZoneAnniversaryVM. The constructor maps
 * the root and three id'd views into a four-slot array. It passes slots 1 to 3 up as the list and
 * empty views, then marks itself dirty so that a first pass is scheduled. Setting the view model
 * stores it and requests a rebind. Each executeBindings pass clears the flags and, if a view model
 * is present, sends clicks on the empty-state add button to its onAddClick.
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
 * Binding of activity_cp_zone_anniversary: the views are taken by id, and the empty view's add button tells the
 * view model.
 */
public class ActivityCpZoneAnniversaryBindingImpl extends ActivityCpZoneAnniversaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: slot 1 becomes the
    // SwipeRecyclerView and slots 2 and 3 become plain views, while slot 0 is the root.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.listView, 2);
    sViewsWithIds.put(R.id.emptyView, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 and setVm
   * adds 0x1. Any nonzero value counts as a pending pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityCpZoneAnniversaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCpZoneAnniversaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Both ids lead to setVm, so vm and viewModel fill the same field. Any other id returns false
    // and stores nothing.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM vm) {
    this.mVm = vm;
    synchronized (this) {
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
      mDirtyFlags = 0L;
    }
    me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM vm = mVm;
    if (vm != null) {
      // The button is looked up on the root on each pass, not taken from the slot array. With a
      // null view model this line is skipped, so any earlier listener stays as it was.
      getRoot().findViewById(R.id.cpZoneAnniversaryEmptyAdd).setOnClickListener(v -> vm.onAddClick());
    }
  }
}
