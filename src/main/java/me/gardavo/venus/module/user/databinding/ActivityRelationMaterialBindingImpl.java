/*
 * Wires the activity_relation_material layout to its abstract binding. A static table gives each
 * of eleven view ids a slot, and the constructor collects the views into a bindings array and
 * passes them up as typed fields. A dirty-flag word records what still needs rebinding. setVm and
 * invalidateAll set flags and request a rebind, and executeBindings only clears the flags because
 * no view reads the view model.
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
 * Binding of activity_relation_material. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRelationMaterialBindingImpl extends ActivityRelationMaterialBinding {

  /**
   * No other layouts are included, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The value for each id is its index in the bindings array. Index 0 holds the root, so the ids
    // use 1 to 11, and the constructor reads the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countView, 1);
    sViewsWithIds.put(R.id.inputView, 2);
    sViewsWithIds.put(R.id.contentView, 3);
    sViewsWithIds.put(R.id.successRateView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.materialContainer, 6);
    sViewsWithIds.put(R.id.backView, 7);
    sViewsWithIds.put(R.id.plusView, 8);
    sViewsWithIds.put(R.id.minusView, 9);
    sViewsWithIds.put(R.id.addAllView, 10);
    sViewsWithIds.put(R.id.confirmView, 11);
  }

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means rebind everything. Starting at -1 sets
   * every bit, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityRelationMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 is the eleven id slots plus the root at index 0. It must grow whenever an
    // id is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRelationMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // The constructor marks everything dirty so the first rebind pass runs once the views are in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is assigned rather than ORed in, so a pending 0x1 bit is dropped in favour of the
      // full-rebind bit.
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
    // Only the vm variable is accepted. Any other id returns false so the caller knows it was not
    // set here, and a value of the wrong type fails the cast with ClassCastException.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.RelationMaterialVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationMaterialVM vm) {
    // The field is written before the flag is set, so a rebind triggered by the flag already sees
    // the new value.
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for the vm property before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing depends on the flags, so clearing them under the lock is all a rebind does.
      mDirtyFlags = 0L;
    }
  }
}
