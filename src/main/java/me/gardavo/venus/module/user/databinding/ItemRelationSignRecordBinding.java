/*
 * Declares the typed binding for the item_relation_sign_record row. It exposes four views found by
 * id: a plain divider view and three text views for the day, content and time. Static inflate
 * overloads create the row, optionally inside a parent, and bind overloads wrap a view already
 * inflated from this layout. The overloads without a component fill in DataBindingUtil's default
 * one. No variables are declared, so callers write the texts directly.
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
 * Binding for the item_relation_sign_record layout.
 */
public abstract class ItemRelationSignRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic view properties are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * One of three text views that callers fill; the binding pass writes none of them.
   */
  @NonNull
  public final android.widget.TextView dayView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * The views arrive already cast, in the order divider, dayView, contentView, timeView.
   */
  protected ItemRelationSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      android.widget.TextView dayView, android.widget.TextView contentView, android.widget.TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dayView = dayView;
    this.contentView = contentView;
    this.timeView = timeView;
  }

  @NonNull
  public static ItemRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRelationSignRecordBinding>inflateInternal(inflater, R.layout.item_relation_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root must be added by the caller before its XML size applies.
    return ViewDataBinding.<ItemRelationSignRecordBinding>inflateInternal(inflater, R.layout.item_relation_sign_record, null, false, component);
  }

  public static ItemRelationSignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationSignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_relation_sign_record for the cast to hold.
    return (ItemRelationSignRecordBinding) bind(component, view, R.layout.item_relation_sign_record);
  }
}
