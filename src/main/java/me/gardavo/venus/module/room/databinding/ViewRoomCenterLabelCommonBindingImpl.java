/*
 * Concrete binding for view_room_center_label_common. It finds the fourteen id-bearing views in
 * one pass over the tree and hands them to the parent constructor, and otherwise keeps only a
 * dirty flag. Building it maps the views, tags the root with this binding and schedules a first
 * bind. That bind only clears the flag, because the layout has no expressions.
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
 * Binding of view_room_center_label_common. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ViewRoomCenterLabelCommonBindingImpl extends ViewRoomCenterLabelCommonBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so numbering starts at 1 and ends at 14. For example,
    // R.id.musicIcon lands in bindings[10] and becomes the musicIcon field.
    sViewsWithIds.put(R.id.orderLabel, 1);
    sViewsWithIds.put(R.id.treasureLabel, 2);
    sViewsWithIds.put(R.id.callTeammatesContainer, 3);
    sViewsWithIds.put(R.id.tagLabel, 4);
    sViewsWithIds.put(R.id.musicContainer, 5);
    sViewsWithIds.put(R.id.aiSeatLabel, 6);
    sViewsWithIds.put(R.id.singerOrderContainer, 7);
    sViewsWithIds.put(R.id.singerOrderLabel, 8);
    sViewsWithIds.put(R.id.musicNameText, 9);
    sViewsWithIds.put(R.id.musicIcon, 10);
    sViewsWithIds.put(R.id.callStatusIcon, 11);
    sViewsWithIds.put(R.id.callStatusImage, 12);
    sViewsWithIds.put(R.id.callTagLabel, 13);
    sViewsWithIds.put(R.id.sniperNoticeView, 14);
  }

  /**
   * -1 sets every bit, so the binding reads as pending until the first bind clears it.
   */
  private long mDirtyFlags = -1L;

  public ViewRoomCenterLabelCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 slots are the root plus the fourteen ids. The count must be greater than the largest
    // slot number in sViewsWithIds, or the array would be too small for the mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewRoomCenterLabelCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its field declares, so a view of another type under one of
    // these ids throws ClassCastException here. The 0 means no fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared after mapping, and the binding is now stored on the root so a
    // lookup from the view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit in use.
      mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag means a bind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Always false, since no variable id is recognised.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so nothing reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions, clearing the flag is the whole bind.
      mDirtyFlags = 0L;
    }
  }
}
