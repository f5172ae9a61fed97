/*
 * Declares the data-binding type for fragment_my_room_name, which exposes a single RecyclerView
 * plus a bindable MyRoomNameFragmentVM slot. Every static inflate and bind overload hands this
 * layout's ID to the data binding library and casts what it returns, so that object must be a
 * subclass of this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass fills recyclerView through the constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.MyRoomNameFragmentVM;

public abstract class FragmentMyRoomNameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model stored by the subclass; getViewModel returns null until one is set.
   */
  @Bindable
  protected MyRoomNameFragmentVM mViewModel;

  protected FragmentMyRoomNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which chooses whether setting the model schedules any view
   * update.
   */
  public abstract void setViewModel(@Nullable MyRoomNameFragmentVM viewModel);

  @Nullable
  public MyRoomNameFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut; equivalent to the deprecated overload when no component is
    // configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is detached.
    return (FragmentMyRoomNameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_my_room_name, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the library attaches the new root to root, which must then be
    // non-null.
    return (FragmentMyRoomNameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_my_room_name, root, attachToRoot, bindingComponent);
  }

  public static FragmentMyRoomNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRoomNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result; the view must have been inflated from fragment_my_room_name.
    return (FragmentMyRoomNameBinding)bind(bindingComponent, view, R.layout.fragment_my_room_name);
  }
}
