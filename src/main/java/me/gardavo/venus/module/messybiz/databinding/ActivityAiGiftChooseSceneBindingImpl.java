/*
 * Finds the scene layout's nine id-bearing views, passes them to the parent binding, and accepts
 * the view model under BR.vm. Setting the model stores it, raises its dirty bit, notifies
 * observers of BR.vm and requests a rebind. executeBindings then only clears the flags, because no
 * expression in the layout reads the model.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;
import me.gardavo.venus.module.messybiz.BR;

/**
 * Binding of activity_ai_gift_choose_scene. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityAiGiftChooseSceneBindingImpl extends ActivityAiGiftChooseSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root and slots 1 to 9 the views, so mapBindings is given
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.sceneRecyclerView, 2);
    sViewsWithIds.put(R.id.sceneLayout, 3);
    sViewsWithIds.put(R.id.promptLayout, 4);
    sViewsWithIds.put(R.id.nextButton, 5);
    sViewsWithIds.put(R.id.confirmButton, 6);
    sViewsWithIds.put(R.id.firstPromptLayout, 7);
    sViewsWithIds.put(R.id.secondPromptLayout, 8);
    sViewsWithIds.put(R.id.thirdPromptLayout, 9);
  }

  private long mDirtyFlags = -1L;

  public ActivityAiGiftChooseSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAiGiftChooseSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (org.apmem.tools.layouts.FlowLayout) bindings[7]
        , (org.apmem.tools.layouts.FlowLayout) bindings[8]
        , (org.apmem.tools.layouts.FlowLayout) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks everything invalid and 0x1 the view model; either keeps hasPendingBindings true
      // until executeBindings clears them.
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
    // Only BR.vm (3) is accepted; any other id returns false, and a value that is not an
    // AIGiftChooseSceneVM makes the cast throw ClassCastException.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // Guarded by the same lock under which executeBindings and invalidateAll write the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn of the new model before the rebind is queued.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so no observable is registered and this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
