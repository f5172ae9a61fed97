/*
 * Exposes the views of the activity_dream_voyage layout as public final fields and holds one
 * DreamVoyageVM variable. Callers get an instance from an inflate overload, which parses the
 * layout, or from bind, which wraps a view already inflated from it. The subclass fills every
 * field once through the protected constructor. The view model is only stored here: setVm is left
 * to the subclass, and getVm returns whatever was last set, null until then.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_dream_voyage layout: its views are found by id.
 */
public abstract class ActivityDreamVoyageBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned once in the constructor and marked non-null. The subclass
   * casts each one from the view it finds under the matching id, so changing a view's type in the
   * layout fails with a ClassCastException when the binding is built.
   */
  @NonNull
  public final me.gardavo.venus.module.user.ui.view.DreamVoyageGameView gameView;

  @NonNull
  public final android.widget.TextView tvTicketNum;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.LinearLayout llTicket;

  @NonNull
  public final android.widget.FrameLayout noticeLayout;

  @NonNull
  public final android.widget.TextView tvMultiplier;

  @NonNull
  public final android.widget.ImageView ivMultiplier;

  @NonNull
  public final android.widget.LinearLayout llPartner;

  @NonNull
  public final android.widget.ImageView ivPartnerAvatar;

  @NonNull
  public final android.widget.TextView tvPartnerName;

  @NonNull
  public final android.widget.TextView tvLandingMode;

  @NonNull
  public final android.widget.LinearLayout llChosenIslands;

  @NonNull
  public final android.widget.ImageView ivIsland1;

  @NonNull
  public final android.widget.ImageView ivIsland2;

  @NonNull
  public final android.widget.ImageView ivIsland3;

  @NonNull
  public final android.widget.ImageView ivAward;

  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.TextView btnStart;

  /**
   * Written by the subclass's setVm. Listeners are notified under the vm property id whenever it
   * is replaced.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.DreamVoyageVM mVm;

  /**
   * The views arrive in a fixed order that must match the order in which the subclass passes them.
   * _localFieldCount is the number of observed fields the binding tracks, and the subclass passes
   * zero.
   */
  protected ActivityDreamVoyageBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.module.user.ui.view.DreamVoyageGameView gameView, android.widget.TextView tvTicketNum, android.widget.TextView tvCountdown, android.widget.LinearLayout llTicket, android.widget.FrameLayout noticeLayout, android.widget.TextView tvMultiplier, android.widget.ImageView ivMultiplier, android.widget.LinearLayout llPartner, android.widget.ImageView ivPartnerAvatar, android.widget.TextView tvPartnerName, android.widget.TextView tvLandingMode, android.widget.LinearLayout llChosenIslands, android.widget.ImageView ivIsland1, android.widget.ImageView ivIsland2, android.widget.ImageView ivIsland3, android.widget.ImageView ivAward, android.widget.ImageView ivRecord, android.widget.TextView btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.tvTicketNum = tvTicketNum;
    this.tvCountdown = tvCountdown;
    this.llTicket = llTicket;
    this.noticeLayout = noticeLayout;
    this.tvMultiplier = tvMultiplier;
    this.ivMultiplier = ivMultiplier;
    this.llPartner = llPartner;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.tvPartnerName = tvPartnerName;
    this.tvLandingMode = tvLandingMode;
    this.llChosenIslands = llChosenIslands;
    this.ivIsland1 = ivIsland1;
    this.ivIsland2 = ivIsland2;
    this.ivIsland3 = ivIsland3;
    this.ivAward = ivAward;
    this.ivRecord = ivRecord;
    this.btnStart = btnStart;
  }

  /**
   * The subclass stores the model, raises its dirty bit, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.DreamVoyageVM vm);

  /**
   * Returns the last model passed to setVm, or null if none has been set.
   */
  @Nullable
  public me.gardavo.venus.module.user.vm.DreamVoyageVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDreamVoyageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by this layout's resource id and returns the binding tied to the new tree. The
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageBinding>inflateInternal(inflater, R.layout.activity_dream_voyage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityDreamVoyageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageBinding>inflateInternal(inflater, R.layout.activity_dream_voyage, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dream_voyage, using the default component.
   */
  public static ActivityDreamVoyageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityDreamVoyageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDreamVoyageBinding) bind(component, view, R.layout.activity_dream_voyage);
  }
}
