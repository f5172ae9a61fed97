/*
 * Binds a HaveSkinBean to the item_have_relation_skin views and forwards taps on the state button.
 * setVariable stores the item or the handler, but only a new item marks the binding dirty and asks
 * for a rebind. executeBindings then clears the flag and writes the label from the stored item.
 * The click listener reads both fields at tap time, so it uses the latest values set.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.model.user.HaveSkinBean;
import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.R;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

/**
 * Binding of item_have_relation_skin: the skin's name on its label, and the state button's taps
 * handed to the row's holder (the adapter's handler) with the row's skin.
 */
public class ItemHaveRelationSkinBindingImpl extends ItemHaveRelationSkinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its slot; slot 0 is kept for the root, which is why mapBindings
    // is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.ivCardSkin, 2);
    sViewsWithIds.put(R.id.viewDefaultCard, 3);
    sViewsWithIds.put(R.id.tvSkinLabel, 4);
    sViewsWithIds.put(R.id.tvSkinCount, 5);
    sViewsWithIds.put(R.id.tvSkinState, 6);
    sViewsWithIds.put(R.id.skinStateButton, 7);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private HaveSkinBean mItem;
  @Nullable
  private BaseListAdapter mHandler;

  public ItemHaveRelationSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHaveRelationSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 7 follow the sViewsWithIds table, so these casts must change together with it.
    super(bindingComponent, root, 0, (me.gardavo.venus.base.view.BorderForCircleImageView) bindings[1],
        (me.gardavo.venus.base.view.DynamicImageView) bindings[2], (View) bindings[3],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6], (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // With no handler set, a tap does nothing; a null mItem is passed on as null.
    skinStateButton.setOnClickListener(v -> {
      if (mHandler != null) {
        mHandler.onItemClick(v, mItem);
      }
    });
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
    if (BR.item == variableId) {
      mItem = (HaveSkinBean) variable;
      // Only the item changes what is shown, so only it schedules a rebind; the handler is read at
      // click time and needs none.
      invalidateAll();
      return true;
    }
    if (BR.handler == variableId) {
      mHandler = (BaseListAdapter) variable;
      return true;
    }
    return false;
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
    HaveSkinBean item = mItem;
    // A null item or a null skinInfo sets null text, which empties the label instead of throwing.
    tvSkinLabel.setText(item == null || item.skinInfo == null ? null : item.skinInfo.name);
  }
}
