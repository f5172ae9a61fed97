/*
 * Gives typed access to thirty views of the activity_fleet_detail layout and holds a nullable
 * FleetDetailVM variable. Most of the views are TextViews (eighteen of them). The rest are a
 * CheckBox, a RecyclerView, a NestedScrollView, three ImageViews, a FrameLayout, four plain Views
 * and a LottieAnimationView from the Lottie library. Every static inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_fleet_detail resource id. The object returned is a subclass that looks up each view by
 * id, passes it to the constructor and implements setVm.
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
 * Binding for the activity_fleet_detail layout: its views are found by id.
 */
public abstract class ActivityFleetDetailBinding extends ViewDataBinding {

  /**
   * Each view field is final and declared non-null, and it is set once by the constructor from the
   * subclass's lookup. Field names match the view ids that the subclass maps into slots.
   */
  @NonNull
  public final android.widget.TextView nameCardText;

  @NonNull
  public final android.widget.TextView announcementView;

  /**
   * Declared as a CheckBox, so callers can read or set its checked state directly.
   */
  @NonNull
  public final android.widget.CheckBox teamCarToggleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView memberRecyclerView;

  @NonNull
  public final android.widget.TextView nameCardButton;

  @NonNull
  public final android.widget.TextView inviteButton;

  @NonNull
  public final android.widget.TextView settingButton;

  @NonNull
  public final android.widget.TextView searchButton;

  @NonNull
  public final android.widget.TextView deleteChatButton;

  @NonNull
  public final androidx.core.widget.NestedScrollView centerTextLayout;

  @NonNull
  public final android.widget.TextView memberCountView;

  /**
   * A plain View, so only View methods such as visibility and click listeners are available
   * without a cast. The same holds for the three section fields below.
   */
  @NonNull
  public final android.view.View shareView;

  @NonNull
  public final android.widget.ImageView shareButton;

  /**
   * Typed as a Lottie animation view, so playback of its animation is driven through this field.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView matchAnimationView;

  @NonNull
  public final android.widget.ImageView groupAvatarView;

  @NonNull
  public final android.widget.TextView groupNameView;

  @NonNull
  public final android.widget.TextView fleetIdView;

  @NonNull
  public final android.widget.TextView exitButton;

  @NonNull
  public final android.widget.TextView transferButton;

  @NonNull
  public final android.widget.TextView disbandButton;

  @NonNull
  public final android.view.View teamCarSection;

  @NonNull
  public final android.widget.TextView outsideShowView;

  @NonNull
  public final android.widget.FrameLayout fleetTypeContainer;

  @NonNull
  public final android.view.View chatRoomSection;

  @NonNull
  public final android.widget.ImageView matchView;

  @NonNull
  public final android.widget.TextView matchImageView;

  @NonNull
  public final android.widget.TextView waterBottleView;

  @NonNull
  public final android.view.View announcementSection;

  @NonNull
  public final android.widget.TextView announcementEditView;

  @NonNull
  public final android.widget.TextView msgSettingView;

  /**
   * Written only by setVm in the subclass. getVm returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.FleetDetailVM mVm;

  /**
   * Arguments arrive in the order of the subclass's slot casts 1 to 30. Adding or moving a view
   * means changing this parameter list, the fields and the slot table together. Two TextViews
   * swapped in order would still compile but bind each field to the other widget.
   */
  protected ActivityFleetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameCardText, android.widget.TextView announcementView, android.widget.CheckBox teamCarToggleView, androidx.recyclerview.widget.RecyclerView memberRecyclerView, android.widget.TextView nameCardButton, android.widget.TextView inviteButton, android.widget.TextView settingButton, android.widget.TextView searchButton, android.widget.TextView deleteChatButton, androidx.core.widget.NestedScrollView centerTextLayout, android.widget.TextView memberCountView, android.view.View shareView, android.widget.ImageView shareButton, com.airbnb.lottie.LottieAnimationView matchAnimationView, android.widget.ImageView groupAvatarView, android.widget.TextView groupNameView, android.widget.TextView fleetIdView, android.widget.TextView exitButton, android.widget.TextView transferButton, android.widget.TextView disbandButton, android.view.View teamCarSection, android.widget.TextView outsideShowView, android.widget.FrameLayout fleetTypeContainer, android.view.View chatRoomSection, android.widget.ImageView matchView, android.widget.TextView matchImageView, android.widget.TextView waterBottleView, android.view.View announcementSection, android.widget.TextView announcementEditView, android.widget.TextView msgSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameCardText = nameCardText;
    this.announcementView = announcementView;
    this.teamCarToggleView = teamCarToggleView;
    this.memberRecyclerView = memberRecyclerView;
    this.nameCardButton = nameCardButton;
    this.inviteButton = inviteButton;
    this.settingButton = settingButton;
    this.searchButton = searchButton;
    this.deleteChatButton = deleteChatButton;
    this.centerTextLayout = centerTextLayout;
    this.memberCountView = memberCountView;
    this.shareView = shareView;
    this.shareButton = shareButton;
    this.matchAnimationView = matchAnimationView;
    this.groupAvatarView = groupAvatarView;
    this.groupNameView = groupNameView;
    this.fleetIdView = fleetIdView;
    this.exitButton = exitButton;
    this.transferButton = transferButton;
    this.disbandButton = disbandButton;
    this.teamCarSection = teamCarSection;
    this.outsideShowView = outsideShowView;
    this.fleetTypeContainer = fleetTypeContainer;
    this.chatRoomSection = chatRoomSection;
    this.matchView = matchView;
    this.matchImageView = matchImageView;
    this.waterBottleView = waterBottleView;
    this.announcementSection = announcementSection;
    this.announcementEditView = announcementEditView;
    this.msgSettingView = msgSettingView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.FleetDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.FleetDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach down the chain, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetDetailBinding>inflateInternal(inflater, R.layout.activity_fleet_detail, null, false, component);
  }

  public static ActivityFleetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_fleet_detail, since the lookup is
    // keyed by that layout id.
    return (ActivityFleetDetailBinding) bind(component, view, R.layout.activity_fleet_detail);
  }
}
