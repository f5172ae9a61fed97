/*
 * Supplies the static means of getting a binding for the include_family_announcement layout. The
 * inflate overloads create its views and binding, and the bind overloads wrap a root already
 * inflated. Every overload without a component argument adds the default binding component and
 * forwards. The remaining overloads call the library, keyed by
 * R.layout.include_family_announcement, to do the inflating or binding.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the include_family_announcement layout.
 */
public abstract class IncludeFamilyAnnouncementBinding extends ViewDataBinding {

  /**
   * The subclass reports zero observed fields through this argument.
   */
  protected IncludeFamilyAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent, or is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree; attachToRoot false keeps it detached, with root giving only
    // layout parameters.
    return ViewDataBinding.<IncludeFamilyAnnouncementBinding>inflateInternal(inflater, R.layout.include_family_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<IncludeFamilyAnnouncementBinding>inflateInternal(inflater, R.layout.include_family_announcement, null, false, component);
  }

  public static IncludeFamilyAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFamilyAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding selection uses this layout id, so view must be the root of an
    // include_family_announcement tree.
    return (IncludeFamilyAnnouncementBinding) bind(component, view, R.layout.include_family_announcement);
  }
}
