/*
 * Collects the fourteen views of the activity_relation_ship_set layout into a bindings array and
 * passes them, cast to their types, to the abstract binding. A dirty-flag word tracks whether the
 * view model changed (0x1) or everything must be rebound (0x2). setVm and invalidateAll set those
 * bits and request a rebind. executeBindings only clears them, because no view value is computed
 * from the view model.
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
 * Binding of activity_relation_ship_set. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRelationShipSetBindingImpl extends ActivityRelationShipSetBinding {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes run 1 to 14 because index 0 is the root. The id names differ in style from the field
    // names (ctv_room_micro feeds ctvRoomMicro), so the link between them is the index, not the
    // name.
    sViewsWithIds.put(R.id.upgradeRankLayout, 1);
    sViewsWithIds.put(R.id.upgradeRankView, 2);
    sViewsWithIds.put(R.id.layoutEditPrivilege, 3);
    sViewsWithIds.put(R.id.ctv_room_micro, 4);
    sViewsWithIds.put(R.id.ctv_room_welcome, 5);
    sViewsWithIds.put(R.id.ctv_room_profile, 6);
    sViewsWithIds.put(R.id.ctv_hide_relation, 7);
    sViewsWithIds.put(R.id.layoutVisitor, 8);
    sViewsWithIds.put(R.id.layoutEditName, 9);
    sViewsWithIds.put(R.id.layoutChangeBg, 10);
    sViewsWithIds.put(R.id.layoutChangeGj, 11);
    sViewsWithIds.put(R.id.tvRemoveRelation, 12);
    sViewsWithIds.put(R.id.layoutCdKey, 13);
    sViewsWithIds.put(R.id.tvVisitorNum, 14);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityRelationShipSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the fourteen id slots plus the root. Adding an id means raising this count and adding
    // a matching cast in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityRelationShipSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view type in the layout, or construction fails with
    // ClassCastException. The argument order must match the superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root for lookup from the view.
    setRootTag(root);
    // Marks everything dirty so one rebind pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing replaces any pending 0x1 bit with the full-rebind bit.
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
    // Only the vm id is accepted; other ids return false. A value that is not a RelationShipSetVM
    // throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.RelationShipSetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationShipSetVM vm) {
    // The new value is stored before the flag, so the rebind the flag leads to reads it.
    this.mVm = vm;
    synchronized (this) {
      // Set under the same lock that executeBindings uses to clear it.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on the vm property before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing reads the flags, so the rebind is just this reset.
      mDirtyFlags = 0L;
    }
  }
}
