/*
 * Connects the refine-treasure loft layout's six views, found by id, to the base binding. It
 * installs click listeners on the two tabs that call the view model's selectTab with 0 or 1. A
 * long dirty mask records what changed: setVm sets bit 0x1 and invalidateAll sets bit 0x2. After
 * requestRebind, the data binding framework later runs executeBindings, which reads and clears the
 * mask under the instance lock before it touches any view. The constructor calls invalidateAll, so
 * the first pass rebinds the listeners even if no view model was ever set.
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
 * Binding of activity_refine_treasure_loft: the two tabs pick the view model's tab (as the layout's click
 * expressions would); the views are taken by id.
 */
public class ActivityRefineTreasureLoftBindingImpl extends ActivityRefineTreasureLoftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so these six
    // ids take slots 1 to 6 and the array size passed to mapBindings is 7.
    sViewsWithIds.put(R.id.tabRefine, 1);
    sViewsWithIds.put(R.id.tabMine, 2);
    sViewsWithIds.put(R.id.ivChampionDefault, 3);
    sViewsWithIds.put(R.id.ivChampion, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.toBeOpenView, 6);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityRefineTreasureLoftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRefineTreasureLoftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are registered, so onFieldChange has nothing to watch. Each cast
    // must match the view type the layout puts at that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 from setVm is overwritten; 0x2 alone still
      // passes the 0x3 test in executeBindings, so the listeners are rebuilt either way.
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
    // the page hands its view model under the base's key (BindingKeys.viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RefineTreasureLoftVM) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not taken and mVm is left
      // as it was.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureLoftVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding's vm property that it changed; the pass that applies the new
    // listeners is scheduled separately by requestRebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot and then clearing it under the lock means a setVm arriving during this
      // pass sets a fresh bit and asks for another pass instead of being lost.
      mDirtyFlags = 0L;
    }
    final me.gardavo.venus.module.room.vm.RefineTreasureLoftVM vm = mVm;
    // Example: construction leaves 0x2, then setVm makes it 0x3; 0x3 & 0x3 is nonzero, so both
    // listeners are replaced. With a null vm they are set to null, so clicks do nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each lambda captures the vm of this pass, so after setVm a new pass must run before clicks
      // reach the new model.
      tabRefine.setOnClickListener(vm == null ? null : v -> vm.selectTab(0));
      tabMine.setOnClickListener(vm == null ? null : v -> vm.selectTab(1));
    }
  }
}
