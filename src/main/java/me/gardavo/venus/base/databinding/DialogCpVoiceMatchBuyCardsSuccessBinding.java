/*
 * Supplies typed bindings for dialog_cp_voice_match_buy_cards_success, by inflating the layout or
 * by wrapping a view tree already inflated from it. All overloads call ViewDataBinding's
 * inflateInternal or bind with this single layout id. They differ in parent handling and
 * component; those without a component argument pass DataBindingUtil's default, which is null
 * until the app sets one.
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
 * Binding for the dialog_cp_voice_match_buy_cards_success layout.
 */
public abstract class DialogCpVoiceMatchBuyCardsSuccessBinding extends ViewDataBinding {

  /**
   * The count tells the base class how many observable local fields to track.
   */
  protected DialogCpVoiceMatchBuyCardsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpVoiceMatchBuyCardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpVoiceMatchBuyCardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the view to root; false uses root, which may be null, just for
    // layout params.
    return ViewDataBinding.<DialogCpVoiceMatchBuyCardsSuccessBinding>inflateInternal(inflater, R.layout.dialog_cp_voice_match_buy_cards_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpVoiceMatchBuyCardsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpVoiceMatchBuyCardsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns an unattached root without parent layout params.
    return ViewDataBinding.<DialogCpVoiceMatchBuyCardsSuccessBinding>inflateInternal(inflater, R.layout.dialog_cp_voice_match_buy_cards_success, null, false, component);
  }

  public static DialogCpVoiceMatchBuyCardsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpVoiceMatchBuyCardsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpVoiceMatchBuyCardsSuccessBinding) bind(component, view, R.layout.dialog_cp_voice_match_buy_cards_success);
  }
}
