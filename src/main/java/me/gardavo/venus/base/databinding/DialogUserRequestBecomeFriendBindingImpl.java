/*
 * Binds dialog_user_request_become_friend, a layout that offers nothing to bind, so the class only
 * keeps mDirtyFlags. The constructor clears the root's tag, stores this binding on the root and
 * runs invalidateAll, which sets a dirty bit and requests a rebind. The scheduled executeBindings
 * clears the bit, ending the pending state that hasPendingBindings reports.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding of dialog_user_request_become_friend. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class DialogUserRequestBecomeFriendBindingImpl extends DialogUserRequestBecomeFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  /**
   * Non-zero means a bind pass is outstanding; -1L covers the span before invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogUserRequestBecomeFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogUserRequestBecomeFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Must run after setRootTag, since the rebind it requests is made against the tagged root.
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to zero is the only effect of a pass; hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0L;
    }
  }
}
