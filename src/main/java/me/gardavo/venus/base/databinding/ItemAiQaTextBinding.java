/*
 * Typed access to the data binding of the item_ai_qa_text layout. Both inflate paths, with or
 * without a parent, and both bind paths end in ViewDataBinding with the layout id
 * R.layout.item_ai_qa_text. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_ai_qa_text layout.
 */
public abstract class ItemAiQaTextBinding extends ViewDataBinding {

  protected ItemAiQaTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiQaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiQaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the work for the three-argument version; component and the layout id go
    // to inflateInternal together.
    return ViewDataBinding.<ItemAiQaTextBinding>inflateInternal(inflater, R.layout.item_ai_qa_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiQaTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiQaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false here, so the inflated view has no parent when it is
    // returned.
    return ViewDataBinding.<ItemAiQaTextBinding>inflateInternal(inflater, R.layout.item_ai_qa_text, null, false, component);
  }

  public static ItemAiQaTextBinding bind(@NonNull View view) {
    // view must already be inflated from item_ai_qa_text; the default component is supplied on the
    // caller's behalf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiQaTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiQaTextBinding) bind(component, view, R.layout.item_ai_qa_text);
  }
}
