/*
 * Abstract binding for the fragment_refine_treasure_mine layout. It exposes the layout's
 * RecyclerView and tip view as final fields and holds one view-model variable. Callers get an
 * instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * root that already exists. Each overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_refine_treasure_mine, and the concrete subclass supplies setVm.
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
 * Binding for the fragment_refine_treasure_mine layout: its views are found by id.
 */
public abstract class FragmentRefineTreasureMineBinding extends ViewDataBinding {

  /**
   * The shown subclass fills this from slot 1 of its mapped array, the view that carries the
   * recyclerView id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Filled from slot 2, the view with the tipView id; it is typed as a plain View, so callers cast
   * it if they need more.
   */
  @NonNull
  public final android.view.View tipView;

  /**
   * setVm in the subclass stores this value and getVm returns it unchanged, so it is null until
   * setVm first runs.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RefineTreasureMineVM mVm;

  /**
   * The subclass passes the views it found by id in this order; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected FragmentRefineTreasureMineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tipView = tipView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureMineVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RefineTreasureMineVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters to the new tree.
   * DataBindingUtil's default component is null unless one was registered.
   */
  @NonNull
  public static FragmentRefineTreasureMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefineTreasureMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefineTreasureMineBinding>inflateInternal(inflater, R.layout.fragment_refine_treasure_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefineTreasureMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefineTreasureMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the tree is inflated detached, and the root's layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<FragmentRefineTreasureMineBinding>inflateInternal(inflater, R.layout.fragment_refine_treasure_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static FragmentRefineTreasureMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefineTreasureMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefineTreasureMineBinding) bind(component, view, R.layout.fragment_refine_treasure_mine);
  }
}
