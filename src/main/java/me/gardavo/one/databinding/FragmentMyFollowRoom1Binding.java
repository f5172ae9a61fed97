/*
 * Declares the data-binding type for fragment_my_follow_room1: a TabLayout, a FixedViewPager, a
 * nested binding for the included header block, and a bindable MyFollowRoomVM slot. Static inflate
 * and bind overloads pass this layout's ID to the data binding library and cast the result, so the
 * library must return a subclass of this type for that layout. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and
 * fills the three view fields through the constructor.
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

import com.google.android.material.tabs.TabLayout;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.MyFollowRoomVM;
import me.gardavo.venus.base.databinding.HeadMulInterestMyroomsBinding;
import me.gardavo.venus.base.view.FixedViewPager;

public abstract class FragmentMyFollowRoom1Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout followTabLayout;

  @NonNull
  public final FixedViewPager followViewPager;

  /**
   * A binding of its own for the included header, created from the header's root view rather than
   * a plain view reference.
   */
  @NonNull
  public final HeadMulInterestMyroomsBinding topMyRoom;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected MyFollowRoomVM mViewModel;

  protected FragmentMyFollowRoom1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout followTabLayout, FixedViewPager followViewPager,
      HeadMulInterestMyroomsBinding topMyRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTabLayout = followTabLayout;
    this.followViewPager = followViewPager;
    this.topMyRoom = topMyRoom;
  }

  /**
   * Left to the subclass, which decides whether setting the model affects any view.
   */
  public abstract void setViewModel(@Nullable MyFollowRoomVM viewModel);

  @Nullable
  public MyFollowRoomVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFollowRoom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so with none configured it matches the deprecated overload
    // called with null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFollowRoom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attach false, the returned root is detached.
    return (FragmentMyFollowRoom1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_my_follow_room1, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyFollowRoom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFollowRoom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the library adds the inflated root to root, which must then be
    // non-null.
    return (FragmentMyFollowRoom1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_my_follow_room1, root, attachToRoot, bindingComponent);
  }

  public static FragmentMyFollowRoom1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFollowRoom1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_my_follow_room1, since the result is cast to this type.
    return (FragmentMyFollowRoom1Binding)bind(bindingComponent, view, R.layout.fragment_my_follow_room1);
  }
}
