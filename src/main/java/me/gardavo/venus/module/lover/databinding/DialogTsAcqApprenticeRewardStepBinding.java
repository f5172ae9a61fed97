/*
 * Abstract data binding for R.layout.dialog_ts_acq_apprentice_reward_step that has no view fields
 * and no variables. Its static methods either inflate the layout or wrap an existing root, and
 * each one ends in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(), so both paths yield
 * the same concrete subclass.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the dialog_ts_acq_apprentice_reward_step layout.
 */
public abstract class DialogTsAcqApprenticeRewardStepBinding extends ViewDataBinding {

  /**
   * The subclass in this package passes 0 here, since it watches no observable fields.
   */
  protected DialogTsAcqApprenticeRewardStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTsAcqApprenticeRewardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsAcqApprenticeRewardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTsAcqApprenticeRewardStepBinding>inflateInternal(inflater, R.layout.dialog_ts_acq_apprentice_reward_step, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTsAcqApprenticeRewardStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsAcqApprenticeRewardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller must add it.
    return ViewDataBinding.<DialogTsAcqApprenticeRewardStepBinding>inflateInternal(inflater, R.layout.dialog_ts_acq_apprentice_reward_step, null, false, component);
  }

  public static DialogTsAcqApprenticeRewardStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTsAcqApprenticeRewardStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the layout id chooses which
    // binding class is built.
    return (DialogTsAcqApprenticeRewardStepBinding) bind(component, view, R.layout.dialog_ts_acq_apprentice_reward_step);
  }
}
