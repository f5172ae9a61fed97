/*
 * Concrete binding for activity_dream_voyage that collects eighteen views by id and keeps a dirty
 * bitmask for its view model. Construction maps the view tree into an array indexed by the slots
 * in sViewsWithIds and hands the views to the parent constructor. It then invalidates everything,
 * so a first pass is scheduled. setVm and setVariable record the model and raise bit 0x1, while
 * invalidateAll sets 0x2. executeBindings writes nothing to the views and only clears the mask.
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
 * Binding of activity_dream_voyage. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityDreamVoyageBindingImpl extends ActivityDreamVoyageBinding {

  /**
   * No included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run from 1
   * to 18 and the array size is 19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gameView, 1);
    sViewsWithIds.put(R.id.tvTicketNum, 2);
    sViewsWithIds.put(R.id.tvCountdown, 3);
    sViewsWithIds.put(R.id.llTicket, 4);
    sViewsWithIds.put(R.id.noticeLayout, 5);
    sViewsWithIds.put(R.id.tvMultiplier, 6);
    sViewsWithIds.put(R.id.ivMultiplier, 7);
    sViewsWithIds.put(R.id.llPartner, 8);
    sViewsWithIds.put(R.id.ivPartnerAvatar, 9);
    sViewsWithIds.put(R.id.tvPartnerName, 10);
    sViewsWithIds.put(R.id.tvLandingMode, 11);
    sViewsWithIds.put(R.id.llChosenIslands, 12);
    sViewsWithIds.put(R.id.ivIsland1, 13);
    sViewsWithIds.put(R.id.ivIsland2, 14);
    sViewsWithIds.put(R.id.ivIsland3, 15);
    sViewsWithIds.put(R.id.ivAward, 16);
    sViewsWithIds.put(R.id.ivRecord, 17);
    sViewsWithIds.put(R.id.btnStart, 18);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * Walks root once through mapBindings to fill a 19-slot array, then delegates to the private
   * constructor.
   */
  public ActivityDreamVoyageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  /**
   * The casts follow sViewsWithIds: bindings[1] is the game view and bindings[18] the start
   * button. Zero observed fields are declared.
   */
  private ActivityDreamVoyageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.gardavo.venus.module.user.ui.view.DreamVoyageGameView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]);
    ((View) bindings[0]).setTag(null);
    // Once the root's layout tag is cleared, this records the binding on the root view, so it can
    // be found again from that view.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation bit, separate from the vm bit 0x1. Any nonzero value makes
      // hasPendingBindings return true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the setters use, so a concurrent setVm is seen.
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
    // Accepts the model under either the vm id or the viewModel id. Any other id returns false and
    // changes nothing. Passing another type under these ids throws ClassCastException.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.DreamVoyageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.DreamVoyageVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // OR keeps a pending full invalidation in place. On a fresh binding, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the vm property, then schedules a rebind, which here only clears the
    // flags.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed in this binding, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a pass only resets the mask. For example, 0x3 becomes 0,
      // and hasPendingBindings turns false.
      mDirtyFlags = 0L;
    }
  }
}
