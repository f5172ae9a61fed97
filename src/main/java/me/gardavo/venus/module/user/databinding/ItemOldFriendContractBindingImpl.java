/*
 * Wires the two action buttons of item_old_friend_contract to the row's holder and stores the
 * handler and bean that those clicks use. One listener is installed in the constructor. It reads
 * mHandler and mBean only at the moment of a click, so setVariable can change them at any time
 * without a rebind. The dirty flag works as in the other bindings here: invalidateAll sets it and
 * executeBindings, which writes nothing to views, clears it.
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
 * Binding of item_old_friend_contract. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemOldFriendContractBindingImpl extends ItemOldFriendContractBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public ItemOldFriendContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemOldFriendContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Both buttons share this listener, and the handler tells them apart by the view passed in.
    // When no handler is set, a click does nothing.
    View.OnClickListener click = v -> {
      if (mHandler != null) {
        mHandler.handleClick(v, mBean);
      }
    };
    root.findViewById(R.id.btn_primary_action).setOnClickListener(click);
    root.findViewById(R.id.btn_secondary_action).setOnClickListener(click);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores the value as it is and returns true for the handler or bean id, false for any other
    // id. It neither sets a dirty bit nor requests a rebind. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.handler == variableId) {
      mHandler = (me.gardavo.venus.module.user.adapter.OldFriendContractHolder) variable;
    } else if (BR.bean == variableId) {
      mBean = (me.gardavo.venus.module.user.model.OldFriendContractBean) variable;
    } else {
      return false;
    }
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
  }
}
