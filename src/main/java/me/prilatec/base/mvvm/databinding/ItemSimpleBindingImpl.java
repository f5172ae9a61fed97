/*
 * Concrete binding for item_simple. The constructor maps the single root view, clears its tag and
 * marks everything dirty, and the dirty flags then drive hasPendingBindings until executeBindings
 * clears them. setVariable routes the two known variable ids to the setters, which only store the
 * values.
 */
package me.prilatec.base.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.prilatec.base.mvvm.BrIdNames;

public class ItemSimpleBindingImpl extends ItemSimpleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Starts at -1 and is overwritten with 0x4 by invalidateAll during construction; any non-zero
   * value counts as pending.
   */
  private long dirtyFlags = -1;

  public ItemSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view, the root, into bindings[0]; with no includes or view ids,
    // nothing else is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  private ItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BrIdNames.item == variableId) {
      setItem((AdapterModels.Item) variable);
    }
    else if (BrIdNames.itemClick == variableId) {
      setItemClick((me.prilatec.base.mvvm.adapter.BaseListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AdapterModels.Item Item) {
    this.item = Item;
  }

  @Override
  public void setItemClick(@Nullable me.prilatec.base.mvvm.adapter.BaseListAdapter ItemClick) {
    this.itemClick = ItemClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, under the same lock as invalidateAll, so hasPendingBindings turns
    // false after the first pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
