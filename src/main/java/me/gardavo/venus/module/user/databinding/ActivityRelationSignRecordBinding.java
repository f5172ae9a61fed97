/*
 * Typed handle for the activity_relation_sign_record layout. It exposes a recycler view and a
 * refresh layout set once by the constructor, and a RelationSignRecordVM slot that getVm reads and
 * the subclass's setVm writes. Static factories inflate the layout or wrap an already inflated
 * view, and the overloads without a component argument forward the default component to the
 * deprecated overloads.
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
 * Binding for the activity_relation_sign_record layout: its views are found by id.
 */
public abstract class ActivityRelationSignRecordBinding extends ViewDataBinding {

  /**
   * Set from the subclass's bindings array and final after construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout class, so its refresh and load-more methods can be called
   * without a cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationSignRecordVM mVm;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected ActivityRelationSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass stores the value, flags it dirty, notifies listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationSignRecordVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationSignRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the binding class for this layout id, and the type argument casts it.
    return ViewDataBinding.<ActivityRelationSignRecordBinding>inflateInternal(inflater, R.layout.activity_relation_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the view detached.
    return ViewDataBinding.<ActivityRelationSignRecordBinding>inflateInternal(inflater, R.layout.activity_relation_sign_record, null, false, component);
  }

  public static ActivityRelationSignRecordBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_relation_sign_record layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationSignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the layout id and casts to this class.
    return (ActivityRelationSignRecordBinding) bind(component, view, R.layout.activity_relation_sign_record);
  }
}
