/*
 * Typed holder for the views of layout fragment_cpdd on the androidx data-binding base class, with
 * a CpddVM variable that a subclass sets. The overloads without a component fill in
 * DataBindingUtil's default component. The deprecated overloads then pass this layout id to
 * inflateInternal or ViewDataBinding.bind, which build the concrete subclass.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.CpddVM;

public abstract class FragmentCpddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bodyLayout;

  /**
   * In the subclass this is the one view with a bound click handler.
   */
  @NonNull
  public final TextView cpddTextView;

  @NonNull
  public final ConstraintLayout announcementLayout;

  /**
   * Fields are final and filled once by the constructor from already inflated views. Callers read
   * them but cannot replace them.
   */
  @NonNull
  public final ViewFlipper announcementFlipper;

  @NonNull
  public final TextView matchRequestTipsView;

  @NonNull
  public final ImageView titleView;

  @Bindable
  protected CpddVM mVm;

  protected FragmentCpddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bodyLayout, TextView cpddTextView, ConstraintLayout announcementLayout,
      ViewFlipper announcementFlipper, TextView matchRequestTipsView, ImageView titleView) {
    // _localFieldCount is passed unchanged to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.cpddTextView = cpddTextView;
    this.announcementLayout = announcementLayout;
    this.announcementFlipper = announcementFlipper;
    this.matchRequestTipsView = matchRequestTipsView;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable CpddVM vm);

  @Nullable
  public CpddVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCpddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCpddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the binding uses whatever component DataBindingUtil
    // has set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCpddBinding>inflateInternal(inflater, R.layout.fragment_cpdd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCpddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the fragment_cpdd layout id.
    return ViewDataBinding.<FragmentCpddBinding>inflateInternal(inflater, R.layout.fragment_cpdd, root, attachToRoot, component);
  }

  public static FragmentCpddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (FragmentCpddBinding)bind(component, view, R.layout.fragment_cpdd);
  }
}
