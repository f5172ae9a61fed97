/*
 * Connects the item_my_fans_tab row to a list adapter's holder and item. The constructor collects
 * the row's views into a slot array by id, passes them to ItemMyFansTabBinding and marks the
 * binding dirty. setVariable stores the handler or the item and marks it dirty again.
 * executeBindings, which the binding library runs later, clears the flag and wires the follow
 * button to the handler. mDirtyFlags is the only state these methods share, and they guard it with
 * this object's lock.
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
 * Binding of item_my_fans_tab. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemMyFansTabBindingImpl extends ItemMyFansTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 1);
    sViewsWithIds.put(R.id.avatarImage, 2);
    sViewsWithIds.put(R.id.nicknameText, 3);
    sViewsWithIds.put(R.id.follow_action_view, 4);
    sViewsWithIds.put(R.id.actionTimeText, 5);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit this
   * binding uses, and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public ItemMyFansTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMyFansTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are watched; slot 4, the view with id follow_action_view, becomes
    // followButton.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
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

  /** The row's holder and item, set by the list adapter: a tap on the follow button goes to the holder. */
  private me.prilatec.base.mvvm.adapter.BaseAdapterHolder mHandler;
  private Object mItem;

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == me.venus.base.BR.handler) {
      // A value of any other type given under the handler id fails this cast with a
      // ClassCastException.
      mHandler = (me.prilatec.base.mvvm.adapter.BaseAdapterHolder) variable;
    } else if (variableId == me.venus.base.BR.item) {
      mItem = variable;
    } else {
      // False tells the caller that the id does not belong to this layout and that nothing was
      // stored.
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
    // Both fields are copied to finals so that the lambda keeps this pass's values; a later
    // setVariable reaches the listener only after the next rebind.
    final me.prilatec.base.mvvm.adapter.BaseAdapterHolder handler = mHandler;
    final Object item = mItem;
    // With no handler the listener is removed; a null item is still passed on as null.
    this.followButton.setOnClickListener(handler == null ? null : v -> handler.onItemClick(v, item));
  }
}
