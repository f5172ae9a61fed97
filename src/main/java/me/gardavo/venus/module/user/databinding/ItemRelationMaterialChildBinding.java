/*
 * Declares the typed binding for the item_relation_material_child row. It holds five views looked
 * up by id and three bindable variables: a list adapter as presenter, a RelationMaterialVM view
 * model and a MaterialInfo item. The setters are abstract and left to a subclass. The getters
 * return the protected fields, which stay null until a setter stores a value. The static factories
 * either inflate the layout or wrap an already inflated view. Those without a component fill in
 * DataBindingUtil's default one.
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
 * Binding for the item_relation_material_child layout: its views are found by id.
 */
public abstract class ItemRelationMaterialChildBinding extends ViewDataBinding {

  /**
   * Set once in the constructor, like the other four views, and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.ImageView rightIcon;

  /**
   * The row's ConstraintLayout, exposed separately from the binding's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView valueText;

  @Bindable
  protected me.prilatec.base.mvvm.adapter.BaseListAdapter mPresenter;

  /**
   * Typed as RelationMaterialVM; setViewModel accepts only this type.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationMaterialVM mViewModel;

  /**
   * The data item of the row; null until setMaterialInfo stores one.
   */
  @Bindable
  protected me.gardavo.venus.module.user.model.MaterialInfo mMaterialInfo;

  /**
   * Views arrive already cast to their widget types, in the order leftIcon, rightIcon, rootLayout,
   * titleText, valueText.
   */
  protected ItemRelationMaterialChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Abstract; how a new presenter reaches the views is up to the subclass.
   */
  public abstract void setPresenter(@Nullable me.prilatec.base.mvvm.adapter.BaseListAdapter presenter);

  @Nullable
  public me.prilatec.base.mvvm.adapter.BaseListAdapter getPresenter() {
    // Returns whatever was last stored, or null before any set.
    return mPresenter;
  }

  /**
   * Abstract, like the other setters; the getter below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable me.gardavo.venus.module.user.vm.RelationMaterialVM viewModel);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationMaterialVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; only the subclass decides whether the change triggers a rebind.
   */
  public abstract void setMaterialInfo(@Nullable me.gardavo.venus.module.user.model.MaterialInfo materialInfo);

  @Nullable
  public me.gardavo.venus.module.user.model.MaterialInfo getMaterialInfo() {
    return mMaterialInfo;
  }

  @NonNull
  public static ItemRelationMaterialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationMaterialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemRelationMaterialChildBinding>inflateInternal(inflater, R.layout.item_relation_material_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationMaterialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is returned unattached.
    return ViewDataBinding.<ItemRelationMaterialChildBinding>inflateInternal(inflater, R.layout.item_relation_material_child, null, false, component);
  }

  public static ItemRelationMaterialChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationMaterialChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_relation_material_child.
    return (ItemRelationMaterialChildBinding) bind(component, view, R.layout.item_relation_material_child);
  }
}
