/*
 * Connects the activity_intimate_wishes layout to its view fields and to an IntimateWishesVM
 * variable. The public constructor calls mapBindings with sViewsWithIds to collect the root and 21
 * views found by id into one array. The private constructor then casts each slot into the
 * superclass fields, in the same order as the slots. setVm and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings only clears those bits because no view
 * reads the variable. Every read and write of mDirtyFlags holds the lock on this.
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
 * Binding of activity_intimate_wishes. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityIntimateWishesBindingImpl extends ActivityIntimateWishesBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take
    // slots 1 through 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvRelationTop, 1);
    sViewsWithIds.put(R.id.rvRelationRight, 2);
    sViewsWithIds.put(R.id.clContent, 3);
    sViewsWithIds.put(R.id.carouselNotice, 4);
    sViewsWithIds.put(R.id.btnRule, 5);
    sViewsWithIds.put(R.id.ivBgAnim, 6);
    sViewsWithIds.put(R.id.flGift, 7);
    sViewsWithIds.put(R.id.tvOwnedCount, 8);
    sViewsWithIds.put(R.id.ctvCount1, 9);
    sViewsWithIds.put(R.id.ctvCount10, 10);
    sViewsWithIds.put(R.id.ctvCount100, 11);
    sViewsWithIds.put(R.id.ctvCount1000, 12);
    sViewsWithIds.put(R.id.btnBox, 13);
    sViewsWithIds.put(R.id.btnBack, 14);
    sViewsWithIds.put(R.id.btnGetCount, 15);
    sViewsWithIds.put(R.id.btnWish, 16);
    sViewsWithIds.put(R.id.btnHelp, 17);
    sViewsWithIds.put(R.id.btnRelationTeam, 18);
    sViewsWithIds.put(R.id.llTeamMembers, 19);
    sViewsWithIds.put(R.id.viewNoTeam, 20);
    sViewsWithIds.put(R.id.tvBoxNum, 21);
  }

  /**
   * Bit 0x1 marks a new vm and bit 0x2 a full rebind. Starting at -1 sets every bit, so
   * hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntimateWishesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one more than the highest slot in sViewsWithIds, so slots 0 through 21 all fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityIntimateWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, then the views in slot order. Each cast must match the
    // view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (me.gardavo.venus.base.view.CarouselView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (me.gardavo.venus.base.view.DynamicImageView) bindings[6]
        , (android.widget.GridLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to root so it can be found from the view, then schedules the first
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending vm bit is replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the starting -1, means a bind was requested and has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm id is accepted; any other id returns false and changes nothing. A value of
    // another type makes the cast throw.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.IntimateWishesVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.IntimateWishesVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // The OR keeps a full-rebind bit that may already be set.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that vm changed, then queues executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind. After this, hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}
