/*
 * Implements the activity_chat_set binding, which wires its views by hand during each rebind.
 * executeBindings finds the mode text and the two time texts by id and points click listeners on
 * three mode views and both time views at the vm. It then observes the vm's advancedSetInfo,
 * startTime and endTime with the binding's lifecycle owner. mObservedVm and the three observer
 * fields remember what was registered, so the next rebind removes those observers before adding
 * new ones. Observing only starts once both a vm and a lifecycle owner are present.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.BR;

/**
 * Binding of activity_chat_set. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityChatSetBindingImpl extends ActivityChatSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  /**
   * The vm whose values currently carry this binding's observers, or null when nothing is
   * registered.
   */
  @Nullable
  private me.gardavo.venus.module.user.vm.ChatSetVM mObservedVm;
  /**
   * The observer instances are kept so removeObserver can be given the exact objects that were
   * registered.
   */
  private Observer<Object> mModeObserver;
  private Observer<Object> mStartObserver;
  private Observer<Object> mEndObserver;

  public ActivityChatSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root, because no views are mapped by id in this binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityChatSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh and 0x1 marks a new vm. executeBindings ignores which bit is set.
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
    // The page's base binds its view model as viewModel.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      // Both ids route to setVm. An object that is not a ChatSetVM makes the cast throw
      // ClassCastException.
      setVm((me.gardavo.venus.module.user.vm.ChatSetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.ChatSetVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // For example, 0x2 after construction becomes 0x3 after setVm and is reset to 0 when the
      // rebind runs.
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
    // The vm is read once, so every listener and observer set in this pass captures the same
    // instance even if setVm runs again later.
    me.gardavo.venus.module.user.vm.ChatSetVM vm = mVm;
    View root = getRoot();
    // The views are looked up on each rebind rather than cached. findViewById returns null if an
    // id is missing from the tree.
    android.widget.TextView modeText = root.findViewById(R.id.chatSetModeText);
    android.widget.TextView startText = root.findViewById(R.id.chatSetStartTime);
    android.widget.TextView endText = root.findViewById(R.id.chatSetEndTime);
    // Removing from the previously observed vm first means a second rebind, or a switch to another
    // vm, leaves only one set of observers updating these texts.
    if (mObservedVm != null) {
      mObservedVm.advancedSetInfo().removeObserver(mModeObserver);
      mObservedVm.startTime().removeObserver(mStartObserver);
      mObservedVm.endTime().removeObserver(mEndObserver);
      mObservedVm = null;
    }
    // observe needs a lifecycle owner, so with no vm or no owner this pass registers nothing and
    // returns with mObservedVm left null.
    if (vm == null || getLifecycleOwner() == null) {
      return;
    }
    // Each mode view passes its own chatmode.MatchChatMode value to onModeClick.
    root.findViewById(R.id.chatSetModeAll).setOnClickListener(v -> vm.onModeClick(chatmode.MatchChatMode.all));
    root.findViewById(R.id.chatSetModeTimed).setOnClickListener(v -> vm.onModeClick(chatmode.MatchChatMode.timed));
    root.findViewById(R.id.chatSetModeNobody).setOnClickListener(v -> vm.onModeClick(chatmode.MatchChatMode.nobody));
    // onTimeClick receives 1 for the start time view and 2 for the end time view.
    startText.setOnClickListener(v -> vm.onTimeClick(1));
    endText.setOnClickListener(v -> vm.onTimeClick(2));
    // Ignores the value it receives and reads vm.modeText() again, shown after a fixed label.
    mModeObserver = info -> modeText.setText("谁可以和我匹配聊天：" + vm.modeText());
    // A null time shows a fixed placeholder instead of the time. The end-time observer follows the
    // same rule.
    mStartObserver = time -> startText.setText("开始时间 " + (time == null ? "未设置" : time));
    mEndObserver = time -> endText.setText("结束时间 " + (time == null ? "未设置" : time));
    // These observers are tied to the lifecycle owner, so updates stop when that owner is
    // destroyed.
    vm.advancedSetInfo().observe(getLifecycleOwner(), mModeObserver);
    vm.startTime().observe(getLifecycleOwner(), mStartObserver);
    vm.endTime().observe(getLifecycleOwner(), mEndObserver);
    // Recorded only after all three observers are attached, so the removal on the next rebind
    // matches exactly what was added.
    mObservedVm = vm;
  }
}
