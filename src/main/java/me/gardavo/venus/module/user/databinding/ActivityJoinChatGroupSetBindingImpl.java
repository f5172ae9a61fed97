/*
 * Concrete binding for the join chat group settings screen. It casts six item rows and two labels
 * out of the mapped array and stores the view model given through setVm or setVariable. Pending
 * work is tracked in a dirty-flag word guarded by the binding's monitor: 0x1 for a new model and
 * 0x2 for a full invalidation. executeBindings only clears the word, and no view is written from
 * the model.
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
 * Binding of activity_join_chat_group_set. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityJoinChatGroupSetBindingImpl extends ActivityJoinChatGroupSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 follow the parent constructor's parameter order, and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemFree, 1);
    sViewsWithIds.put(R.id.itemDisturb, 2);
    sViewsWithIds.put(R.id.itemMatch, 3);
    sViewsWithIds.put(R.id.itemSomeUser, 4);
    sViewsWithIds.put(R.id.itemTreasureLimit, 5);
    sViewsWithIds.put(R.id.itemCharmLimit, 6);
    sViewsWithIds.put(R.id.tvTreasureLimit, 7);
    sViewsWithIds.put(R.id.tvCharmLimit, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityJoinChatGroupSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityJoinChatGroupSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the word with the bit past the variable bit, so any earlier pending bit is folded
      // into one full refresh.
      mDirtyFlags = 0x2L;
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
    // Only BR.vm is handled. Other ids return false, and a value that is not a JoinChatGroupSetVM
    // fails at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.JoinChatGroupSetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.JoinChatGroupSetVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // The bit is set under the same lock that executeBindings holds while zeroing the word, so
      // the bit cannot be lost between the two.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until setVm or invalidateAll sets a bit
      // again.
      mDirtyFlags = 0L;
    }
  }
}
