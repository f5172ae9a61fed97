/*
 * Fills the fleet-detail binding. mapBindings walks the root's views into a 31-slot array using
 * the id-to-slot table. The private constructor casts slots 1 to 30 into the superclass's view
 * fields and tags the root with this binding. mDirtyFlags holds pending work as bits: 0x1 for the
 * vm variable and 0x2 for a full refresh. setVm and invalidateAll set bits and request a rebind,
 * and executeBindings, which that rebind runs, only clears them, so no view is written from here.
 */
package me.gardavo.venus.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.BR;

/**
 * Binding of activity_fleet_detail. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFleetDetailBindingImpl extends ActivityFleetDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the cast indexes in the private constructor. Slot 0 is the root, so
    // 30 views need an array of 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameCardText, 1);
    sViewsWithIds.put(R.id.announcementView, 2);
    sViewsWithIds.put(R.id.teamCarToggleView, 3);
    sViewsWithIds.put(R.id.memberRecyclerView, 4);
    sViewsWithIds.put(R.id.nameCardButton, 5);
    sViewsWithIds.put(R.id.inviteButton, 6);
    sViewsWithIds.put(R.id.settingButton, 7);
    sViewsWithIds.put(R.id.searchButton, 8);
    sViewsWithIds.put(R.id.deleteChatButton, 9);
    sViewsWithIds.put(R.id.centerTextLayout, 10);
    sViewsWithIds.put(R.id.memberCountView, 11);
    sViewsWithIds.put(R.id.shareView, 12);
    sViewsWithIds.put(R.id.shareButton, 13);
    sViewsWithIds.put(R.id.matchAnimationView, 14);
    sViewsWithIds.put(R.id.groupAvatarView, 15);
    sViewsWithIds.put(R.id.groupNameView, 16);
    sViewsWithIds.put(R.id.fleetIdView, 17);
    sViewsWithIds.put(R.id.exitButton, 18);
    sViewsWithIds.put(R.id.transferButton, 19);
    sViewsWithIds.put(R.id.disbandButton, 20);
    sViewsWithIds.put(R.id.teamCarSection, 21);
    sViewsWithIds.put(R.id.outsideShowView, 22);
    sViewsWithIds.put(R.id.fleetTypeContainer, 23);
    sViewsWithIds.put(R.id.chatRoomSection, 24);
    sViewsWithIds.put(R.id.matchView, 25);
    sViewsWithIds.put(R.id.matchImageView, 26);
    sViewsWithIds.put(R.id.waterBottleView, 27);
    sViewsWithIds.put(R.id.announcementSection, 28);
    sViewsWithIds.put(R.id.announcementEditView, 29);
    sViewsWithIds.put(R.id.msgSettingView, 30);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll sets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityFleetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size must exceed the highest slot number, 30, because mapBindings stores each view
    // at its slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityFleetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.FrameLayout) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them. 0x2 is the bit above vm's 0x1 and stands for
      // refreshing everything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock as the synchronized writes in setVm, invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted. Other ids return false, and a value of the wrong class throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.chat.vm.FleetDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.chat.vm.FleetDetailVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORs rather than assigns, so a pending full-refresh bit 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the vm property hear of the change before the rebind is requested.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because the binding registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, so hasPendingBindings stays false until the next
      // setVm or invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
