/*
 * Static factory methods for the item_auction_content_review binding. The inflate overloads create
 * the view tree from R.layout.item_auction_content_review, and the bind overloads attach a binding
 * to an existing view. The forms without a component each forward
 * DataBindingUtil.getDefaultComponent() to a deprecated form, so there is one code path per
 * operation.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_auction_content_review layout.
 */
public abstract class ItemAuctionContentReviewBinding extends ViewDataBinding {

  protected ItemAuctionContentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count handed up here sizes the observed-field tracking in ViewDataBinding;
    // the generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAuctionContentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuctionContentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuctionContentReviewBinding>inflateInternal(inflater, R.layout.item_auction_content_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuctionContentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuctionContentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemAuctionContentReviewBinding>inflateInternal(inflater, R.layout.item_auction_content_review, null, false, component);
  }

  public static ItemAuctionContentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionContentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the layout id is cast to this abstract type.
    return (ItemAuctionContentReviewBinding) bind(component, view, R.layout.item_auction_content_review);
  }
}
