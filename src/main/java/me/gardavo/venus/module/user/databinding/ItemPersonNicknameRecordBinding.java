/*
 * Creates or attaches the binding for item_person_nickname_record, which holds no view fields and
 * no variables. The inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms pass this
 * layout id to inflateInternal or to the base bind.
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
 * Binding for the item_person_nickname_record layout.
 */
public abstract class ItemPersonNicknameRecordBinding extends ViewDataBinding {

  /**
   * Takes the local field count from the subclass, which passes 0.
   */
  protected ItemPersonNicknameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonNicknameRecordBinding>inflateInternal(inflater, R.layout.item_person_nickname_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemPersonNicknameRecordBinding>inflateInternal(inflater, R.layout.item_person_nickname_record, null, false, component);
  }

  public static ItemPersonNicknameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets a binding of this layout for view from the base bind and casts it to this type.
   */
  @Deprecated
  public static ItemPersonNicknameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonNicknameRecordBinding) bind(component, view, R.layout.item_person_nickname_record);
  }
}
