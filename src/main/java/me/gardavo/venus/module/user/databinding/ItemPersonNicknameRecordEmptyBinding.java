/*
 * Makes or attaches the binding for item_person_nickname_record_empty. The layout has no views to
 * reference and no variables to set. The overloads that take no component forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass this
 * layout id to inflateInternal, or to the base bind when the view exists already.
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
 * Binding for the item_person_nickname_record_empty layout.
 */
public abstract class ItemPersonNicknameRecordEmptyBinding extends ViewDataBinding {

  /**
   * Forwards the local field count unchanged. The subclass passes 0 because it observes no fields.
   */
  protected ItemPersonNicknameRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPersonNicknameRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonNicknameRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonNicknameRecordEmptyBinding>inflateInternal(inflater, R.layout.item_person_nickname_record_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonNicknameRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false, so the returned root view stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemPersonNicknameRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonNicknameRecordEmptyBinding>inflateInternal(inflater, R.layout.item_person_nickname_record_empty, null, false, component);
  }

  public static ItemPersonNicknameRecordEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for a binding of item_person_nickname_record_empty over view and casts the
   * result to this type.
   */
  @Deprecated
  public static ItemPersonNicknameRecordEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonNicknameRecordEmptyBinding) bind(component, view, R.layout.item_person_nickname_record_empty);
  }
}
