/*
 * Provides the ways to obtain a binding for the chat_topic_recommendation layout, which exposes no
 * views or variables. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated ones. Those call inflateInternal or bind with this layout id.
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
 * Binding for the chat_topic_recommendation layout.
 */
public abstract class ChatTopicRecommendationBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass, which passes 0 because nothing in this layout
   * is observed.
   */
  protected ChatTopicRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatTopicRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters to the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTopicRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatTopicRecommendationBinding>inflateInternal(inflater, R.layout.chat_topic_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTopicRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTopicRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view is returned unattached.
    return ViewDataBinding.<ChatTopicRecommendationBinding>inflateInternal(inflater, R.layout.chat_topic_recommendation, null, false, component);
  }

  public static ChatTopicRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTopicRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_topic_recommendation.
    return (ChatTopicRecommendationBinding) bind(component, view, R.layout.chat_topic_recommendation);
  }
}
