/*
 * Finds the five child views of item_room_name_integral_day by id and hands them to the base
 * class. It then tags the root and marks the binding dirty. mDirtyFlags is shared under the object
 * lock by invalidateAll, hasPendingBindings and executeBindings. No variable or observable field
 * is accepted, so a binding pass only clears the flags.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding of item_room_name_integral_day. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemRoomNameIntegralDayBindingImpl extends ItemRoomNameIntegralDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array. For example, R.id.tvCity maps to 5, so
    // mapBindings puts that TextView at bindings[5], and the constructor passes it as tvCity.
    sViewsWithIds.put(R.id.itemBackground, 1);
    sViewsWithIds.put(R.id.headWidget, 2);
    sViewsWithIds.put(R.id.tvNickname, 3);
    sViewsWithIds.put(R.id.tvUserNum, 4);
    sViewsWithIds.put(R.id.tvCity, 5);
  }

  /**
   * -1 has every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemRoomNameIntegralDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root at index 0 plus the five id slots, 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRoomNameIntegralDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's type. 0 is passed as the count of observable fields,
    // matching onFieldChange, which ignores every change.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (me.gardavo.venus.base.view.HeadWithWidgetView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after the root tag is set, so the scheduled pass runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag written. Any nonzero value counts as pending.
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
    // No variable id matches, so every call returns false.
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
      // No expressions are written to the views. Resetting the flags is the whole pass.
      mDirtyFlags = 0L;
    }
  }
}
