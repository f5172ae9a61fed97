/*
 * Fills the item_my_friend_playing row from the item and holder that the adapter sets. The
 * constructor gathers six views by id into slots and requests a first rebind. setVariable stores
 * the handler or the item and requests another. executeBindings then writes the item's nickname
 * into tvNickname and routes taps on btnEnterRoom to the holder. The dirty flag in mDirtyFlags,
 * guarded by this object's lock, is what ties these steps together.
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
 * Binding of item_my_friend_playing: the views are taken by id; the row's name comes from its item.
 */
public class ItemMyFriendPlayingBindingImpl extends ItemMyFriendPlayingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headView, 1);
    sViewsWithIds.put(R.id.tvNickname, 2);
    sViewsWithIds.put(R.id.tvUserId, 3);
    sViewsWithIds.put(R.id.tvLocation, 4);
    sViewsWithIds.put(R.id.roomTagView, 5);
    sViewsWithIds.put(R.id.btn_enter_room, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemMyFriendPlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, with the root at 0 and the six id views at 1 to 6; for example, the view with
    // id btn_enter_room lands in slot 6 and is passed last, as btnEnterRoom.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMyFriendPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.gardavo.venus.base.view.HeadWithWidgetView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first pass, so the name and listener are set even before any variable arrives.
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

  /** The row's holder and item, set by the list adapter: the name shows, a tap on the enter button goes to the holder. */
  private me.prilatec.base.mvvm.adapter.BaseAdapterHolder mHandler;
  private Object mItem;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == me.venus.base.BR.handler) {
      // Any value that is not a BaseAdapterHolder fails this cast with a ClassCastException.
      mHandler = (me.prilatec.base.mvvm.adapter.BaseAdapterHolder) variable;
    } else if (variableId == me.venus.base.BR.item) {
      mItem = variable;
    } else {
      // Unknown ids are refused and nothing is marked dirty.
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
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Finals let the lambda keep the holder and item of this pass.
    final me.prilatec.base.mvvm.adapter.BaseAdapterHolder handler = mHandler;
    final Object item = mItem;
    // Only an item of type BaseMessageInfo supplies a name; any other item, or null, sets null,
    // which a TextView shows as empty text.
    this.tvNickname.setText(item instanceof me.gardavo.venus.db.model.BaseMessageInfo ? ((me.gardavo.venus.db.model.BaseMessageInfo) item).nickname : null);
    // Without a handler, the enter button's listener is removed.
    this.btnEnterRoom.setOnClickListener(handler == null ? null : v -> handler.onItemClick(v, item));
  }
}
