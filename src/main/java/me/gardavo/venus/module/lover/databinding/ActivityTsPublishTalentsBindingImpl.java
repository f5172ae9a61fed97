/*
 * Implements the publish-talents binding. mapBindings fills seven slots, the root at 0 and the six
 * views at 1 to 6 from sViewsWithIds, and the constructor passes them to the parent in that order.
 * The model arrives through setVm or setVariable and is flagged with bit 0x1, while invalidateAll
 * sets 0x2. Each executeBindings pass clears the flags and replaces the publish button's click
 * listener with one that calls onPublishClick on the model read at that moment, or removes it when
 * there is no model.
 */
package me.gardavo.venus.module.lover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.lover.BR;

/**
 * Binding of activity_ts_publish_talents: the views are taken by id; the publish button calls the page model's publish.
 */
public class ActivityTsPublishTalentsBindingImpl extends ActivityTsPublishTalentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast index in the constructor, for example tvPublish at 6 as
    // bindings[6].
    sViewsWithIds.put(R.id.tvVoiceCount, 1);
    sViewsWithIds.put(R.id.tvSkillCount, 2);
    sViewsWithIds.put(R.id.flowOnlineTime, 3);
    sViewsWithIds.put(R.id.flowVoice, 4);
    sViewsWithIds.put(R.id.flowSkill, 5);
    sViewsWithIds.put(R.id.tvPublish, 6);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from creation until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityTsPublishTalentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the highest slot, 6, plus one for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTsPublishTalentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (org.apmem.tools.layouts.FlowLayout) bindings[3]
        , (org.apmem.tools.layouts.FlowLayout) bindings[4]
        , (org.apmem.tools.layouts.FlowLayout) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind mark. With setVm's 0x1 the flags become 0x3, and
      // executeBindings resets them to 0.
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
    // the page's model, under the layout's name (vm) or the one the MVVM pages bind it by (viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      // A model of the wrong type throws ClassCastException here; null is passed through and
      // removes the click action at the next pass.
      setVm((me.gardavo.venus.module.lover.vm.TSPublishTalentsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.lover.vm.TSPublishTalentsVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified under the BR.vm id whichever of the two ids was used to set the
    // model.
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
    // The model is copied once, so the lambda keeps the model from this pass; a later setVm
    // changes the click target only after the next rebind.
    me.gardavo.venus.module.lover.vm.TSPublishTalentsVM vm = mVm;
    // This runs on every pass whichever bit was set. With no model the listener is cleared, so a
    // tap on publish does nothing.
    this.tvPublish.setOnClickListener(vm == null ? null : v -> vm.onPublishClick());
  }
}
