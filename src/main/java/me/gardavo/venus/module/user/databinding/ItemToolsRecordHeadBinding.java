/*
 * Returns the binding for item_tools_record_head, built by inflating that layout or by attaching
 * to a view already inflated from it. Shorter overloads add DataBindingUtil's default component
 * and forward to the deprecated forms that call the ViewDataBinding runtime.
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
 * Binding for the item_tools_record_head layout.
 */
public abstract class ItemToolsRecordHeadBinding extends ViewDataBinding {

  /**
   * Only subclasses construct it; the arguments go to ViewDataBinding unchanged.
   */
  protected ItemToolsRecordHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemToolsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) inflates the layout and adds its root to parent in
    // one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolsRecordHeadBinding>inflateInternal(inflater, R.layout.item_tools_record_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolsRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemToolsRecordHeadBinding>inflateInternal(inflater, R.layout.item_tools_record_head, null, false, component);
  }

  public static ItemToolsRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolsRecordHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime result, which relies on the view belonging to this layout.
    return (ItemToolsRecordHeadBinding) bind(component, view, R.layout.item_tools_record_head);
  }
}
