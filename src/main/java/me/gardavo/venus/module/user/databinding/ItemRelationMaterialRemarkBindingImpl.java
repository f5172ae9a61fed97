/*
 * Implements ItemRelationMaterialRemarkBinding. The constructor collects the root and five id'd
 * views into an array, hands the views to the base class, tags the root and forces a first pass.
 * setVariable dispatches three BR ids to typed setters. Each setter stores its field, sets its own
 * dirty bit, notifies property observers and requests a rebind. executeBindings only clears the
 * flags, so the variables are held for callers and no view is written by the binding.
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
 * Binding of ItemRelationMaterialRemarkBinding: the views are taken by id and the variables are stored for the callers.
 */
public class ItemRelationMaterialRemarkBindingImpl extends ItemRelationMaterialRemarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameText, 1);
    sViewsWithIds.put(R.id.iconImage, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.valueText, 4);
    // Each value is the slot mapBindings fills for that id. The constructor casts slots 1 to 5 in
    // this order: nameText, iconImage, rootLayout, valueText, labelText.
    sViewsWithIds.put(R.id.labelText, 5);
  }

  /**
   * The bit layout is 0x1 for remark info, 0x2 for presenter, 0x4 for view model and 0x8 for
   * invalidateAll. The field starts at all bits set and is guarded by this.
   */
  private long mDirtyFlags = -1L;

  public ItemRelationMaterialRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 6 covers the root in slot 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRelationMaterialRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the bit reserved for a full invalidation. For example, if
      // invalidateAll is followed by setPresenter before the pass, the flags read 0x8 | 0x2 = 0xA.
      mDirtyFlags = 0x8L;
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
    if (BR.remarkInfo == variableId) {
      // A value of the wrong type fails the cast with ClassCastException before the field changes.
      setRemarkInfo((me.gardavo.venus.module.user.model.MaterialRemarkInfo) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((me.prilatec.base.mvvm.adapter.BaseListAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((me.gardavo.venus.module.user.vm.RelationMaterialRemarkVM) variable);
    }
    else {
      // An unmatched id returns false and leaves every variable and flag as it was.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRemarkInfo(@Nullable me.gardavo.venus.module.user.model.MaterialRemarkInfo remarkInfo) {
    this.mRemarkInfo = remarkInfo;
    synchronized (this) {
      // Or-ing the bit keeps the bits of any other variable already pending.
      mDirtyFlags |= 0x1L;
    }
    // The field and the bit are set before the notice, so a listener that reads the property sees
    // the new value.
    notifyPropertyChanged(BR.remarkInfo);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable me.prilatec.base.mvvm.adapter.BaseListAdapter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable me.gardavo.venus.module.user.vm.RelationMaterialRemarkVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing every bit ends the pass, and hasPendingBindings then reports false.
      mDirtyFlags = 0L;
    }
  }
}
