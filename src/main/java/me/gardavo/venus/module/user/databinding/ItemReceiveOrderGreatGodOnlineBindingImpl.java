/*
 * Implements the row binding. The constructor collects the root and the two id'd views into an
 * array, hands the views to the base class, tags the root and forces a first pass. The two
 * variables, item and handler, arrive through setVariable; each change sets the single dirty bit
 * and requests a rebind. executeBindings then clears the bit and writes the nickname, the invite
 * button's label and the click listeners. One shared listener sends taps on the avatar and the
 * invite button to the handler, together with the current item.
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
 * Binding of item_receive_order_great_god_online. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemReceiveOrderGreatGodOnlineBindingImpl extends ItemReceiveOrderGreatGodOnlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the array that mapBindings fills, and slot 0 is the root. That is
    // why the constructor reads the nickname view from slot 1 and the level view from slot 2.
    sViewsWithIds.put(R.id.nicknameView, 1);
    sViewsWithIds.put(R.id.greatLevelView, 2);
  }

  /**
   * Starts with every bit set, but invalidateAll in the constructor resets it to 0x1. Every read
   * and write holds the lock on this.
   */
  private long mDirtyFlags = -1L;

  public ItemReceiveOrderGreatGodOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemReceiveOrderGreatGodOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit covers the whole row, so a full invalidation and a variable change look the
      // same.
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

  /** The head and the invite button hand their taps to the row's holder with the row's item. */
  private final View.OnClickListener mClick = v -> {
    // The item is read when the tap happens, not when the view was bound. A tap that follows
    // setVariable but comes before the rebind therefore already passes the new item.
    if (mHandler != null) {
      mHandler.onItemClick(v, mItem);
    }
  };

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (me.venus.base.BR.item == variableId) {
      mItem = (me.gardavo.venus.base.model.user.GreatGodInfo) variable;
    } else if (me.venus.base.BR.handler == variableId) {
      mHandler = (me.prilatec.base.mvvm.adapter.BaseListAdapter) variable;
    } else {
      // An unknown id leaves the stored values and the dirty bit unchanged.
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
      // The flag is cleared before the views are written, so a setVariable that runs during the
      // pass marks the row dirty again.
      mDirtyFlags = 0L;
    }
    nicknameView.setText(mItem != null ? mItem.nickname : null);
    android.widget.TextView invite = getRoot().findViewById(R.id.invite_button);
    // Only inviteState 1 shows the invited text. A value of 0, any other value, or a null item
    // shows the invite text.
    invite.setText(mItem != null && mItem.inviteState == 1 ? R.string.userp_great_god_invited : R.string.userp_great_god_invite);
    invite.setOnClickListener(mClick);
    getRoot().findViewById(R.id.avatar_view).setOnClickListener(mClick);
  }
}
