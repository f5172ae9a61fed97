/*
 * Holds the AI gift price layout's four id-bearing views as public fields and offers static ways
 * to inflate the layout or bind a view already inflated from it. Every inflate and bind overload
 * without a component passes the default binding component and delegates to the overload that
 * takes one, which calls the data binding library with this layout's id.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the activity_ai_gift_choose_price layout: its views are found by id.
 */
public abstract class ActivityAiGiftChoosePriceBinding extends ViewDataBinding {

  /**
   * The view fields are final and set once by the constructor, so they cannot change after
   * binding.
   */
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View confirmView;

  /**
   * The subclass finds the views by id and passes them in; the field count is the number of
   * observable fields the binding watches.
   */
  protected ActivityAiGiftChoosePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.confirmView = confirmView;
  }

  @NonNull
  public static ActivityAiGiftChoosePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftChoosePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGiftChoosePriceBinding>inflateInternal(inflater, R.layout.activity_ai_gift_choose_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiGiftChoosePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftChoosePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGiftChoosePriceBinding>inflateInternal(inflater, R.layout.activity_ai_gift_choose_price, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAiGiftChoosePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGiftChoosePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiGiftChoosePriceBinding) bind(component, view, R.layout.activity_ai_gift_choose_price);
  }
}
