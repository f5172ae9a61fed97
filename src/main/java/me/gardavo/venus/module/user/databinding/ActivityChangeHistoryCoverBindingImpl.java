/*
 * Implements the activity_change_history_cover binding, which has no expressions. The constructor
 * maps the root and four id-tagged views into an array and hands slots 1 to 4 to the superclass.
 * It then registers itself on the root and schedules the first rebind. mDirtyFlags is guarded by
 * the instance lock: setVm ORs in 0x1, invalidateAll assigns 0x2, and executeBindings resets it to
 * 0 without touching any view.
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
 * Binding of activity_change_history_cover. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityChangeHistoryCoverBindingImpl extends ActivityChangeHistoryCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot its view occupies in the bindings array. The numbers 1 to 4 line up
    // with the order of the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.coverView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangeHistoryCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in slot 0 and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityChangeHistoryCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root, after the root's layout tag has been cleared, so a later
    // bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending setVm bit. That is harmless because a rebind treats every flag the
      // same way.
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
    // BR.vm is the only accepted id. Other ids return false and leave the stored vm unchanged.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.ChangeHistoryCoverVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.ChangeHistoryCoverVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // For example, 0x2 after construction becomes 0x3 once a vm is set, then 0 after the rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags. Neither the vm nor the views are read.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
