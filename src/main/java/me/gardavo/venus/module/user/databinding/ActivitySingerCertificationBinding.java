/*
 * Typed access to the activity_singer_certification layout: ten view fields, fixed by the subclass
 * constructor, cover the record and upload controls, the two option checkboxes, the duration and
 * tip texts, and the reset, close and submit buttons. The vm variable carries a
 * SingerCertificationVM. The form's text inputs are not exposed here, because the subclass keeps
 * them private and links them to the model inside setVm, so callers read their values through the
 * model.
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
 * Binding for the activity_singer_certification layout: its views are found by id.
 */
public abstract class ActivitySingerCertificationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView recordButton;

  /**
   * firstOptionCheck and secondOptionCheck are separate CheckBoxes, so nothing in the binding
   * keeps them exclusive of each other.
   */
  @NonNull
  public final android.widget.CheckBox firstOptionCheck;

  /**
   * A container rather than a control, and its children have no fields of their own here.
   */
  @NonNull
  public final android.widget.FrameLayout recordGroup;

  @NonNull
  public final android.widget.CheckBox secondOptionCheck;

  @NonNull
  public final android.widget.TextView uploadButton;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.ImageView resetButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView tipText;

  /**
   * Holds the model whose text LiveData values the subclass feeds from the input fields, and it is
   * null until setVm runs.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerCertificationVM mVm;

  protected ActivitySingerCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView recordButton, android.widget.CheckBox firstOptionCheck, android.widget.FrameLayout recordGroup, android.widget.CheckBox secondOptionCheck, android.widget.TextView uploadButton, android.widget.TextView durationText, android.widget.ImageView resetButton, android.widget.ImageButton closeButton, android.widget.TextView submitButton, android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.firstOptionCheck = firstOptionCheck;
    this.recordGroup = recordGroup;
    this.secondOptionCheck = secondOptionCheck;
    this.uploadButton = uploadButton;
    this.durationText = durationText;
    this.resetButton = resetButton;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.tipText = tipText;
  }

  /**
   * Abstract here, and the subclass's version also rewires the input watchers, so calling it again
   * even with the same model replaces them.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerCertificationVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingerCertificationVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingerCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerCertificationBinding>inflateInternal(inflater, R.layout.activity_singer_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no layout params from a parent until
    // the caller adds it.
    return ViewDataBinding.<ActivitySingerCertificationBinding>inflateInternal(inflater, R.layout.activity_singer_certification, null, false, component);
  }

  public static ActivitySingerCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingerCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerCertificationBinding) bind(component, view, R.layout.activity_singer_certification);
  }
}
