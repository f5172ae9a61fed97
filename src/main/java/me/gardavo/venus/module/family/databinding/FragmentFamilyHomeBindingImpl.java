/*
 * Builds the fragment_family_home binding. The static table gives each layout id a slot from 1 to
 * 30, mapBindings fills a 31-slot array from the tree, and the private constructor casts each slot
 * to the type its base-class field expects. Afterwards the binding only tracks state: bit 0x1 of
 * mDirtyFlags records a new vm and bit 0x2 a full invalidation. hasPendingBindings reads these
 * bits and executeBindings clears them, always under the instance lock.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.BR;

/**
 * Binding of fragment_family_home. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentFamilyHomeBindingImpl extends FragmentFamilyHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are the positions read in the constructor; adding a view means an entry here, a
    // cast there and a base-class parameter at the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.rvRooms, 2);
    sViewsWithIds.put(R.id.emptyRoomView, 3);
    sViewsWithIds.put(R.id.ivRankChange, 4);
    sViewsWithIds.put(R.id.ivFamilyAward, 5);
    sViewsWithIds.put(R.id.iv_family_avatar, 6);
    sViewsWithIds.put(R.id.tv_family_name, 7);
    sViewsWithIds.put(R.id.ivFamilyLevel, 8);
    sViewsWithIds.put(R.id.ivHighlight, 9);
    sViewsWithIds.put(R.id.tvFamilyHeadInfo, 10);
    sViewsWithIds.put(R.id.tv_family_prestige, 11);
    sViewsWithIds.put(R.id.tv_family_rank, 12);
    sViewsWithIds.put(R.id.tv_family_level, 13);
    sViewsWithIds.put(R.id.tv_family_prestige_label, 14);
    sViewsWithIds.put(R.id.tvUpgradeState, 15);
    sViewsWithIds.put(R.id.tvMemberCount, 16);
    sViewsWithIds.put(R.id.tv_family_notice, 17);
    // btn_more_members and btn_enter_room land in memberListEntry and memberBottomBar, the 18th
    // and 19th view arguments.
    sViewsWithIds.put(R.id.btn_more_members, 18);
    sViewsWithIds.put(R.id.btn_enter_room, 19);
    sViewsWithIds.put(R.id.guestBottomBar, 20);
    sViewsWithIds.put(R.id.rankContainer, 21);
    sViewsWithIds.put(R.id.helperContainer, 22);
    sViewsWithIds.put(R.id.roomEntry, 23);
    sViewsWithIds.put(R.id.btn_room_manage, 24);
    sViewsWithIds.put(R.id.btn_family_square_guest, 25);
    sViewsWithIds.put(R.id.rvMembers, 26);
    sViewsWithIds.put(R.id.btn_apply_list, 27);
    sViewsWithIds.put(R.id.tvApplyCount, 28);
    sViewsWithIds.put(R.id.tv_join_family, 29);
    sViewsWithIds.put(R.id.btn_my_family, 30);
  }

  /**
   * All bits are set at first, so pending-binding checks report true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentFamilyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is slot 0 for the root plus the 30 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentFamilyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[30]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Starts the first rebind pass, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Example: on a fresh binding -1 becomes 0x2 here; a later setVm ORs in 0x1, giving 0x3;
      // executeBindings returns it to 0, and only then does hasPendingBindings report false.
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
      // A value of any other class fails this cast with ClassCastException.
      setVm((me.gardavo.venus.module.family.vm.FamilyHomeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyHomeVM vm) {
    // Stores the model even when it equals the current one; each call still notifies and requests
    // a rebind.
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets callbacks registered on this binding hear that vm changed.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because, with a local field count of 0, no observable is registered to report
    // a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
