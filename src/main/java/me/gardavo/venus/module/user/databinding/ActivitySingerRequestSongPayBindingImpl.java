/*
 * Concrete binding for activity_singer_request_song_pay: it maps 17 view ids to slots, passes the
 * views it finds up to the parent constructor and stores the view model on request. setVm records
 * the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings only clears the flags, so views are not written from the view model here;
 * callers read the views and getVm directly.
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
 * Binding of activity_singer_request_song_pay. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivitySingerRequestSongPayBindingImpl extends ActivitySingerRequestSongPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the mapped array is the root, so the 17 ids take slots 1 to 17 and mapBindings is
   * asked for 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.incomeLayout, 2);
    sViewsWithIds.put(R.id.incomeText, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.totalModeTab, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.giftRecyclerView, 7);
    sViewsWithIds.put(R.id.giftPayTab, 8);
    sViewsWithIds.put(R.id.beanPayTab, 9);
    sViewsWithIds.put(R.id.userRecyclerView, 10);
    sViewsWithIds.put(R.id.closeButton, 11);
    sViewsWithIds.put(R.id.confirmButton, 12);
    sViewsWithIds.put(R.id.selectModeTab, 13);
    sViewsWithIds.put(R.id.countLayout, 14);
    sViewsWithIds.put(R.id.songNameText, 15);
    sViewsWithIds.put(R.id.singerNameText, 16);
    sViewsWithIds.put(R.id.singerMicroNameText, 17);
  }

  /**
   * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x2. setVm
   * then ORs in 0x1, giving 3 until the next executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySingerRequestSongPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivitySingerRequestSongPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Ensures a first binding pass is scheduled even when no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Accepts only BR.vm; unlike the singer info binding, BR.viewModel is rejected and false is
    // returned.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.SingerRequestSongPayVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerRequestSongPayVM vm) {
    // Null is stored as is; no listener is attached or removed here.
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
