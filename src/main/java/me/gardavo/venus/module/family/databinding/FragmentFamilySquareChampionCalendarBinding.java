/*
 * Exposes the refresh layout and recycler view of fragment_family_square_champion_calendar,
 * together with a FamilySquareChampionCalendarVM slot. A concrete subclass passes the two views to
 * the protected constructor and implements setVm. Callers obtain an instance through the inflate
 * or bind factories, which delegate to ViewDataBinding with the layout id.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the fragment_family_square_champion_calendar layout: its views are found by id.
 */
public abstract class FragmentFamilySquareChampionCalendarBinding extends ViewDataBinding {

  /**
   * A SmartRefreshLayout found by the refreshLayout id; it is final and never reassigned.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilySquareChampionCalendarVM mVm;

  /**
   * The subclass supplies refreshLayout from slot 1 and recyclerView from slot 2 of its mapped
   * bindings, in this parameter order.
   */
  protected FragmentFamilySquareChampionCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySquareChampionCalendarVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilySquareChampionCalendarVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the new root is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentFamilySquareChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilySquareChampionCalendarBinding>inflateInternal(inflater, R.layout.fragment_family_square_champion_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySquareChampionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareChampionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilySquareChampionCalendarBinding>inflateInternal(inflater, R.layout.fragment_family_square_champion_calendar, null, false, component);
  }

  /**
   * The view must already be the root of this layout; the returned binding is cast to this type.
   */
  public static FragmentFamilySquareChampionCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilySquareChampionCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilySquareChampionCalendarBinding) bind(component, view, R.layout.fragment_family_square_champion_calendar);
  }
}
