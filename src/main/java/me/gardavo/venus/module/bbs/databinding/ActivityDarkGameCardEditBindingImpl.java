/*
 * Concrete binding for activity_dark_game_card_edit. It finds each id-bearing view once, through a
 * static map from view id to array slot, and passes the views to the parent constructor. The
 * layout binds no data, so the only state is a dirty-flag word: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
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
 * Binding of activity_dark_game_card_edit. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityDarkGameCardEditBindingImpl extends ActivityDarkGameCardEditBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * numbering starts at 1, and each number must match the index the private constructor reads for
   * that view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgImage, 1);
    sViewsWithIds.put(R.id.gameImage, 2);
    sViewsWithIds.put(R.id.gameIcon, 3);
    sViewsWithIds.put(R.id.gameNameView, 4);
    sViewsWithIds.put(R.id.areaLayout, 5);
    sViewsWithIds.put(R.id.areaView, 6);
    sViewsWithIds.put(R.id.areaValue, 7);
    sViewsWithIds.put(R.id.rankLayout, 8);
    sViewsWithIds.put(R.id.rankSelectorText, 9);
    sViewsWithIds.put(R.id.rankValueText, 10);
    sViewsWithIds.put(R.id.laneLayout, 11);
    sViewsWithIds.put(R.id.laneSelectorText, 12);
    sViewsWithIds.put(R.id.laneValue, 13);
    sViewsWithIds.put(R.id.tagLayout, 14);
    sViewsWithIds.put(R.id.tagSelectorText, 15);
    sViewsWithIds.put(R.id.nicknameView, 16);
    sViewsWithIds.put(R.id.auditTip, 17);
    sViewsWithIds.put(R.id.backView, 18);
    sViewsWithIds.put(R.id.submitButton, 19);
    sViewsWithIds.put(R.id.waterBottleView, 20);
    sViewsWithIds.put(R.id.tagHint, 21);
    sViewsWithIds.put(R.id.imageContainerLayout, 22);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows the word to its single bit.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the tree under root and stores each view found in sViewsWithIds at its
   * mapped index. The array size of 23 covers the root plus 22 views, so it must stay one above
   * the highest slot number.
   */
  public ActivityDarkGameCardEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to its declared type and passes them in field order, with a local field count
   * of 0 because nothing is observed. It then clears the root's tag, which only marked the view
   * for mapping. setRootTag lets a later bind on the same root find this binding.
   */
  private ActivityDarkGameCardEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (org.apmem.tools.layouts.FlowLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is read and written under the binding's own lock, so a rebind request from one
    // thread and a bind pass on another see a consistent value.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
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
    // Returns false for every variable id, because the layout declares no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, since there are no observed fields to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, so hasPendingBindings turns false; no view is written.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
