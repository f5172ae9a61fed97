/*
 * Looks up seventeen views by id, hands them to the base binding, and sends taps on four of them
 * to the handler's onItemClick together with the stored item. setVariable accepts only the item
 * and handler variables, and both are read when a tap happens, not during binding. A tap that
 * comes before a handler is set does nothing. The dirty word only records whether a rebind is
 * pending, because executeBindings writes to no view.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;
import me.venus.base.BR;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

/**
 * Binding of item_relation_card_top: the taps on the card, the friend's head and name and the relation's skin line
 * go to the row's holder (the adapter's handler) with the row's card.
 */
public class ItemRelationCardTopBindingImpl extends ItemRelationCardTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, with slot 0 reserved for the root, which is
    // why mapBindings below is asked for 18 slots for these 17 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBgMask, 1);
    sViewsWithIds.put(R.id.tvRelationLevel, 2);
    sViewsWithIds.put(R.id.tvTogetherDays, 3);
    sViewsWithIds.put(R.id.layoutCard, 4);
    sViewsWithIds.put(R.id.ivPageUserHead, 5);
    sViewsWithIds.put(R.id.tvPageUserName, 6);
    sViewsWithIds.put(R.id.layoutRelation, 7);
    sViewsWithIds.put(R.id.tvViewSkin, 8);
    sViewsWithIds.put(R.id.ivSkinIcon, 9);
    sViewsWithIds.put(R.id.ivFriendHead, 10);
    sViewsWithIds.put(R.id.viewPrivateTag, 11);
    sViewsWithIds.put(R.id.tvFriendName, 12);
    sViewsWithIds.put(R.id.ivSpark, 13);
    sViewsWithIds.put(R.id.ivSceneBg, 14);
    sViewsWithIds.put(R.id.ivAwardFirst, 15);
    sViewsWithIds.put(R.id.ivAwardSecond, 16);
    sViewsWithIds.put(R.id.viewUpgrade, 17);
  }

  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private Object mItem;
  @Nullable
  private BaseListAdapter mHandler;

  public ItemRelationCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object[18] using the id table, and the private constructor casts slots
    // 1 to 17 in that same numbering, so renumbering an id means changing the matching cast too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemRelationCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (me.gardavo.venus.base.view.DynamicImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[17]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The lambda reads mHandler and mItem at tap time, so binding the row to a new item needs no
    // new listener, and with no handler set the tap is dropped.
    View.OnClickListener toHolder = v -> {
      if (mHandler != null) {
        mHandler.onItemClick(v, mItem);
      }
    };
    // The four views share one listener, and onItemClick gets the tapped view, so the handler can
    // tell them apart by its id.
    layoutCard.setOnClickListener(toHolder);
    ivFriendHead.setOnClickListener(toHolder);
    tvFriendName.setOnClickListener(toHolder);
    layoutRelation.setOnClickListener(toHolder);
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
    // Neither branch marks the binding dirty, since nothing on screen depends on these variables.
    // An unknown id returns false, and a handler that is not a BaseListAdapter throws
    // ClassCastException at the cast.
    if (BR.item == variableId) {
      mItem = variable;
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
  }
}
