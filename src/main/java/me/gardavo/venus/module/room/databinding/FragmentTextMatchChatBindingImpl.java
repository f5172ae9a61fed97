/*
 * Binds fragment_text_match_chat and its one variable, vm. A static table maps fourteen view ids
 * to slots 1 to 14; mapBindings fills a fifteen-slot array with slot 0 as the root, and the
 * constructor casts each slot to its view type for the parent's final fields. mDirtyFlags tracks
 * bit 0x1 for vm and 0x2 for a full invalidation. setVm and invalidateAll set bits and schedule a
 * rebind; executeBindings clears the bits and applies nothing to the views.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.BR;

/**
 * Binding of fragment_text_match_chat. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentTextMatchChatBindingImpl extends FragmentTextMatchChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number here must equal the bindings index the constructor casts for that view; a
    // mismatch assigns the wrong view or throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.faceTipLayout, 1);
    sViewsWithIds.put(R.id.showFaceButton, 2);
    sViewsWithIds.put(R.id.intimacyText, 3);
    sViewsWithIds.put(R.id.countdownText, 4);
    sViewsWithIds.put(R.id.endContainer, 5);
    sViewsWithIds.put(R.id.backButton, 6);
    sViewsWithIds.put(R.id.leaveButton, 7);
    sViewsWithIds.put(R.id.rematchButton, 8);
    sViewsWithIds.put(R.id.statusText, 9);
    sViewsWithIds.put(R.id.pagView, 10);
    // The id is chat_list, but this slot feeds the chatList field.
    sViewsWithIds.put(R.id.chat_list, 11);
    sViewsWithIds.put(R.id.forceShowFaceButton, 12);
    sViewsWithIds.put(R.id.closeFaceTipButton, 13);
    sViewsWithIds.put(R.id.inputPanel, 14);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentTextMatchChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root plus the fourteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTextMatchChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (me.gardavo.venus.base.view.WePAGView) bindings[10]
        , (android.widget.ListView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[14]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: this drops a pending vm bit, but 0x2 alone still reports pending.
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
    // Other ids return false; a value that is not a TextMatchChatVM fails the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.TextMatchChatVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.TextMatchChatVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // Example: flags are 0x2 after construction, 0x3 after setVm, and 0 after executeBindings.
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
      mDirtyFlags = 0L;
    }
  }
}
