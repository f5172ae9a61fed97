/*
 * Declares the view fields and the view-model slot for fragment_family_space, plus static
 * factories that inflate that layout or attach to an existing root. The concrete subclass finds
 * each view by id and hands them to the protected constructor, which fixes them in public final
 * fields that callers use directly. The FamilySpaceVM is held in mVm; it is written through the
 * abstract setVm and read back with getVm. The inflate and bind factories all end in
 * ViewDataBinding, which builds the binding for the layout id.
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
 * Binding for the fragment_family_space layout: its views are found by id.
 */
public abstract class FragmentFamilySpaceBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, so it points at the same view
   * for the binding's whole life.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.ImageView ivFirstAvatar;

  @NonNull
  public final android.widget.TextView tvFirstName;

  @NonNull
  public final android.widget.ImageView ivFirstConsecutive;

  @NonNull
  public final android.widget.TextView tvFirstConsecutive;

  @NonNull
  public final android.widget.ImageView ivFirstRole;

  @NonNull
  public final android.widget.TextView tvFirstHonoraryTitle;

  @NonNull
  public final android.widget.ImageView ivFirstNoble;

  @NonNull
  public final android.widget.ImageView ivFirstFamilyTitle;

  @NonNull
  public final android.widget.TextView tvFirstFund;

  @NonNull
  public final android.widget.FrameLayout layoutFirstFund;

  /**
   * Holds the view whose id is layout_first_rank, so the field name does not follow the id; search
   * by id when matching it to the layout. layoutSecond, layoutThird and layoutMyRanking follow the
   * same pattern.
   */
  @NonNull
  public final android.widget.FrameLayout layoutFirst;

  @NonNull
  public final android.widget.ImageView ivSecondAvatar;

  @NonNull
  public final android.widget.TextView tvSecondName;

  @NonNull
  public final android.widget.TextView tvSecondFund;

  @NonNull
  public final android.widget.FrameLayout layoutSecond;

  @NonNull
  public final android.widget.ImageView ivThirdAvatar;

  @NonNull
  public final android.widget.TextView tvThirdName;

  @NonNull
  public final android.widget.TextView tvThirdFund;

  @NonNull
  public final android.widget.FrameLayout layoutThird;

  @NonNull
  public final android.widget.TextView tvMyRankingTime;

  @NonNull
  public final android.widget.FrameLayout layoutMyRanking;

  /**
   * Despite its name, this field is typed ImageView rather than a container.
   */
  @NonNull
  public final android.widget.ImageView layoutHighlightPlacement;

  @NonNull
  public final android.widget.ImageView ivHighlightPlacement;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHighlightBadge;

  @NonNull
  public final android.widget.FrameLayout layoutBirthdayCard;

  @NonNull
  public final android.widget.TextView tvTodayBirthdayTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodayBirthday;

  /**
   * Typed as plain View, so only View methods are available without a cast; layoutContent below is
   * the same.
   */
  @NonNull
  public final android.view.View lineTodayBirthday;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonthBirthday;

  @NonNull
  public final android.widget.TextView tvAddBirthdayHint;

  @NonNull
  public final android.view.View layoutContent;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilySpaceVM mVm;

  /**
   * Arguments arrive in the same order as the fields, and the subclass supplies them from binding
   * slots 1 through 32 in that order. Adding or reordering a view therefore means changing both
   * this parameter list and the subclass's casts; a mismatch either swaps views or throws
   * ClassCastException.
   */
  protected FragmentFamilySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ScrollView scrollView, android.widget.ImageView ivFirstAvatar, android.widget.TextView tvFirstName, android.widget.ImageView ivFirstConsecutive, android.widget.TextView tvFirstConsecutive, android.widget.ImageView ivFirstRole, android.widget.TextView tvFirstHonoraryTitle, android.widget.ImageView ivFirstNoble, android.widget.ImageView ivFirstFamilyTitle, android.widget.TextView tvFirstFund, android.widget.FrameLayout layoutFirstFund, android.widget.FrameLayout layoutFirst, android.widget.ImageView ivSecondAvatar, android.widget.TextView tvSecondName, android.widget.TextView tvSecondFund, android.widget.FrameLayout layoutSecond, android.widget.ImageView ivThirdAvatar, android.widget.TextView tvThirdName, android.widget.TextView tvThirdFund, android.widget.FrameLayout layoutThird, android.widget.TextView tvMyRankingTime, android.widget.FrameLayout layoutMyRanking, android.widget.ImageView layoutHighlightPlacement, android.widget.ImageView ivHighlightPlacement, androidx.recyclerview.widget.RecyclerView rvHighlightBadge, android.widget.FrameLayout layoutBirthdayCard, android.widget.TextView tvTodayBirthdayTitle, androidx.recyclerview.widget.RecyclerView rvTodayBirthday, android.view.View lineTodayBirthday, androidx.recyclerview.widget.RecyclerView rvMonthBirthday, android.widget.TextView tvAddBirthdayHint, android.view.View layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.ivFirstAvatar = ivFirstAvatar;
    this.tvFirstName = tvFirstName;
    this.ivFirstConsecutive = ivFirstConsecutive;
    this.tvFirstConsecutive = tvFirstConsecutive;
    this.ivFirstRole = ivFirstRole;
    this.tvFirstHonoraryTitle = tvFirstHonoraryTitle;
    this.ivFirstNoble = ivFirstNoble;
    this.ivFirstFamilyTitle = ivFirstFamilyTitle;
    this.tvFirstFund = tvFirstFund;
    this.layoutFirstFund = layoutFirstFund;
    this.layoutFirst = layoutFirst;
    this.ivSecondAvatar = ivSecondAvatar;
    this.tvSecondName = tvSecondName;
    this.tvSecondFund = tvSecondFund;
    this.layoutSecond = layoutSecond;
    this.ivThirdAvatar = ivThirdAvatar;
    this.tvThirdName = tvThirdName;
    this.tvThirdFund = tvThirdFund;
    this.layoutThird = layoutThird;
    this.tvMyRankingTime = tvMyRankingTime;
    this.layoutMyRanking = layoutMyRanking;
    this.layoutHighlightPlacement = layoutHighlightPlacement;
    this.ivHighlightPlacement = ivHighlightPlacement;
    this.rvHighlightBadge = rvHighlightBadge;
    this.layoutBirthdayCard = layoutBirthdayCard;
    this.tvTodayBirthdayTitle = tvTodayBirthdayTitle;
    this.rvTodayBirthday = rvTodayBirthday;
    this.lineTodayBirthday = lineTodayBirthday;
    this.rvMonthBirthday = rvMonthBirthday;
    this.tvAddBirthdayHint = tvAddBirthdayHint;
    this.layoutContent = layoutContent;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySpaceVM vm);

  /**
   * Returns whatever setVm last stored, or null before any call.
   */
  @Nullable
  public me.gardavo.venus.module.family.vm.FamilySpaceVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root is used only for
   * layout parameters. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which inflates R.layout.fragment_family_space and
    // returns the binding built for that layout id.
    return ViewDataBinding.<FragmentFamilySpaceBinding>inflateInternal(inflater, R.layout.fragment_family_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilySpaceBinding>inflateInternal(inflater, R.layout.fragment_family_space, null, false, component);
  }

  /**
   * Meant for a view that is already the root of an inflated fragment_family_space; the binding
   * returned by the base bind is cast to this type.
   */
  public static FragmentFamilySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilySpaceBinding) bind(component, view, R.layout.fragment_family_space);
  }
}
