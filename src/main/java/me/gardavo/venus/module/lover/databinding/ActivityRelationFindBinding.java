/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_relation_find layout, plus a
 * RelationFindVM variable. The constructor stores the two views that the concrete subclass found
 * by id. getVm returns whatever setVm last stored. Static inflate and bind overloads add the
 * default component where none is given and pass the layout id to the ViewDataBinding helpers.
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
 * Binding for the activity_relation_find layout: its views are found by id.
 */
public abstract class ActivityRelationFindBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the view found with the recyclerView id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * SmartRefreshLayout view from the layout, set once in the constructor like recyclerView.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.RelationFindVM mVm;

  /**
   * recyclerView comes before refreshLayout, and the subclass must pass its bindings slots in that
   * order.
   */
  protected ActivityRelationFindBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete class, which also raises its dirty bit and asks for a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.RelationFindVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.RelationFindVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_relation_find, attached to root only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityRelationFindBinding>inflateInternal(inflater, R.layout.activity_relation_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityRelationFindBinding>inflateInternal(inflater, R.layout.activity_relation_find, null, false, component);
  }

  public static ActivityRelationFindBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the given view.
    return (ActivityRelationFindBinding) bind(component, view, R.layout.activity_relation_find);
  }
}
