/*
 * Holds the click handler, bean and view model of the old-friend store row, each with its own bit
 * in a dirty-flag long, and passes eight views found by id to the superclass. setVariable routes
 * each known id to its setter. A setter stores the value, ORs in its bit, notifies listeners of
 * that property and then requests a rebind. executeBindings then clears all bits without writing
 * to any view, and hasPendingBindings is true while any bit is still set.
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
 * Binding of ItemOldFriendStoreBinding: the views are taken by id and the variables are stored for the callers.
 */
public class ItemOldFriendStoreBindingImpl extends ItemOldFriendStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so nine slots are
    // needed, and the slot numbers set the order of the views in the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.countText, 3);
    sViewsWithIds.put(R.id.storeIcon, 4);
    sViewsWithIds.put(R.id.leftLayout, 5);
    sViewsWithIds.put(R.id.rightLayout, 6);
    sViewsWithIds.put(R.id.priceText, 7);
    sViewsWithIds.put(R.id.statusText, 8);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark the click handler, bean and view model, and invalidateAll sets 0x8.
   * Starting at -1L keeps every bit set until the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemOldFriendStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemOldFriendStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 8 go to the superclass in order, each cast to the view type that the superclass
    // expects.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 instead of ORing it, so any setter bits set before are dropped. A setBean call
      // afterwards gives 0x8 | 0x2 = 0xA.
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
    // Only these three ids return true. Any other id leaves every field unchanged and returns
    // false.
    boolean variableSet = true;
    if (BR.clickHandler == variableId) {
      // Goes through the setter, not a plain field write, so the dirty bit and the property
      // notification happen on this path as well.
      setClickHandler((me.prilatec.base.mvvm.adapter.BaseListAdapter) variable);
    }
    else if (BR.bean == variableId) {
      setBean((me.gardavo.venus.module.user.model.OldFriendStoreBean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((me.gardavo.venus.module.user.vm.OldFriendStoreVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable me.prilatec.base.mvvm.adapter.BaseListAdapter clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told of the change before the rebind is requested.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable me.gardavo.venus.module.user.model.OldFriendStoreBean bean) {
    this.bean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable me.gardavo.venus.module.user.vm.OldFriendStoreVM viewModel) {
    this.viewModel = viewModel;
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
      mDirtyFlags = 0L;
    }
  }
}
