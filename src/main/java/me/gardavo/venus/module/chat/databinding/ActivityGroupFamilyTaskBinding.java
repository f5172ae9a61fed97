/*
 * Typed handle on the activity_group_family_task layout. It exposes five of the layout's views as
 * final fields and holds a GroupFamilyTaskVM under the variable id vm. The static inflate and bind
 * factories produce the generated subclass, whose constructor fills the view fields once from the
 * mapped hierarchy, and they never change after that. setVm is left to that subclass, which stores
 * the model in mVm and schedules a rebind, while getVm reads the model back.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_group_family_task layout: its views are found by id.
 */
public abstract class ActivityGroupFamilyTaskBinding extends ViewDataBinding {

  /**
   * Set once, in the constructor, from the mapped view with this id.
   */
  @NonNull
  public final android.widget.FrameLayout taskContainer;

  /**
   * Typed as ImageView, so the layout's view with this id must be one, or the subclass's cast
   * fails.
   */
  @NonNull
  public final android.widget.ImageView anchorView;

  /**
   * Kept as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final android.view.View linkView;

  /**
   * Also a plain View; it shares that type with linkView.
   */
  @NonNull
  public final android.view.View contentView;

  /**
   * Typed as TextView, so the view with this id in the layout must match.
   */
  @NonNull
  public final android.widget.TextView fundShopButton;

  /**
   * Bindable field that only the subclass's setVm writes.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.GroupFamilyTaskVM mVm;

  /**
   * The five views arrive in field order; linkView and contentView share a type, so swapping those
   * two arguments would compile and assign the wrong views.
   */
  protected ActivityGroupFamilyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout taskContainer, android.widget.ImageView anchorView, android.view.View linkView, android.view.View contentView, android.widget.TextView fundShopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContainer = taskContainer;
    this.anchorView = anchorView;
    this.linkView = linkView;
    this.contentView = contentView;
    this.fundShopButton = fundShopButton;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.GroupFamilyTaskVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.GroupFamilyTaskVM getVm() {
    // Returns null until setVm stores a model.
    return mVm;
  }

  @NonNull
  public static ActivityGroupFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_group_family_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ActivityGroupFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_group_family_task, null, false, component);
  }

  public static ActivityGroupFamilyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupFamilyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must be this layout's root.
    return (ActivityGroupFamilyTaskBinding) bind(component, view, R.layout.activity_group_family_task);
  }
}
