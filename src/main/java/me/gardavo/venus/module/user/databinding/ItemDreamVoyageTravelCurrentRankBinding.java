/*
 * Entry points for the item_dream_voyage_travel_current_rank binding, which exposes no views as
 * fields. The inflate overloads either use a caller-chosen parent and attach flag or inflate
 * detached. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload that takes one. The deprecated overloads hand
 * R.layout.item_dream_voyage_travel_current_rank to ViewDataBinding, which builds the concrete
 * binding.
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
 * Binding for the item_dream_voyage_travel_current_rank layout.
 */
public abstract class ItemDreamVoyageTravelCurrentRankBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because this layout exposes none by id.
   */
  protected ItemDreamVoyageTravelCurrentRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDreamVoyageTravelCurrentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageTravelCurrentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; the type argument makes the result typed as this
    // class.
    return ViewDataBinding.<ItemDreamVoyageTravelCurrentRankBinding>inflateInternal(inflater, R.layout.item_dream_voyage_travel_current_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDreamVoyageTravelCurrentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageTravelCurrentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root are not turned into layout
    // parameters until the caller adds the view to a parent.
    return ViewDataBinding.<ItemDreamVoyageTravelCurrentRankBinding>inflateInternal(inflater, R.layout.item_dream_voyage_travel_current_rank, null, false, component);
  }

  public static ItemDreamVoyageTravelCurrentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamVoyageTravelCurrentRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDreamVoyageTravelCurrentRankBinding) bind(component, view, R.layout.item_dream_voyage_travel_current_rank);
  }
}
