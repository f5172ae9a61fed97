/*
 * Typed handle for the activity_relation_ship_set layout. It holds fourteen views taken by id,
 * assigned once in the constructor and exposed as public final fields, so callers can attach
 * listeners and set text or check state directly. It also holds a RelationShipSetVM slot that only
 * the subclass's setVm writes. Static factories inflate the layout or bind an inflated view, and
 * the overloads without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component.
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
 * Binding for the activity_relation_ship_set layout: its views are found by id.
 */
public abstract class ActivityRelationShipSetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout upgradeRankLayout;

  /**
   * Typed as a plain View, so only the methods common to all views are available without a cast.
   */
  @NonNull
  public final android.view.View upgradeRankView;

  @NonNull
  public final android.widget.FrameLayout layoutEditPrivilege;

  /**
   * The four CheckBox fields expose isChecked and setChecked directly.
   */
  @NonNull
  public final android.widget.CheckBox ctvRoomMicro;

  @NonNull
  public final android.widget.CheckBox ctvRoomWelcome;

  @NonNull
  public final android.widget.CheckBox ctvRoomProfile;

  @NonNull
  public final android.widget.CheckBox ctvHideRelation;

  @NonNull
  public final android.widget.FrameLayout layoutVisitor;

  /**
   * Typed as a TextView, not a layout container.
   */
  @NonNull
  public final android.widget.TextView layoutEditName;

  /**
   * Typed as an ImageView.
   */
  @NonNull
  public final android.widget.ImageView layoutChangeBg;

  @NonNull
  public final android.widget.FrameLayout layoutChangeGj;

  @NonNull
  public final android.widget.TextView tvRemoveRelation;

  @NonNull
  public final android.widget.FrameLayout layoutCdKey;

  /**
   * A TextView, so callers can set its text directly.
   */
  @NonNull
  public final android.widget.TextView tvVisitorNum;

  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationShipSetVM mVm;

  /**
   * The order of the view parameters must match the order in which the subclass reads the bindings
   * array. Swapping two arguments of the same type would compile but attach the wrong views.
   */
  protected ActivityRelationShipSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout upgradeRankLayout, android.view.View upgradeRankView, android.widget.FrameLayout layoutEditPrivilege, android.widget.CheckBox ctvRoomMicro, android.widget.CheckBox ctvRoomWelcome, android.widget.CheckBox ctvRoomProfile, android.widget.CheckBox ctvHideRelation, android.widget.FrameLayout layoutVisitor, android.widget.TextView layoutEditName, android.widget.ImageView layoutChangeBg, android.widget.FrameLayout layoutChangeGj, android.widget.TextView tvRemoveRelation, android.widget.FrameLayout layoutCdKey, android.widget.TextView tvVisitorNum) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeRankLayout = upgradeRankLayout;
    this.upgradeRankView = upgradeRankView;
    this.layoutEditPrivilege = layoutEditPrivilege;
    this.ctvRoomMicro = ctvRoomMicro;
    this.ctvRoomWelcome = ctvRoomWelcome;
    this.ctvRoomProfile = ctvRoomProfile;
    this.ctvHideRelation = ctvHideRelation;
    this.layoutVisitor = layoutVisitor;
    this.layoutEditName = layoutEditName;
    this.layoutChangeBg = layoutChangeBg;
    this.layoutChangeGj = layoutChangeGj;
    this.tvRemoveRelation = tvRemoveRelation;
    this.layoutCdKey = layoutCdKey;
    this.tvVisitorNum = tvVisitorNum;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationShipSetVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationShipSetVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationShipSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationShipSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, and the type argument casts
    // it.
    return ViewDataBinding.<ActivityRelationShipSetBinding>inflateInternal(inflater, R.layout.activity_relation_ship_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationShipSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationShipSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false: no layout params come from a container.
    return ViewDataBinding.<ActivityRelationShipSetBinding>inflateInternal(inflater, R.layout.activity_relation_ship_set, null, false, component);
  }

  public static ActivityRelationShipSetBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_relation_ship_set layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationShipSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts to this class.
    return (ActivityRelationShipSetBinding) bind(component, view, R.layout.activity_relation_ship_set);
  }
}
