/*
 * Abstract binding for the fragment_relation_box_open_record layout, which has no id'd views and
 * no variables. Its statics give two ways in: inflate builds a fresh tree from the layout, and
 * bind wraps a root already on screen. Both routes pass DataBindingUtil's default component unless
 * a caller supplies one, then delegate to ViewDataBinding with
 * R.layout.fragment_relation_box_open_record.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the fragment_relation_box_open_record layout.
 */
public abstract class FragmentRelationBoxOpenRecordBinding extends ViewDataBinding {

  /**
   * The subclass passes only the root and a local field count of 0, because the layout exposes no
   * views to store.
   */
  protected FragmentRelationBoxOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static FragmentRelationBoxOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBoxOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationBoxOpenRecordBinding>inflateInternal(inflater, R.layout.fragment_relation_box_open_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationBoxOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBoxOpenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new tree unattached, so the root's layout_ attributes are
    // not resolved.
    return ViewDataBinding.<FragmentRelationBoxOpenRecordBinding>inflateInternal(inflater, R.layout.fragment_relation_box_open_record, null, false, component);
  }

  /**
   * Gives a binding for a view that was inflated from this layout some other way, without
   * inflating again.
   */
  public static FragmentRelationBoxOpenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationBoxOpenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this layout's type.
    return (FragmentRelationBoxOpenRecordBinding) bind(component, view, R.layout.fragment_relation_box_open_record);
  }
}
