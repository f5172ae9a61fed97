/*
 * Concrete binding for the tribe management page whose only work is resolving its views and the
 * included data section. setVariable declines every variable, and the binding pass just clears the
 * flags. The include table and the id table together decide what mapBindings puts in each slot of
 * the array the constructor casts from.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding of activity_bbs_tribe_manage. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityBbsTribeManageBindingImpl extends ActivityBbsTribeManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The IncludedLayouts size of 5 matches the array size passed to mapBindings. setIncludes(0,
    // ...) places the include under the view in slot 0, the root, and sends its binding to slot 1
    // with layout res_bbs_tribe_manage_data. The id table then fills slots 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"res_bbs_tribe_manage_data"}, new int[] {1},
        new int[] {R.layout.res_bbs_tribe_manage_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.newChiefLayout, 3);
    sViewsWithIds.put(R.id.roleView, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityBbsTribeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBbsTribeManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ResBbsTribeManageDataBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.dataInclude);
    setRootTag(root);
    // Runs after the fields and the containment are set, so the scheduled pass sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    return variableSet;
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
  }
}
