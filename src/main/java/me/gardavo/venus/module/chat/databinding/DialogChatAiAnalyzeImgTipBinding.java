/*
 * Offers the factories for a binding of the dialog_chat_ai_analyze_img_tip layout, which exposes
 * no views or variables. Overloads without a component obtain DataBindingUtil's default component
 * and forward it. The deprecated overloads then call inflateInternal or bind with this layout id.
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
 * Binding for the dialog_chat_ai_analyze_img_tip layout.
 */
public abstract class DialogChatAiAnalyzeImgTipBinding extends ViewDataBinding {

  /**
   * The count of observed fields arrives from the subclass, which passes 0.
   */
  protected DialogChatAiAnalyzeImgTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatAiAnalyzeImgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatAiAnalyzeImgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatAiAnalyzeImgTipBinding>inflateInternal(inflater, R.layout.dialog_chat_ai_analyze_img_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatAiAnalyzeImgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatAiAnalyzeImgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<DialogChatAiAnalyzeImgTipBinding>inflateInternal(inflater, R.layout.dialog_chat_ai_analyze_img_tip, null, false, component);
  }

  public static DialogChatAiAnalyzeImgTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatAiAnalyzeImgTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_chat_ai_analyze_img_tip.
    return (DialogChatAiAnalyzeImgTipBinding) bind(component, view, R.layout.dialog_chat_ai_analyze_img_tip);
  }
}
