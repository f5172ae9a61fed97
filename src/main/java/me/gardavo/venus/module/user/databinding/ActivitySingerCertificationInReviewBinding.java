/*
 * Typed access to the activity_singer_certification_in_review layout: three TextView fields, set
 * once by the subclass constructor, expose the tips, info and content texts. The vm variable holds
 * a SingerCertificationInReviewVM. The inflate overloads create the tree and the bind overloads
 * wrap an existing root, and each returns the layout's concrete binding.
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
 * Binding for the activity_singer_certification_in_review layout: its views are found by id.
 */
public abstract class ActivitySingerCertificationInReviewBinding extends ViewDataBinding {

  /**
   * All three are set only in the constructor, and the binding writes no text into them, so any
   * text comes from the layout or from code holding these fields.
   */
  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Null until setVm runs, and getVm hands back the last stored reference.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerCertificationInReviewVM mVm;

  protected ActivitySingerCertificationInReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tips, android.widget.TextView infoText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
    this.infoText = infoText;
    this.contentText = contentText;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerCertificationInReviewVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingerCertificationInReviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingerCertificationInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerCertificationInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerCertificationInReviewBinding>inflateInternal(inflater, R.layout.activity_singer_certification_in_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerCertificationInReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerCertificationInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerCertificationInReviewBinding>inflateInternal(inflater, R.layout.activity_singer_certification_in_review, null, false, component);
  }

  public static ActivitySingerCertificationInReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingerCertificationInReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerCertificationInReviewBinding) bind(component, view, R.layout.activity_singer_certification_in_review);
  }
}
