/*
 * Typed factories for the fragment_choose_song layout that either inflate it or attach to an
 * existing view. Component-free overloads fetch the default component and forward. The rest call
 * the framework with this layout's id, which builds the concrete subclass.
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
 * Binding for the fragment_choose_song layout.
 */
public abstract class FragmentChooseSongBinding extends ViewDataBinding {

  /**
   * Protected so only the generated subclass creates instances. Its arguments reach
   * ViewDataBinding as given.
   */
  protected FragmentChooseSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChooseSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes layout parameters from
    // it.
    return ViewDataBinding.<FragmentChooseSongBinding>inflateInternal(inflater, R.layout.fragment_choose_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view gets no layout parameters until a container adds it.
    return ViewDataBinding.<FragmentChooseSongBinding>inflateInternal(inflater, R.layout.fragment_choose_song, null, false, component);
  }

  public static FragmentChooseSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for this layout id on the given view, then casts it to this
    // type.
    return (FragmentChooseSongBinding) bind(component, view, R.layout.fragment_choose_song);
  }
}
