/*
 * Wraps an inflated item_main_playmate_room1 view tree and gives the base binding sixteen of its
 * views as typed fields, found by id. The public constructor collects the views with mapBindings.
 * The private constructor casts them in slot order, tags the root and marks the binding dirty.
 * executeBindings then only clears that dirty state, because no variable or observed field feeds
 * any view.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding of item_main_playmate_room1. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemMainPlaymateRoom1BindingImpl extends ItemMainPlaymateRoom1Binding {

  /**
   * No included layouts, so mapBindings fills slots only from the id map below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the sixteen ids use slots 1 to 16. The private constructor reads the views back by these
    // numbers; for example, sexView comes from slot 3 as an ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headImageView, 1);
    sViewsWithIds.put(R.id.roomNameView, 2);
    sViewsWithIds.put(R.id.sexView, 3);
    sViewsWithIds.put(R.id.greatLevelView, 4);
    sViewsWithIds.put(R.id.greatScoreView, 5);
    sViewsWithIds.put(R.id.skillLayout, 6);
    sViewsWithIds.put(R.id.inRoomAnimView, 7);
    sViewsWithIds.put(R.id.backgroundView, 8);
    sViewsWithIds.put(R.id.inRoomView, 9);
    sViewsWithIds.put(R.id.notInRoomView, 10);
    sViewsWithIds.put(R.id.voiceTimeView, 11);
    sViewsWithIds.put(R.id.playIconView, 12);
    sViewsWithIds.put(R.id.skillTagView, 13);
    sViewsWithIds.put(R.id.skillDescView, 14);
    sViewsWithIds.put(R.id.photoLayout, 15);
    sViewsWithIds.put(R.id.commentTagLayout, 16);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemMainPlaymateRoom1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemMainPlaymateRoom1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. Each cast must match the view type found at
    // that slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared first, then this binding is stored on the root so later lookups of
    // that view return this binding.
    setRootTag(root);
    // Marks the binding dirty and asks the base class to schedule a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; only bit 0x1 is ever set here.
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
    // Accepts no variable id: every call returns false and stores nothing.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the dirty state; no view is written, so hasPendingBindings turns false.
      mDirtyFlags = 0L;
    }
  }
}
