/*
 * Declares the abstract binding type for R.layout.activity_noble_achieve. It exposes ten id-mapped
 * views as final fields, two of them typed as FlowLayout, and one variable, vm, of type
 * NobleAchieveVM, in the @Bindable field mVm. The Impl constructor passes the views in the same
 * order as this constructor's parameters, and they are assigned before any binding pass. The Impl
 * also implements setVm to mark the binding dirty and notify BR.vm. The inflate and bind factories
 * pass this layout id to ViewDataBinding and use the default component when none is supplied.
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
 * Binding for the activity_noble_achieve layout: its views are found by id.
 */
public abstract class ActivityNobleAchieveBinding extends ViewDataBinding {

  /**
   * Each of the ten view fields below is assigned exactly once, in the constructor, from the
   * matching mapped slot.
   */
  @NonNull
  public final android.view.View achieveGroup;

  /**
   * Declared as a FlowLayout, so the view with this id must be one, or the Impl's cast fails.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout achieveContainer;

  @NonNull
  public final android.view.View centerTextLayout;

  /**
   * Also a FlowLayout despite its name, so the view must be of that type for the Impl's cast to
   * succeed.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout matchImageView;

  @NonNull
  public final android.view.View marginIconView;

  @NonNull
  public final android.view.View marginLabelView;

  @NonNull
  public final android.view.View marginFrameView;

  @NonNull
  public final android.view.View matchView;

  @NonNull
  public final android.view.View achieveLayout;

  @NonNull
  public final android.view.View shareFrame;

  /**
   * Written by the Impl's setVm and observable under BR.vm.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.NobleAchieveVM mVm;

  /**
   * The parameters arrive in the order of slots 1 to 10 of the Impl's mapping. Swapping two of
   * them would silently store the wrong views.
   */
  protected ActivityNobleAchieveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View achieveGroup, org.apmem.tools.layouts.FlowLayout achieveContainer, android.view.View centerTextLayout, org.apmem.tools.layouts.FlowLayout matchImageView, android.view.View marginIconView, android.view.View marginLabelView, android.view.View marginFrameView, android.view.View matchView, android.view.View achieveLayout, android.view.View shareFrame) {
    // The super call comes first, and all fields are set before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveGroup = achieveGroup;
    this.achieveContainer = achieveContainer;
    this.centerTextLayout = centerTextLayout;
    this.matchImageView = matchImageView;
    this.marginIconView = marginIconView;
    this.marginLabelView = marginLabelView;
    this.marginFrameView = marginFrameView;
    this.matchView = matchView;
    this.achieveLayout = achieveLayout;
    this.shareFrame = shareFrame;
  }

  /**
   * Abstract, so the subclass can add dirty-bit and rebind handling to the store.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.NobleAchieveVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.NobleAchieveVM getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityNobleAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNobleAchieveBinding>inflateInternal(inflater, R.layout.activity_noble_achieve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned with no parent, and the caller attaches it.
    return ViewDataBinding.<ActivityNobleAchieveBinding>inflateInternal(inflater, R.layout.activity_noble_achieve, null, false, component);
  }

  public static ActivityNobleAchieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleAchieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_noble_achieve, so that its layout tag
    // matches this id.
    return (ActivityNobleAchieveBinding) bind(component, view, R.layout.activity_noble_achieve);
  }
}
