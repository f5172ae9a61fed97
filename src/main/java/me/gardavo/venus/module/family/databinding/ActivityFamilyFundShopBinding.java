/*
 * Declares the binding for activity_family_fund_shop: seventeen view references, one
 * FamilyFundShopVM variable, and the static methods that create the binding. The view fields are
 * final and are filled once by the constructor from views a subclass supplies, so each keeps
 * pointing at the same view for the binding's lifetime. The variable is held in the protected
 * field vm, is read back by getVm, and is written through the abstract setVm. All inflate and bind
 * overloads end in ViewDataBinding's helpers with R.layout.activity_family_fund_shop, and those
 * helpers decide the concrete class returned.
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
 * Binding for the activity_family_fund_shop layout: its views are found by id.
 */
public abstract class ActivityFamilyFundShopBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.FrameLayout frameTop;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView tvTab;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.FrameLayout frameBottom;

  @NonNull
  public final android.widget.TextView tvDesc;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyFundShopVM vm;

  /**
   * The view arguments are stored in the order they arrive, so a subclass must pass them in
   * exactly this sequence. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityFamilyFundShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeader, android.widget.FrameLayout frameTop, android.widget.TextView tvTotal, android.widget.TextView tvLabel, android.widget.ImageView backIcon, android.widget.TextView title, android.widget.TextView tvTip, android.widget.TextView tvRule, androidx.recyclerview.widget.RecyclerView list, android.view.View header, android.widget.FrameLayout container, android.widget.TextView tvTab, android.widget.TextView tvCount, android.widget.TextView tvPrice, android.widget.TextView tvUnit, android.widget.FrameLayout frameBottom, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.frameTop = frameTop;
    this.tvTotal = tvTotal;
    this.tvLabel = tvLabel;
    this.backIcon = backIcon;
    this.title = title;
    this.tvTip = tvTip;
    this.tvRule = tvRule;
    this.list = list;
    this.header = header;
    this.container = container;
    this.tvTab = tvTab;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.frameBottom = frameBottom;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored, marked dirty and signalled.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyFundShopVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyFundShopVM getVm() {
    return vm;
  }

  /**
   * When root is null, attachToRoot has no parent to act on and the view is returned detached.
   */
  @NonNull
  public static ActivityFamilyFundShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component in place of the default. The component is typed as Object and is
   * passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyFundShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundShopBinding>inflateInternal(inflater, R.layout.activity_family_fund_shop, root, attachToRoot, component);
  }

  /**
   * Uses the default component and a null parent, so the result is never attached on inflation.
   */
  @NonNull
  public static ActivityFamilyFundShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyFundShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundShopBinding>inflateInternal(inflater, R.layout.activity_family_fund_shop, null, false, component);
  }

  /**
   * Creates the binding over a view already inflated from this layout instead of inflating a new
   * one. The view is expected to be the root of activity_family_fund_shop.
   */
  public static ActivityFamilyFundShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes unchanged to ViewDataBinding.bind, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityFamilyFundShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyFundShopBinding) bind(component, view, R.layout.activity_family_fund_shop);
  }
}
