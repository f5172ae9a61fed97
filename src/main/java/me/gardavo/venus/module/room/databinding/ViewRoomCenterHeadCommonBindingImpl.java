/*
 * Concrete binding for view_room_center_head_common. A static table sends thirteen view ids to
 * slots 1 to 13. mapBindings fills a fourteen-slot array with the root and those views, and the
 * constructor casts each slot to its field's type in the base constructor. After that it tags the
 * root with this binding and marks it dirty. The only mutable state is a dirty flag under the
 * instance lock. No variable is accepted and no field is observed, so a rebind just clears the
 * flag.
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
 * Binding of view_room_center_head_common. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ViewRoomCenterHeadCommonBindingImpl extends ViewRoomCenterHeadCommonBinding {

  /**
   * No included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so id slots start at 1 and run to 13, one per field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerContainer, 1);
    sViewsWithIds.put(R.id.followArea, 2);
    sViewsWithIds.put(R.id.followButton, 3);
    sViewsWithIds.put(R.id.coverView, 4);
    // For example, rankView goes to slot 5; the constructor casts bindings[5] to TextView and
    // passes it as the fifth view argument.
    sViewsWithIds.put(R.id.rankView, 5);
    sViewsWithIds.put(R.id.topUsersLayout, 6);
    sViewsWithIds.put(R.id.topUsersView, 7);
    sViewsWithIds.put(R.id.pkCountView, 8);
    sViewsWithIds.put(R.id.overlayButton, 9);
    sViewsWithIds.put(R.id.hotView, 10);
    sViewsWithIds.put(R.id.namingTitleView, 11);
    sViewsWithIds.put(R.id.fansRedPoint, 12);
    // The last slot, 13, must stay below the array size given to mapBindings.
    sViewsWithIds.put(R.id.roomIdView, 13);
  }

  /**
   * All bits set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewRoomCenterHeadCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = the root plus thirteen views with ids; adding an id to the table also needs this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewRoomCenterHeadCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, or construction throws
    // ClassCastException. The slot order follows the base constructor's parameters. The root's
    // layout tag is cleared after this call.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can later be found from the view.
    setRootTag(root);
    // Schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a rebind is still waiting.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable ids exist for this layout, so every call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate; clearing the flags ends the pending state.
      mDirtyFlags = 0L;
    }
  }
}
