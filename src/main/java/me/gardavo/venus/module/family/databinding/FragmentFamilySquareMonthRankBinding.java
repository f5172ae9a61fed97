/*
 * Exposes the refresh layout and recycler view of fragment_family_square_month_rank, along with a
 * FamilySquareRecoAndMonthRankVM slot. A subclass passes both views to the protected constructor
 * and implements setVm. The inflate and bind factories resolve the layout id through
 * ViewDataBinding.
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
 * Binding for the fragment_family_square_month_rank layout: its views are found by id.
 */
public abstract class FragmentFamilySquareMonthRankBinding extends ViewDataBinding {

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilySquareRecoAndMonthRankVM mVm;

  /**
   * Order matters: the subclass passes slot 1 as refreshLayout and slot 2 as recyclerView.
   */
  protected FragmentFamilySquareMonthRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySquareRecoAndMonthRankVM vm);

  /**
   * Returns the model last stored by setVm, or null.
   */
  @Nullable
  public me.gardavo.venus.module.family.vm.FamilySquareRecoAndMonthRankVM getVm() {
    return mVm;
  }

  /**
   * The parent receives the inflated root only when attachToRoot is true; otherwise it just
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentFamilySquareMonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareMonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilySquareMonthRankBinding>inflateInternal(inflater, R.layout.fragment_family_square_month_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySquareMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareMonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilySquareMonthRankBinding>inflateInternal(inflater, R.layout.fragment_family_square_month_rank, null, false, component);
  }

  /**
   * For a view already inflated from fragment_family_square_month_rank; the base result is cast to
   * this type.
   */
  public static FragmentFamilySquareMonthRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilySquareMonthRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilySquareMonthRankBinding) bind(component, view, R.layout.fragment_family_square_month_rank);
  }
}
