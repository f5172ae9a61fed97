/*
 * Typed holder for the views of layout fragment_cpdd2 on the androidx data-binding base class,
 * with a Cpdd2VM variable that subclasses set. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass this
 * layout id to inflateInternal or ViewDataBinding.bind, and the library then builds the concrete
 * subclass.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.Cpdd2VM;
import me.gardavo.venus.base.view.FixedViewPager;

public abstract class FragmentCpdd2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed only as View, so callers must cast it before using any tab-specific API.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final FixedViewPager viewPager;

  @Bindable
  protected Cpdd2VM mVm;

  protected FragmentCpdd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, View tabLayout,
      FixedViewPager viewPager) {
    // _localFieldCount is passed unchanged to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable Cpdd2VM vm);

  @Nullable
  public Cpdd2VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCpdd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCpdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCpdd2Binding>inflateInternal(inflater, R.layout.fragment_cpdd2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCpdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always using the fragment_cpdd2
    // layout id.
    return ViewDataBinding.<FragmentCpdd2Binding>inflateInternal(inflater, R.layout.fragment_cpdd2, root, attachToRoot, component);
  }

  public static FragmentCpdd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpdd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (FragmentCpdd2Binding)bind(component, view, R.layout.fragment_cpdd2);
  }
}
