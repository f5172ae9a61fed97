/*
 * Creates or looks up the binding for the fragment_marriage_market_child layout. The overloads
 * without a component fetch DataBindingUtil's default and delegate to the component-taking ones.
 * Those give this layout's id to ViewDataBinding, either to inflate it or to return the binding of
 * a view already inflated from it. No view fields or variables are added to the base binding.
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
 * Binding for the fragment_marriage_market_child layout.
 */
public abstract class FragmentMarriageMarketChildBinding extends ViewDataBinding {

  /**
   * The count reaches ViewDataBinding unchanged and sets how many observed fields it tracks; the
   * concrete subclass passes 0.
   */
  protected FragmentMarriageMarketChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMarriageMarketChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarriageMarketChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMarriageMarketChildBinding>inflateInternal(inflater, R.layout.fragment_marriage_market_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarriageMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarriageMarketChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment leaves the returned view detached for the caller to place.
    return ViewDataBinding.<FragmentMarriageMarketChildBinding>inflateInternal(inflater, R.layout.fragment_marriage_market_child, null, false, component);
  }

  public static FragmentMarriageMarketChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarriageMarketChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup goes by this layout's id, and the result is cast to this type.
    return (FragmentMarriageMarketChildBinding) bind(component, view, R.layout.fragment_marriage_market_child);
  }
}
