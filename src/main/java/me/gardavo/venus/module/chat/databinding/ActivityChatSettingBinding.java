/*
 * Gives typed access to the activity_chat_setting layout: thirty-two final references, a
 * ChatSettingVM slot and static factories. The references are seventeen FrameLayouts, seven
 * TextViews, five ImageViews, two CheckedTextViews and one nested binding. All of them are passed
 * once to the constructor and never reassigned, so code holding the binding reaches each view
 * directly. Each inflate overload ends in inflateInternal with R.layout.activity_chat_setting, and
 * each bind overload in the base bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and setVm is left to a subclass.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_chat_setting layout: its views are found by id.
 */
public abstract class ActivityChatSettingBinding extends ViewDataBinding {

  /**
   * Fourteen FrameLayout fields run from here to layoutVipBanner; since they share one type, the
   * compiler cannot catch two of them passed in the wrong order.
   */
  @NonNull
  public final android.widget.FrameLayout layoutIntimacyRemark;

  @NonNull
  public final android.widget.FrameLayout layoutChatBackground;

  @NonNull
  public final android.widget.FrameLayout layoutChatTop;

  @NonNull
  public final android.widget.FrameLayout layoutDisturb;

  @NonNull
  public final android.widget.FrameLayout layoutCalendarRecord;

  @NonNull
  public final android.widget.FrameLayout layoutClearRoam;

  @NonNull
  public final android.widget.FrameLayout layoutRemote;

  @NonNull
  public final android.widget.FrameLayout layoutMember;

  @NonNull
  public final android.widget.FrameLayout layoutSpecCare;

  @NonNull
  public final android.widget.FrameLayout layoutSystemNotice;

  @NonNull
  public final android.widget.FrameLayout layoutBreakUp;

  @NonNull
  public final android.widget.FrameLayout layoutBlacklist;

  @NonNull
  public final android.widget.FrameLayout layoutUserCard;

  @NonNull
  public final android.widget.FrameLayout layoutVipBanner;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMemberLevel;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * Three more FrameLayout fields, later in the constructor order than the first fourteen.
   */
  @NonNull
  public final android.widget.FrameLayout layoutUserInfo;

  @NonNull
  public final android.widget.FrameLayout layoutMaster;

  @NonNull
  public final android.widget.FrameLayout layoutApprentice;

  /**
   * CheckedTextView adds a checked state on top of TextView, so callers can read or set isChecked
   * on these two without a cast.
   */
  @NonNull
  public final android.widget.CheckedTextView ctvChatTop;

  @NonNull
  public final android.widget.CheckedTextView ctvDisturb;

  /**
   * A nested binding object rather than a view; the views of that included layout are reached
   * through it.
   */
  @NonNull
  public final LayoutChatVipExpiredTipsBinding layoutVipExpiredTips;

  @NonNull
  public final android.widget.TextView tvFriendAction;

  @NonNull
  public final android.widget.TextView tvRoamName;

  /**
   * The remaining fields alternate TextView and ImageView, so a same-typed swap among them would
   * also compile unnoticed.
   */
  @NonNull
  public final android.widget.ImageView ivRemoteRedPoint;

  @NonNull
  public final android.widget.TextView tvMemberTips;

  @NonNull
  public final android.widget.ImageView ivMemberIcon;

  @NonNull
  public final android.widget.TextView tvSpecialConcern;

  @NonNull
  public final android.widget.ImageView ivSpecialConcernVip;

  @NonNull
  public final android.widget.TextView tvBlock;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ChatSettingVM mVm;

  /**
   * Takes the thirty-two references in field order after the three base arguments; a subclass must
   * pass its mapped views in exactly this sequence, and a swap between arguments of the same type
   * would bind the wrong view without any error.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutIntimacyRemark, android.widget.FrameLayout layoutChatBackground, android.widget.FrameLayout layoutChatTop, android.widget.FrameLayout layoutDisturb, android.widget.FrameLayout layoutCalendarRecord, android.widget.FrameLayout layoutClearRoam, android.widget.FrameLayout layoutRemote, android.widget.FrameLayout layoutMember, android.widget.FrameLayout layoutSpecCare, android.widget.FrameLayout layoutSystemNotice, android.widget.FrameLayout layoutBreakUp, android.widget.FrameLayout layoutBlacklist, android.widget.FrameLayout layoutUserCard, android.widget.FrameLayout layoutVipBanner, android.widget.TextView tvNickname, android.widget.ImageView ivAvatar, android.widget.ImageView ivMemberLevel, android.widget.TextView tvUserId, android.widget.FrameLayout layoutUserInfo, android.widget.FrameLayout layoutMaster, android.widget.FrameLayout layoutApprentice, android.widget.CheckedTextView ctvChatTop, android.widget.CheckedTextView ctvDisturb, LayoutChatVipExpiredTipsBinding layoutVipExpiredTips, android.widget.TextView tvFriendAction, android.widget.TextView tvRoamName, android.widget.ImageView ivRemoteRedPoint, android.widget.TextView tvMemberTips, android.widget.ImageView ivMemberIcon, android.widget.TextView tvSpecialConcern, android.widget.ImageView ivSpecialConcernVip, android.widget.TextView tvBlock) {
    // The base constructor runs before any field is set, so nothing it does can see these
    // references yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIntimacyRemark = layoutIntimacyRemark;
    this.layoutChatBackground = layoutChatBackground;
    this.layoutChatTop = layoutChatTop;
    this.layoutDisturb = layoutDisturb;
    this.layoutCalendarRecord = layoutCalendarRecord;
    this.layoutClearRoam = layoutClearRoam;
    this.layoutRemote = layoutRemote;
    this.layoutMember = layoutMember;
    this.layoutSpecCare = layoutSpecCare;
    this.layoutSystemNotice = layoutSystemNotice;
    this.layoutBreakUp = layoutBreakUp;
    this.layoutBlacklist = layoutBlacklist;
    this.layoutUserCard = layoutUserCard;
    this.layoutVipBanner = layoutVipBanner;
    this.tvNickname = tvNickname;
    this.ivAvatar = ivAvatar;
    this.ivMemberLevel = ivMemberLevel;
    this.tvUserId = tvUserId;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutMaster = layoutMaster;
    this.layoutApprentice = layoutApprentice;
    this.ctvChatTop = ctvChatTop;
    this.ctvDisturb = ctvDisturb;
    this.layoutVipExpiredTips = layoutVipExpiredTips;
    this.tvFriendAction = tvFriendAction;
    this.tvRoamName = tvRoamName;
    this.ivRemoteRedPoint = ivRemoteRedPoint;
    this.tvMemberTips = tvMemberTips;
    this.ivMemberIcon = ivMemberIcon;
    this.tvSpecialConcern = tvSpecialConcern;
    this.ivSpecialConcernVip = ivSpecialConcernVip;
    this.tvBlock = tvBlock;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatSettingVM vm);

  /**
   * Returns whatever setVm last stored, with no copy and no default.
   */
  @Nullable
  public me.gardavo.venus.module.chat.vm.ChatSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with it false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    // Uses the default component; the view passed has to be the root of an activity_chat_setting
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from activity_chat_setting.
    return (ActivityChatSettingBinding) bind(component, view, R.layout.activity_chat_setting);
  }
}
