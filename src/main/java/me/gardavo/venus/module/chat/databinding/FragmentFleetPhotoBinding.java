/*
 * Declares the binding type for fragment_fleet_photo with static factories that either inflate
 * that layout or wrap a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to their deprecated twins, which hand the layout id
 * to ViewDataBinding.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the fragment_fleet_photo layout.
 */
public abstract class FragmentFleetPhotoBinding extends ViewDataBinding {

  protected FragmentFleetPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFleetPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentFleetPhotoBinding>inflateInternal(inflater, R.layout.fragment_fleet_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFleetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFleetPhotoBinding>inflateInternal(inflater, R.layout.fragment_fleet_photo, null, false, component);
  }

  public static FragmentFleetPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFleetPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to the concrete subclass, which this cast narrows to the
    // declared type.
    return (FragmentFleetPhotoBinding) bind(component, view, R.layout.fragment_fleet_photo);
  }
}
