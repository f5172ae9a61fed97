/*
 * Declares the typed view fields for the fragment_main_playmate1 layout on top of the data-binding
 * base class, and a concrete subclass fills them through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's ID, and every bind overload
 * ends in ViewDataBinding.bind, so both paths go through a data-binding component. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The deprecated overloads let a
 * caller pass a component explicitly.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.one.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Abstract, so instances come only from the inflate and bind factories below.
 */
public abstract class FragmentMainPlaymate1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout findPlaymateLayout;

  @NonNull
  public final TextView findPlaymateTextView;

  @NonNull
  public final FrameLayout guruCenterLayout;

  @NonNull
  public final TextView guruStatusView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final FlowLayout labelLayout;

  @NonNull
  public final ConstraintLayout labelMainLayout;

  @NonNull
  public final ImageView moreTagView;

  @NonNull
  public final TextView orderDescView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View orderOrGuruIconView;

  @NonNull
  public final FrameLayout orderOrGuruLayout;

  @NonNull
  public final TextView orderOrGuruTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roomTitleView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each remaining
   * argument is stored in the field of the same name.
   */
  protected FragmentMainPlaymate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, FrameLayout findPlaymateLayout,
      TextView findPlaymateTextView, FrameLayout guruCenterLayout, TextView guruStatusView,
      ConstraintLayout headLayout, FlowLayout labelLayout, ConstraintLayout labelMainLayout,
      ImageView moreTagView, TextView orderDescView, View orderOrGuruIconView,
      FrameLayout orderOrGuruLayout, TextView orderOrGuruTextView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView roomTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.findPlaymateLayout = findPlaymateLayout;
    this.findPlaymateTextView = findPlaymateTextView;
    this.guruCenterLayout = guruCenterLayout;
    this.guruStatusView = guruStatusView;
    this.headLayout = headLayout;
    this.labelLayout = labelLayout;
    this.labelMainLayout = labelMainLayout;
    this.moreTagView = moreTagView;
    this.orderDescView = orderDescView;
    this.orderOrGuruIconView = orderOrGuruIconView;
    this.orderOrGuruLayout = orderOrGuruLayout;
    this.orderOrGuruTextView = orderOrGuruTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roomTitleView = roomTitleView;
  }

  @NonNull
  public static FragmentMainPlaymate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, then continues through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainPlaymate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainPlaymate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the result type, so no explicit cast is needed.
    return ViewDataBinding.<FragmentMainPlaymate1Binding>inflateInternal(inflater, R.layout.fragment_main_playmate1, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainPlaymate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPlaymate1Binding>inflateInternal(inflater, R.layout.fragment_main_playmate1, null, false, component);
  }

  public static FragmentMainPlaymate1Binding bind(@NonNull View view) {
    // Binds a tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPlaymate1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentMainPlaymate1Binding)bind(component, view, R.layout.fragment_main_playmate1);
  }
}
