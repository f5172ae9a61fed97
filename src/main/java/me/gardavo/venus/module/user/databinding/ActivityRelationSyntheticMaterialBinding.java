/*
 * Gives typed access to the activity_relation_synthetic_material layout. Nine views found by id
 * become final fields, and a RelationSyntheticMaterialVM is held for callers. The static inflate
 * and bind methods hand creation to ViewDataBinding, which builds the concrete binding. The
 * constructor is the only place the views are set, so each field refers to the inflated tree for
 * the binding's whole life.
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
 * Binding for the activity_relation_synthetic_material layout: its views are found by id.
 */
public abstract class ActivityRelationSyntheticMaterialBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvSuccessRate;

  /**
   * Each declared field type is the cast the subclass applies. If a view's class changes in the
   * layout, the field type must follow or the cast fails.
   */
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.LinearLayout llTypes;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvSynthesize;

  @NonNull
  public final android.widget.LinearLayout llMaterials;

  @NonNull
  public final android.widget.TextView tvMaterialCount;

  /**
   * Null until setVm is called; only the subclass writes it.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationSyntheticMaterialVM mVm;

  /**
   * The argument order must line up with the slot indexes 1 through 9 that the subclass casts.
   */
  protected ActivityRelationSyntheticMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvSuccessRate, android.widget.LinearLayout clContent, android.widget.LinearLayout llTypes, android.widget.ImageView ivBack, android.widget.TextView tvSynthesize, android.widget.LinearLayout llMaterials, android.widget.TextView tvMaterialCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSuccessRate = tvSuccessRate;
    this.clContent = clContent;
    this.llTypes = llTypes;
    this.ivBack = ivBack;
    this.tvSynthesize = tvSynthesize;
    this.llMaterials = llMaterials;
    this.tvMaterialCount = tvMaterialCount;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationSyntheticMaterialVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationSyntheticMaterialVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationSyntheticMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent during inflation, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSyntheticMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationSyntheticMaterialBinding>inflateInternal(inflater, R.layout.activity_relation_synthetic_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationSyntheticMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationSyntheticMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivityRelationSyntheticMaterialBinding>inflateInternal(inflater, R.layout.activity_relation_synthetic_material, null, false, component);
  }

  public static ActivityRelationSyntheticMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationSyntheticMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, because its layout id tells ViewDataBinding which
    // binding to build.
    return (ActivityRelationSyntheticMaterialBinding) bind(component, view, R.layout.activity_relation_synthetic_material);
  }
}
