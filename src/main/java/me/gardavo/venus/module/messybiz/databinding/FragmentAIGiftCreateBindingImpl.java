/*
 * Ties the fragment_a_i_gift_create layout to thirteen views found by id and to one variable, vm,
 * from which nothing is computed. The public constructor maps the view tree into an array, and the
 * private one hands its entries to the superclass and then marks everything dirty. mDirtyFlags is
 * read and written only under the object's lock. setVm and invalidateAll raise bits and schedule a
 * rebind, hasPendingBindings reads them, and executeBindings just clears them.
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
 * Binding of fragment_a_i_gift_create. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentAIGiftCreateBindingImpl extends FragmentAIGiftCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array; slot 0 holds the root, so the ids use slots
    // 1 to 13 and mapBindings is sized 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnChooseScene, 1);
    sViewsWithIds.put(R.id.btnGenerate, 2);
    sViewsWithIds.put(R.id.emptySceneLayout, 3);
    sViewsWithIds.put(R.id.sceneSelectedLayout, 4);
    sViewsWithIds.put(R.id.etGiftName, 5);
    sViewsWithIds.put(R.id.etSceneBg, 6);
    sViewsWithIds.put(R.id.etSceneMain, 7);
    sViewsWithIds.put(R.id.etSceneAnim, 8);
    sViewsWithIds.put(R.id.tvSceneName, 9);
    sViewsWithIds.put(R.id.btnDeleteScene, 10);
    sViewsWithIds.put(R.id.tvPromptCount, 11);
    sViewsWithIds.put(R.id.tvSceneMainCount, 12);
    sViewsWithIds.put(R.id.tvSceneAnimCount, 13);
  }

  /**
   * Bit 0x1 marks vm as changed and 0x2 marks a full invalidation; -1 sets every bit, so bindings
   * stay pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAIGiftCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAIGiftCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in order with casts matching each view type: R.id.etGiftName is slot 5, so
    // it arrives as the fifth view, an EditText. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending vm bit is dropped, but the non-zero value still
      // counts as pending.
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
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM vm) {
    this.mVm = vm;
    synchronized (this) {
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
