/*
 * Binds item_dream_voyage_travel_history_rank by mapping three child views by id into the parent
 * class's fields; there is nothing else to bind. mapBindings fills a four-slot array: the root in
 * slot 0 and the views listed in sViewsWithIds in slots 1 to 3. The constructor passes those views
 * up, tags the root and calls invalidateAll, and the rebind that follows only clears mDirtyFlags.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding of item_dream_voyage_travel_history_rank. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemDreamVoyageTravelHistoryRankBindingImpl extends ItemDreamVoyageTravelHistoryRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example, R.id.weekView goes to slot
    // 2 and becomes weekView. Each slot number must stay below the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerView, 1);
    sViewsWithIds.put(R.id.weekView, 2);
    sViewsWithIds.put(R.id.flowLayout, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemDreamVoyageTravelHistoryRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one slot for the root plus one for each of the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDreamVoyageTravelHistoryRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view of another type sits under one of these ids, its cast throws ClassCastException
    // during construction.
    super(bindingComponent, root, 0, (View) bindings[1], (android.widget.TextView) bindings[2],
        (org.apmem.tools.layouts.FlowLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // No field is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
