/*
 * Exposes typed inflate and bind calls for item_newly_rich_in_room, all funnelling into
 * ViewDataBinding with R.layout.item_newly_rich_in_room. The short overloads look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept a component.
 * No variables or view fields are declared, so only the base class members, such as the root view,
 * are reachable on the result.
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
 * Binding for the item_newly_rich_in_room layout.
 */
public abstract class ItemNewlyRichInRoomBinding extends ViewDataBinding {

  /**
   * The local field count sizes the base class table of observed fields; the implementation passes
   * 0, so the table is empty.
   */
  protected ItemNewlyRichInRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewlyRichInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false root only gives it
    // layout parameters.
    return ViewDataBinding.<ItemNewlyRichInRoomBinding>inflateInternal(inflater, R.layout.item_newly_rich_in_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewlyRichInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichInRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // to one.
    return ViewDataBinding.<ItemNewlyRichInRoomBinding>inflateInternal(inflater, R.layout.item_newly_rich_in_room, null, false, component);
  }

  public static ItemNewlyRichInRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewlyRichInRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout; the base resolves the binding by the
    // layout id and the result is cast to this type.
    return (ItemNewlyRichInRoomBinding) bind(component, view, R.layout.item_newly_rich_in_room);
  }
}
