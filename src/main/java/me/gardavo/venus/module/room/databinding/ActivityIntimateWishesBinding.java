/*
 * Exposes the activity_intimate_wishes layout as a typed binding: twenty-one views as final fields
 * plus one IntimateWishesVM variable. The views include two RecyclerViews, a CarouselView, a
 * DynamicImageView, a GridLayout, four CheckBoxes, several TextViews and some containers. The
 * constructor stores each view once, so callers reach them without further lookups. The model is
 * read through getVm and written only through the abstract setVm. Every inflate and bind overload
 * resolves to this layout id, with DataBindingUtil's default component when none is passed.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_intimate_wishes layout: its views are found by id.
 */
public abstract class ActivityIntimateWishesBinding extends ViewDataBinding {

  /**
   * The two RecyclerViews have no adapter or layout manager set by this class; they stay empty
   * until the caller supplies them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelationTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelationRight;

  /**
   * Typed as LinearLayout, so the view under R.id.clContent must be a LinearLayout, whatever its
   * prefix suggests.
   */
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final me.gardavo.venus.base.view.CarouselView carouselNotice;

  @NonNull
  public final android.widget.TextView btnRule;

  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView ivBgAnim;

  /**
   * A GridLayout from android.widget, not a frame layout; children placed in it follow
   * GridLayout's row and column rules.
   */
  @NonNull
  public final android.widget.GridLayout flGift;

  @NonNull
  public final android.widget.TextView tvOwnedCount;

  /**
   * The four CheckBoxes from ctvCount1 to ctvCount1000 are held as separate references, and this
   * class keeps no link between their checked states, so checking one leaves the others as they
   * are.
   */
  @NonNull
  public final android.widget.CheckBox ctvCount1;

  @NonNull
  public final android.widget.CheckBox ctvCount10;

  @NonNull
  public final android.widget.CheckBox ctvCount100;

  @NonNull
  public final android.widget.CheckBox ctvCount1000;

  @NonNull
  public final android.widget.TextView btnBox;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnGetCount;

  @NonNull
  public final android.widget.TextView btnWish;

  @NonNull
  public final android.widget.TextView btnHelp;

  @NonNull
  public final android.widget.TextView btnRelationTeam;

  /**
   * llTeamMembers and viewNoTeam are independent fields; nothing here switches their visibility
   * together.
   */
  @NonNull
  public final android.widget.LinearLayout llTeamMembers;

  @NonNull
  public final android.view.View viewNoTeam;

  @NonNull
  public final android.widget.TextView tvBoxNum;

  @Bindable
  protected me.gardavo.venus.module.room.vm.IntimateWishesVM mVm;

  /**
   * Arguments arrive in the fixed order of this signature; since eleven of them are TextViews or
   * CheckBoxes of the same type, passing two in swapped order compiles but binds the wrong views.
   */
  protected ActivityIntimateWishesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRelationTop, androidx.recyclerview.widget.RecyclerView rvRelationRight, android.widget.LinearLayout clContent, me.gardavo.venus.base.view.CarouselView carouselNotice, android.widget.TextView btnRule, me.gardavo.venus.base.view.DynamicImageView ivBgAnim, android.widget.GridLayout flGift, android.widget.TextView tvOwnedCount, android.widget.CheckBox ctvCount1, android.widget.CheckBox ctvCount10, android.widget.CheckBox ctvCount100, android.widget.CheckBox ctvCount1000, android.widget.TextView btnBox, android.widget.TextView btnBack, android.widget.TextView btnGetCount, android.widget.TextView btnWish, android.widget.TextView btnHelp, android.widget.TextView btnRelationTeam, android.widget.LinearLayout llTeamMembers, android.view.View viewNoTeam, android.widget.TextView tvBoxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelationTop = rvRelationTop;
    this.rvRelationRight = rvRelationRight;
    this.clContent = clContent;
    this.carouselNotice = carouselNotice;
    this.btnRule = btnRule;
    this.ivBgAnim = ivBgAnim;
    this.flGift = flGift;
    this.tvOwnedCount = tvOwnedCount;
    this.ctvCount1 = ctvCount1;
    this.ctvCount10 = ctvCount10;
    this.ctvCount100 = ctvCount100;
    this.ctvCount1000 = ctvCount1000;
    this.btnBox = btnBox;
    this.btnBack = btnBack;
    this.btnGetCount = btnGetCount;
    this.btnWish = btnWish;
    this.btnHelp = btnHelp;
    this.btnRelationTeam = btnRelationTeam;
    this.llTeamMembers = llTeamMembers;
    this.viewNoTeam = viewNoTeam;
    this.tvBoxNum = tvBoxNum;
  }

  /**
   * Left abstract so the implementing binding can store the model and request a rebind together.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.IntimateWishesVM vm);

  /**
   * Null until setVm is called with a model, or after it is called with null.
   */
  @Nullable
  public me.gardavo.venus.module.room.vm.IntimateWishesVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIntimateWishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root, when given, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimateWishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged.
    return ViewDataBinding.<ActivityIntimateWishesBinding>inflateInternal(inflater, R.layout.activity_intimate_wishes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntimateWishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimateWishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ActivityIntimateWishesBinding>inflateInternal(inflater, R.layout.activity_intimate_wishes, null, false, component);
  }

  public static ActivityIntimateWishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntimateWishesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_intimate_wishes layout; the found
    // binding is cast to this type.
    return (ActivityIntimateWishesBinding) bind(component, view, R.layout.activity_intimate_wishes);
  }
}
