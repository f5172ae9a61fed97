/*
 * Declares the binding type for activity_relation_material. It holds eleven views of types
 * TextView, EditText, RecyclerView, LinearLayout, ImageView and plain View as final fields, plus
 * the mVm variable. The subclass constructor passes the views in after locating them in the
 * inflated tree, and the class exposes them directly to callers. mVm is read through getVm and set
 * through the subclass's setVm. The static inflate and bind overloads forward DataBindingUtil's
 * default component when none is given and resolve the layout by its id.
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
 * Binding for the activity_relation_material layout: its views are found by id.
 */
public abstract class ActivityRelationMaterialBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.EditText inputView;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.widget.TextView successRateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout materialContainer;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.view.View plusView;

  @NonNull
  public final android.view.View minusView;

  @NonNull
  public final android.view.View addAllView;

  @NonNull
  public final android.view.View confirmView;

  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationMaterialVM mVm;

  /**
   * The views arrive already cast to their types, in the order listed, and are stored as given.
   * The count is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityRelationMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countView, android.widget.EditText inputView, android.view.View contentView, android.widget.TextView successRateView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout materialContainer, android.widget.ImageView backView, android.view.View plusView, android.view.View minusView, android.view.View addAllView, android.view.View confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.inputView = inputView;
    this.contentView = contentView;
    this.successRateView = successRateView;
    this.recyclerView = recyclerView;
    this.materialContainer = materialContainer;
    this.backView = backView;
    this.plusView = plusView;
    this.minusView = minusView;
    this.addAllView = addAllView;
    this.confirmView = confirmView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationMaterialVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationMaterialVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) inflates the layout and adds it to parent, using
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationMaterialBinding>inflateInternal(inflater, R.layout.activity_relation_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityRelationMaterialBinding>inflateInternal(inflater, R.layout.activity_relation_material, null, false, component);
  }

  public static ActivityRelationMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityRelationMaterialBinding) bind(component, view, R.layout.activity_relation_material);
  }
}
