package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the fragment_vip_member_record layout.
 */
public abstract class FragmentVipMemberRecordBinding extends ViewDataBinding {

  /**
   * Hands the observed-field count to ViewDataBinding; the Impl subclass supplies 0, so no
   * observable fields are watched.
   */
  protected FragmentVipMemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides the inflated view's layout params; attachToRoot true additionally adds the view
   * to root.
   */
  @NonNull
  public static FragmentVipMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipMemberRecordBinding>inflateInternal(inflater, R.layout.fragment_vip_member_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, giving a detached view with no layout
   * params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipMemberRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipMemberRecordBinding>inflateInternal(inflater, R.layout.fragment_vip_member_record, null, false, component);
  }

  public static FragmentVipMemberRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind has the base return type, so the result is cast; the layout id selects
   * the concrete binding.
   */
  @Deprecated
  public static FragmentVipMemberRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipMemberRecordBinding) bind(component, view, R.layout.fragment_vip_member_record);
  }
}
