/*
 * Fills a message row: the item's nickname and content go into two text views, and the head view
 * and delete icon get a click listener that passes the tapped view and the item to the handler.
 * setVariable stores either variable, sets the one dirty bit and requests a rebind;
 * executeBindings clears the bit, then writes the views.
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
 * Binding of item_cp_zone_leave_message. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemCpZoneLeaveMessageBindingImpl extends ItemCpZoneLeaveMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers match the casts in the constructor: for example, checkBox is put at 1 and
    // arrives as bindings[1], while nicknameText at 7 stays private to this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 1);
    sViewsWithIds.put(R.id.headWidget, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.deleteIcon, 4);
    sViewsWithIds.put(R.id.contentView, 5);
    sViewsWithIds.put(R.id.rootView, 6);
    sViewsWithIds.put(R.id.nicknameText, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemCpZoneLeaveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCpZoneLeaveMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (me.gardavo.venus.base.view.HeadWithWidgetView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]);
    nicknameText = (android.widget.TextView) bindings[7];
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

  private final android.widget.TextView nicknameText;

  @Nullable
  private me.gardavo.venus.base.model.user.CpZoneLeaveMessageInfo mItem;

  @Nullable
  private me.prilatec.base.mvvm.adapter.BaseListAdapter mHandler;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false with no dirty bit and no rebind; a value of the wrong type
    // throws ClassCastException at the cast.
    if (me.venus.base.BR.item == variableId) {
      mItem = (me.gardavo.venus.base.model.user.CpZoneLeaveMessageInfo) variable;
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
      mDirtyFlags = 0L;
    }
    // A null item clears both texts, as TextView shows null as empty.
    nicknameText.setText(mItem != null ? mItem.nickname : null);
    rootView.setText(mItem != null ? mItem.content : null);
    // the head and the delete icon hand their taps to the row's holder
    View.OnClickListener click = v -> {
      // The lambda reads mItem and mHandler when tapped, not when bound, so it uses the latest
      // values; with no handler the tap is dropped.
      if (mHandler != null) {
        mHandler.onItemClick(v, mItem);
      }
    };
    // headView is not in the id table, so it is looked up on each rebind; the layout must contain
    // it or findViewById returns null.
    getRoot().findViewById(R.id.headView).setOnClickListener(click);
    deleteIcon.setOnClickListener(click);
  }
}
