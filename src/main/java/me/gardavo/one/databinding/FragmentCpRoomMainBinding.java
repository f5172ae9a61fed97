/*
 * Typed holder for the views of layout fragment_cp_room_main, built on the androidx data-binding
 * base class. It keeps a CpRoomMainVM variable whose setter a subclass must supply. The
 * non-deprecated inflate overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass this layout id to inflateInternal. The bind overloads likewise
 * hand the layout id to ViewDataBinding.bind. In both cases the library builds the concrete
 * subclass, and callers receive this base type.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.CpRoomMainVM;
import me.gardavo.venus.base.view.FixedViewPager;

public abstract class FragmentCpRoomMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView hotRoomFloatIconView;

  @NonNull
  public final ImageView redpkGifView;

  /**
   * tabLayout is typed only as View, so code that needs a specific widget API must cast it.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final FixedViewPager viewPager;

  @Bindable
  protected CpRoomMainVM mVm;

  protected FragmentCpRoomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LinearLayout extraLayout,
      LinearLayout headLayout, ImageView hotRoomFloatIconView, ImageView redpkGifView,
      View tabLayout, FixedViewPager viewPager) {
    // _localFieldCount is how many observable fields the subclass tracks. It is passed through
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.extraLayout = extraLayout;
    this.headLayout = headLayout;
    this.hotRoomFloatIconView = hotRoomFloatIconView;
    this.redpkGifView = redpkGifView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CpRoomMainVM vm);

  @Nullable
  public CpRoomMainVM getVm() {
    // Returns whatever the last setVm stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentCpRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload without a root, so the layout is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCpRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same route as the one-argument form, but the caller chooses the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned binding's root is not placed in any
    // view hierarchy.
    return ViewDataBinding.<FragmentCpRoomMainBinding>inflateInternal(inflater, R.layout.fragment_cp_room_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCpRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpRoomMainBinding>inflateInternal(inflater, R.layout.fragment_cp_room_main, root, attachToRoot, component);
  }

  public static FragmentCpRoomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpRoomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view of
    // this layout.
    return (FragmentCpRoomMainBinding)bind(component, view, R.layout.fragment_cp_room_main);
  }
}
