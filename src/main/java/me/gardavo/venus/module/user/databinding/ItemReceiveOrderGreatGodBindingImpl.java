/*
 * Binds item_receive_order_great_god to a GreatGodInfo item and a BaseListAdapter handler.
 * setVariable stores either value, sets the single dirty bit and schedules a pass. executeBindings
 * then shows the nickname and points three action buttons at one listener, which forwards each tap
 * to the handler.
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
 * Binding of item_receive_order_great_god. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemReceiveOrderGreatGodBindingImpl extends ItemReceiveOrderGreatGodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the constructor; slot 0 is the root, so seven ids need
    // mapBindings sized 8.
    sViewsWithIds.put(R.id.starGodLevelView, 1);
    sViewsWithIds.put(R.id.greatView, 2);
    sViewsWithIds.put(R.id.skillRecyclerView, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.nicknameView, 5);
    sViewsWithIds.put(R.id.singerCertificationView, 6);
    sViewsWithIds.put(R.id.singerLevelView, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemReceiveOrderGreatGodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemReceiveOrderGreatGodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]);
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

  @Nullable
  private me.gardavo.venus.base.model.user.GreatGodInfo mItem;

  @Nullable
  private me.prilatec.base.mvvm.adapter.BaseListAdapter mHandler;

  /** The row's buttons hand their taps to the row's holder with the row's item. */
  private final View.OnClickListener mClick = v -> {
    // Reads both fields at tap time, so a handler or item set after binding is the one that gets
    // used; with no handler the tap is dropped.
    if (mHandler != null) {
      mHandler.onItemClick(v, mItem);
    }
  };

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false without marking or rebinding; a known id accepts null, but a
    // value of another type throws at the cast.
    if (me.venus.base.BR.item == variableId) {
      mItem = (me.gardavo.venus.base.model.user.GreatGodInfo) variable;
    } else if (me.venus.base.BR.handler == variableId) {
      mHandler = (me.prilatec.base.mvvm.adapter.BaseListAdapter) variable;
    } else {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the views are updated, so a setVariable that lands during the
      // pass leaves the binding pending again.
      mDirtyFlags = 0L;
    }
    // An item whose nickname is "abc" shows abc; with no item, the text is set to null and the
    // view shows nothing.
    nicknameView.setText(mItem != null ? mItem.nickname : null);
    // These ids are not in sViewsWithIds, so each pass searches the root for them; a missing id is
    // skipped, and repeated passes just reattach the same listener.
    for (int id : new int[]{R.id.order_button, R.id.chat_button, R.id.follow_button}) {
      View button = getRoot().findViewById(id);
      if (button != null) {
        button.setOnClickListener(mClick);
      }
    }
  }
}
