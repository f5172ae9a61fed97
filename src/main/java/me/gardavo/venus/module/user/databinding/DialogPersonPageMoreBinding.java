/*
 * Base binding for the person-page more dialog that exposes menuContainer and holds the
 * PersonPageMoreVM written by the subclass's setVm. It also offers static inflate and bind
 * factories for R.layout.dialog_person_page_more. The concrete subclass fills menuContainer from
 * binding slot 1 and reads mVm to wire the menu's click listeners. The short factory overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones.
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
 * Binding for the dialog_person_page_more layout: its views are found by id.
 */
public abstract class DialogPersonPageMoreBinding extends ViewDataBinding {

  /**
   * Assigned once from the constructor argument; the subclass passes the view mapped to
   * R.id.menuContainer.
   */
  @NonNull
  public final android.widget.LinearLayout menuContainer;

  @Bindable
  protected me.gardavo.venus.module.user.vm.PersonPageMoreVM mVm;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected DialogPersonPageMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
  }

  /**
   * The implementation stores vm, raises its dirty bit and requests a rebind so the listeners are
   * reattached.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.PersonPageMoreVM vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public me.gardavo.venus.module.user.vm.PersonPageMoreVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DialogPersonPageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal inflates the layout and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static DialogPersonPageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonPageMoreBinding>inflateInternal(inflater, R.layout.dialog_person_page_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static DialogPersonPageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with a null root and false.
   */
  @NonNull
  @Deprecated
  public static DialogPersonPageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonPageMoreBinding>inflateInternal(inflater, R.layout.dialog_person_page_more, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static DialogPersonPageMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonPageMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast to this type holds.
    return (DialogPersonPageMoreBinding) bind(component, view, R.layout.dialog_person_page_more);
  }
}
