/*
 * Provides typed ways to obtain the binding for item_collector_celebrity_rank: inflate creates a
 * new view tree and its binding, while bind attaches to an already inflated view. Overloads
 * lacking a component use DataBindingUtil's default.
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
 * Binding for the item_collector_celebrity_rank layout.
 */
public abstract class ItemCollectorCelebrityRankBinding extends ViewDataBinding {

  protected ItemCollectorCelebrityRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count given by the subclass is passed to ViewDataBinding without change.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; root receives the tree only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCollectorCelebrityRankBinding>inflateInternal(inflater, R.layout.item_collector_celebrity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and must be added by the caller.
    return ViewDataBinding.<ItemCollectorCelebrityRankBinding>inflateInternal(inflater, R.layout.item_collector_celebrity_rank, null, false, component);
  }

  public static ItemCollectorCelebrityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectorCelebrityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks up the binding for this layout id; the result is cast to this type.
    return (ItemCollectorCelebrityRankBinding) bind(component, view, R.layout.item_collector_celebrity_rank);
  }
}
