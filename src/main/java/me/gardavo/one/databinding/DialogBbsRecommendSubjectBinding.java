/*
 * Typed handle for the dialog_bbs_recommend_subject layout: it holds the confirm and cancel views
 * and the RecyclerView found when the layout is bound, plus one bindable variable, a
 * BBSRecommendSubjectVM. The Impl subclass fills the view fields through the constructor and
 * implements setVm; the inflate and bind overloads go through ViewDataBinding with this layout id,
 * those without a component using DataBindingUtil's default.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_bbs_recommend_subject layout: its views are found by id.
 */
public abstract class DialogBbsRecommendSubjectBinding extends ViewDataBinding {

  /**
   * Final and assigned in the constructor from the bound views; the same holds for cancelView and
   * recyclerView.
   */
  @NonNull
  public final android.view.View confirmView;

  @NonNull
  public final android.view.View cancelView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.one.module.app.vm.BBSRecommendSubjectVM mVm;

  /**
   * The three views arrive as confirm, cancel, recycler, the order in which the Impl reads slots 1
   * to 3.
   */
  protected DialogBbsRecommendSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirmView, android.view.View cancelView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.recyclerView = recyclerView;
  }

  /**
   * Also reached through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable me.gardavo.one.module.app.vm.BBSRecommendSubjectVM vm);

  @Nullable
  public me.gardavo.one.module.app.vm.BBSRecommendSubjectVM getVm() {
    // Null until a model has been set.
    return mVm;
  }

  @NonNull
  public static DialogBbsRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBbsRecommendSubjectBinding>inflateInternal(inflater, R.layout.dialog_bbs_recommend_subject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBbsRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached.
    return ViewDataBinding.<DialogBbsRecommendSubjectBinding>inflateInternal(inflater, R.layout.dialog_bbs_recommend_subject, null, false, component);
  }

  public static DialogBbsRecommendSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBbsRecommendSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBbsRecommendSubjectBinding) bind(component, view, R.layout.dialog_bbs_recommend_subject);
  }
}
