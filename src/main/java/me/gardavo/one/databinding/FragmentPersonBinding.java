/*
 * Holds typed references to the views of the fragment_person layout: the header, banner, bottom
 * text buttons, floating containers and pager. It also holds a ViewStubProxy for an optional tips
 * layout, the binding of the nested pet-page section and the bindable PersonVM that a concrete
 * subclass applies. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_person, so callers get the binding instance the data binding library creates
 * for that layout. All view fields are final and assigned once in the constructor, in the order of
 * its parameter list. Only setVm is left for subclasses.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import me.gardavo.lib.ui.view.FloatContainer;
import me.gardavo.one.R;
import me.gardavo.venus.base.databinding.LayoutPersonPagePetBinding;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.module.user.vm.PersonVM;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final ComplexItemBannerView actOperateBannerView;

  @NonNull
  public final ImageView actOperateCloseButton;

  @NonNull
  public final FrameLayout actOperateLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Wraps a ViewStub. Its binding stays null until the stub is inflated, which the subclass checks
   * before rebinding it.
   */
  @NonNull
  public final ViewStubProxy extTipsStub;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView goldJarRedPointView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView nobleView;

  @NonNull
  public final FloatContainer floatContainer;

  /**
   * Binding of the nested pet-page section, built from an existing view rather than inflated here.
   */
  @NonNull
  public final LayoutPersonPagePetBinding petPageBinding;

  @NonNull
  public final FrameLayout plantBeanAnimLayout;

  @NonNull
  public final ImageView plantBeanIconView;

  @NonNull
  public final FloatContainer plantBeanLayout;

  @NonNull
  public final ImageView plantBeanWaterView;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View tabLayout;

  @NonNull
  public final TextView focusOnTextView;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final TextView matchingTextView;

  @NonNull
  public final FixedViewPager viewPager;

  @NonNull
  public final ImageView petGameTipButton;

  /**
   * The bound view model, read back by getVm and at click time by the subclass. When it is null,
   * those clicks do nothing.
   */
  @Bindable
  protected PersonVM vm;

  /**
   * Each parameter is stored in the field of the same name. The subclass must pass the views in
   * exactly this order, or it will cast a slot to the wrong type.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComplexItemBannerView actOperateBannerView, ImageView actOperateCloseButton,
      FrameLayout actOperateLayout, AppBarLayout appBarLayout, ImageView backButton,
      CoordinatorLayout coordinatorLayout, ViewStubProxy extTipsStub, ImageView shareButton,
      TextView goldJarRedPointView, FrameLayout headLayout, FrameLayout rootLayout,
      LinearLayout bottomLayout, ImageView nobleView, FloatContainer floatContainer,
      LayoutPersonPagePetBinding petPageBinding, FrameLayout plantBeanAnimLayout,
      ImageView plantBeanIconView, FloatContainer plantBeanLayout, ImageView plantBeanWaterView,
      View statusBarView, View tabLayout, TextView focusOnTextView, TextView giftTextView,
      TextView matchingTextView, FixedViewPager viewPager, ImageView petGameTipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actOperateBannerView = actOperateBannerView;
    this.actOperateCloseButton = actOperateCloseButton;
    this.actOperateLayout = actOperateLayout;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.extTipsStub = extTipsStub;
    this.shareButton = shareButton;
    this.goldJarRedPointView = goldJarRedPointView;
    this.headLayout = headLayout;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.nobleView = nobleView;
    this.floatContainer = floatContainer;
    this.petPageBinding = petPageBinding;
    this.plantBeanAnimLayout = plantBeanAnimLayout;
    this.plantBeanIconView = plantBeanIconView;
    this.plantBeanLayout = plantBeanLayout;
    this.plantBeanWaterView = plantBeanWaterView;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.focusOnTextView = focusOnTextView;
    this.giftTextView = giftTextView;
    this.matchingTextView = matchingTextView;
    this.viewPager = viewPager;
    this.petGameTipButton = petGameTipButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable PersonVM vm);

  @Nullable
  public PersonVM getVm() {
    return vm;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component registered with DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_person under the optional parent and wraps the resulting tree.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  public static FragmentPersonBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_person view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding type, which makes this cast hold.
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
