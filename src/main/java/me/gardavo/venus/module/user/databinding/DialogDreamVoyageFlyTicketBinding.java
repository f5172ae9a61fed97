/*
 * Offers typed creation of the dialog_dream_voyage_fly_ticket binding, either by inflating the
 * layout or by binding an existing view. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated forms. Those forms call inflateInternal or the
 * base bind method with R.layout.dialog_dream_voyage_fly_ticket.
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
 * Binding for the dialog_dream_voyage_fly_ticket layout.
 */
public abstract class DialogDreamVoyageFlyTicketBinding extends ViewDataBinding {

  /**
   * Only forwards its arguments; the concrete subclass supplies 0 as the count.
   */
  protected DialogDreamVoyageFlyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDreamVoyageFlyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice are kept and the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDreamVoyageFlyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this factory to one layout.
    return ViewDataBinding.<DialogDreamVoyageFlyTicketBinding>inflateInternal(inflater, R.layout.dialog_dream_voyage_fly_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDreamVoyageFlyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDreamVoyageFlyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach produce a detached root view.
    return ViewDataBinding.<DialogDreamVoyageFlyTicketBinding>inflateInternal(inflater, R.layout.dialog_dream_voyage_fly_ticket, null, false, component);
  }

  public static DialogDreamVoyageFlyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDreamVoyageFlyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows to this binding type for callers.
    return (DialogDreamVoyageFlyTicketBinding) bind(component, view, R.layout.dialog_dream_voyage_fly_ticket);
  }
}
