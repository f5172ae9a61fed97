/*
 * Concrete binding for activity_user_state_pond. Its static table maps fourteen view ids to slots
 * 1 to 14. mapBindings fills a fifteen-slot array in one pass over the views, and the constructor
 * casts each slot to the field type the base class expects. After that the object only tracks
 * dirty bits: setVm or setVariable set bit 0x1, invalidateAll sets 0x2, and executeBindings clears
 * them without touching any view.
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
 * Binding of activity_user_state_pond. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityUserStatePondBindingImpl extends ActivityUserStatePondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the cast order in the private constructor. For example, filterText
    // gets slot 7 and is the seventh view passed up.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.addStateButton, 4);
    sViewsWithIds.put(R.id.interactiveView, 5);
    sViewsWithIds.put(R.id.moreButton, 6);
    sViewsWithIds.put(R.id.filterText, 7);
    sViewsWithIds.put(R.id.friendRedDot, 8);
    sViewsWithIds.put(R.id.interactiveRedDot, 9);
    sViewsWithIds.put(R.id.stateIcon, 10);
    sViewsWithIds.put(R.id.stateIconBg, 11);
    sViewsWithIds.put(R.id.stateHintText, 12);
    sViewsWithIds.put(R.id.tipView, 13);
    sViewsWithIds.put(R.id.contentRoot, 14);
  }

  private long mDirtyFlags = -1L;

  public ActivityUserStatePondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root at index 0 plus the fourteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityUserStatePondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class in the layout differs from its cast throws ClassCastException here. An
    // example is a refreshLayout that is not a SmartRefreshLayout.
    super(bindingComponent, root, 0
        , (me.gardavo.venus.module.user.ui.widget.StatePondRecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root, so it can be looked up from that view.
    setRootTag(root);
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
    boolean variableSet = true;
    // Only BR.vm is taken, and any other id returns false. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.UserStatePondVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.UserStatePondVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the new value before the rebind runs, because requestRebind only schedules
    // it.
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
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}
