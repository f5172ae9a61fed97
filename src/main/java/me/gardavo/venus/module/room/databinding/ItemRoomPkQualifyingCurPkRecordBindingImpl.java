/*
 * Binds the item_room_pk_qualifying_cur_pk_record layout by finding eleven child views by id and
 * handing them to the base constructor. It takes no variables and observes nothing, so after
 * construction executeBindings only clears the dirty flag.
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
 * Binding of item_room_pk_qualifying_cur_pk_record. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemRoomPkQualifyingCurPkRecordBindingImpl extends ItemRoomPkQualifyingCurPkRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to a slot in the bindings array. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    // For example, selfCover maps to slot 1, and the constructor casts bindings[1] to ImageView
    // for the selfCover field.
    sViewsWithIds.put(R.id.selfCover, 1);
    sViewsWithIds.put(R.id.selfRoomName, 2);
    sViewsWithIds.put(R.id.selfResult, 3);
    sViewsWithIds.put(R.id.selfBeans, 4);
    sViewsWithIds.put(R.id.opponentCover, 5);
    sViewsWithIds.put(R.id.opponentRoomName, 6);
    sViewsWithIds.put(R.id.opponentResult, 7);
    sViewsWithIds.put(R.id.opponentBeans, 8);
    sViewsWithIds.put(R.id.resultIcon, 9);
    sViewsWithIds.put(R.id.pkTime, 10);
    // The highest slot is 11, which sets the array size of 12 below.
    sViewsWithIds.put(R.id.invalidView, 11);
  }

  /**
   * Every bit starts set, so hasPendingBindings is true before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemRoomPkQualifyingCurPkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 = the root plus the eleven mapped ids. If a mapped view is absent from the inflated tree,
    // its slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemRoomPkQualifyingCurPkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. Each cast must match the view type in the layout: pkTime is slot 10, cast
    // to TextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can be looked up from the view.
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending covers both -1 and 0x1; only 0 means up to date.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are supported, so every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields means no change callback applies, so false is returned for each one.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The mapped views are never written here; they are left for callers to fill.
      mDirtyFlags = 0L;
    }
  }
}
