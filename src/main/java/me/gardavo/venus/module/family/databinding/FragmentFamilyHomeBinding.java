/*
 * Exposes thirty views of fragment_family_home as final typed fields, together with the
 * FamilyHomeVM variable. The subclass collects the views once and hands them in, in a fixed order
 * that must agree position by position with this constructor's parameter list; callers then read
 * the fields directly instead of searching the tree. Several fields are typed only as View or
 * FrameLayout, so a caller needing a more specific widget has to cast. The variable is written
 * through setVm, implemented by the subclass, and read back with getVm. The static inflate and
 * bind overloads create or attach the binding for this layout.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the fragment_family_home layout: its views are found by id.
 */
public abstract class FragmentFamilyHomeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRooms;

  @NonNull
  public final android.view.View emptyRoomView;

  @NonNull
  public final android.widget.ImageView ivRankChange;

  @NonNull
  public final android.widget.ImageView ivFamilyAward;

  /**
   * Taken from id iv_family_avatar; several ids in this layout use underscores while the fields
   * are camel case.
   */
  @NonNull
  public final android.widget.ImageView ivFamilyAvatar;

  @NonNull
  public final android.widget.TextView tvFamilyName;

  @NonNull
  public final android.widget.ImageView ivFamilyLevel;

  @NonNull
  public final android.widget.ImageView ivHighlight;

  @NonNull
  public final android.widget.TextView tvFamilyHeadInfo;

  @NonNull
  public final android.widget.TextView tvFamilyPrestige;

  @NonNull
  public final android.widget.TextView tvFamilyRank;

  @NonNull
  public final android.widget.TextView tvFamilyLevel;

  /**
   * Filled from id tv_family_prestige_label, so the id and this field name differ.
   */
  @NonNull
  public final android.widget.TextView prestigeLabel;

  @NonNull
  public final android.widget.TextView tvUpgradeState;

  @NonNull
  public final android.widget.TextView tvMemberCount;

  @NonNull
  public final android.widget.TextView tvFamilyNotice;

  /**
   * Filled from id btn_more_members; match the view in the layout by that id, not by this name.
   */
  @NonNull
  public final android.view.View memberListEntry;

  /**
   * Filled from id btn_enter_room.
   */
  @NonNull
  public final android.view.View memberBottomBar;

  @NonNull
  public final android.view.View guestBottomBar;

  /**
   * Nothing in this binding adds children to this container.
   */
  @NonNull
  public final android.widget.FrameLayout rankContainer;

  @NonNull
  public final android.widget.FrameLayout helperContainer;

  @NonNull
  public final android.view.View roomEntry;

  /**
   * Filled from id btn_room_manage.
   */
  @NonNull
  public final android.view.View roomManageEntry;

  /**
   * Filled from id btn_family_square_guest.
   */
  @NonNull
  public final android.view.View guestSquareEntry;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMembers;

  /**
   * Filled from id btn_apply_list.
   */
  @NonNull
  public final android.view.View applyListEntry;

  @NonNull
  public final android.widget.TextView tvApplyCount;

  @NonNull
  public final android.widget.TextView tvJoinFamily;

  /**
   * Filled from id btn_my_family.
   */
  @NonNull
  public final android.view.View myFamilyEntry;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyHomeVM mVm;

  /**
   * The parameter order is a contract with the subclass, which passes bindings[1] through
   * bindings[30] in this order; reordering one side alone puts views in the wrong fields or fails
   * a cast.
   */
  protected FragmentFamilyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ScrollView scrollView, androidx.recyclerview.widget.RecyclerView rvRooms, android.view.View emptyRoomView, android.widget.ImageView ivRankChange, android.widget.ImageView ivFamilyAward, android.widget.ImageView ivFamilyAvatar, android.widget.TextView tvFamilyName, android.widget.ImageView ivFamilyLevel, android.widget.ImageView ivHighlight, android.widget.TextView tvFamilyHeadInfo, android.widget.TextView tvFamilyPrestige, android.widget.TextView tvFamilyRank, android.widget.TextView tvFamilyLevel, android.widget.TextView prestigeLabel, android.widget.TextView tvUpgradeState, android.widget.TextView tvMemberCount, android.widget.TextView tvFamilyNotice, android.view.View memberListEntry, android.view.View memberBottomBar, android.view.View guestBottomBar, android.widget.FrameLayout rankContainer, android.widget.FrameLayout helperContainer, android.view.View roomEntry, android.view.View roomManageEntry, android.view.View guestSquareEntry, androidx.recyclerview.widget.RecyclerView rvMembers, android.view.View applyListEntry, android.widget.TextView tvApplyCount, android.widget.TextView tvJoinFamily, android.view.View myFamilyEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is final and assigned only here.
    this.scrollView = scrollView;
    this.rvRooms = rvRooms;
    this.emptyRoomView = emptyRoomView;
    this.ivRankChange = ivRankChange;
    this.ivFamilyAward = ivFamilyAward;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.tvFamilyName = tvFamilyName;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivHighlight = ivHighlight;
    this.tvFamilyHeadInfo = tvFamilyHeadInfo;
    this.tvFamilyPrestige = tvFamilyPrestige;
    this.tvFamilyRank = tvFamilyRank;
    this.tvFamilyLevel = tvFamilyLevel;
    this.prestigeLabel = prestigeLabel;
    this.tvUpgradeState = tvUpgradeState;
    this.tvMemberCount = tvMemberCount;
    this.tvFamilyNotice = tvFamilyNotice;
    this.memberListEntry = memberListEntry;
    this.memberBottomBar = memberBottomBar;
    this.guestBottomBar = guestBottomBar;
    this.rankContainer = rankContainer;
    this.helperContainer = helperContainer;
    this.roomEntry = roomEntry;
    this.roomManageEntry = roomManageEntry;
    this.guestSquareEntry = guestSquareEntry;
    this.rvMembers = rvMembers;
    this.applyListEntry = applyListEntry;
    this.tvApplyCount = tvApplyCount;
    this.tvJoinFamily = tvJoinFamily;
    this.myFamilyEntry = myFamilyEntry;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies BR.vm and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyHomeVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyHomeVM getVm() {
    // Returns whatever setVm last stored, possibly null.
    return mVm;
  }

  @NonNull
  public static FragmentFamilyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentFamilyHomeBinding>inflateInternal(inflater, R.layout.fragment_family_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<FragmentFamilyHomeBinding>inflateInternal(inflater, R.layout.fragment_family_home, null, false, component);
  }

  public static FragmentFamilyHomeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyHomeBinding) bind(component, view, R.layout.fragment_family_home);
  }
}
