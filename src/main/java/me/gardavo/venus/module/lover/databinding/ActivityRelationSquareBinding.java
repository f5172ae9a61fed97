/*
 * Exposes the back button, tab group, pager and view stub of the activity_relation_square layout,
 * together with a RelationSquareVM variable. The constructor stores the four views that the
 * concrete subclass found by id. setVm is left to the subclass, and getVm returns the stored
 * value. Static overloads supply the default component when none is given and pass the layout id
 * to the ViewDataBinding inflate and bind helpers.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_relation_square layout: its views are found by id.
 */
public abstract class ActivityRelationSquareBinding extends ViewDataBinding {

  /**
   * ImageView found by the backView id and set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView backView;

  /**
   * Held as the app's TabGroupQv class, so the view behind this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  /**
   * Held as the app's FixedViewPager class.
   */
  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Held as the platform ViewStub itself; after the stub is inflated, this field still refers to
   * the stub and not to the inflated view.
   */
  @NonNull
  public final android.view.ViewStub viewStub;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.RelationSquareVM mVm;

  /**
   * The parameter order backView, tabGroup, viewPager, viewStub is the order in which the subclass
   * must pass its bindings slots.
   */
  protected ActivityRelationSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backView, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager, android.view.ViewStub viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  /**
   * The concrete class stores the value, marks itself dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.RelationSquareVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.RelationSquareVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_relation_square, attached to root only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityRelationSquareBinding>inflateInternal(inflater, R.layout.activity_relation_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityRelationSquareBinding>inflateInternal(inflater, R.layout.activity_relation_square, null, false, component);
  }

  public static ActivityRelationSquareBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to choose the binding class for this view.
    return (ActivityRelationSquareBinding) bind(component, view, R.layout.activity_relation_square);
  }
}
