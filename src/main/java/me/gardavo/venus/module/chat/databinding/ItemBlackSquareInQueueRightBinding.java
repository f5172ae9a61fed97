/*
 * Declares the binding type for item_black_square_in_queue_right with static helpers that inflate
 * the layout or wrap an already inflated view. Calls without a component use DataBindingUtil's
 * default and delegate to the deprecated forms, which pass
 * R.layout.item_black_square_in_queue_right to ViewDataBinding.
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
 * Binding for the item_black_square_in_queue_right layout.
 */
public abstract class ItemBlackSquareInQueueRightBinding extends ViewDataBinding {

  protected ItemBlackSquareInQueueRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlackSquareInQueueRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates after looking up the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackSquareInQueueRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment and layout parameters follow LayoutInflater for root and attachToRoot.
    return ViewDataBinding.<ItemBlackSquareInQueueRightBinding>inflateInternal(inflater, R.layout.item_black_square_in_queue_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackSquareInQueueRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackSquareInQueueRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackSquareInQueueRightBinding>inflateInternal(inflater, R.layout.item_black_square_in_queue_right, null, false, component);
  }

  public static ItemBlackSquareInQueueRightBinding bind(@NonNull View view) {
    // Uses the default component, null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackSquareInQueueRightBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding creates the binding registered for this layout id; the cast narrows it.
    return (ItemBlackSquareInQueueRightBinding) bind(component, view, R.layout.item_black_square_in_queue_right);
  }
}
