/*
 * Declares the binding type for the talent publishing page. It exposes two count TextViews, three
 * FlowLayouts for online time, voice and skill, and the publish TextView, and it holds the page
 * model in mVm. The constructor stores the views in final fields in a fixed argument order that
 * the subclass must follow. Overloads without a component pass DataBindingUtil's default
 * component, each inflate reaches inflateInternal with this layout's id, and bind wraps a tree
 * already inflated. setVm is left to the subclass, which also wires the publish click to the
 * model.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_ts_publish_talents layout: its views are found by id.
 */
public abstract class ActivityTsPublishTalentsBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped views; the following fields take slots 2 to 6 in declaration
   * order.
   */
  @NonNull
  public final android.widget.TextView tvVoiceCount;

  @NonNull
  public final android.widget.TextView tvSkillCount;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout flowOnlineTime;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout flowVoice;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout flowSkill;

  /**
   * The subclass sets this view's click listener on every pass from the current model.
   */
  @NonNull
  public final android.widget.TextView tvPublish;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.TSPublishTalentsVM mVm;

  /**
   * Arguments follow slot order, with tvVoiceCount as bindings[1] through tvPublish as
   * bindings[6]. Swapping two views of the same type would compile but bind the wrong view.
   */
  protected ActivityTsPublishTalentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVoiceCount, android.widget.TextView tvSkillCount, org.apmem.tools.layouts.FlowLayout flowOnlineTime, org.apmem.tools.layouts.FlowLayout flowVoice, org.apmem.tools.layouts.FlowLayout flowSkill, android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoiceCount = tvVoiceCount;
    this.tvSkillCount = tvSkillCount;
    this.flowOnlineTime = flowOnlineTime;
    this.flowVoice = flowVoice;
    this.flowSkill = flowSkill;
    this.tvPublish = tvPublish;
  }

  /**
   * In the subclass, a new model reaches the publish listener only after the rebind this call
   * requests has run.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.TSPublishTalentsVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.TSPublishTalentsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTsPublishTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsPublishTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTsPublishTalentsBinding>inflateInternal(inflater, R.layout.activity_ts_publish_talents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTsPublishTalentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsPublishTalentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityTsPublishTalentsBinding>inflateInternal(inflater, R.layout.activity_ts_publish_talents, null, false, component);
  }

  public static ActivityTsPublishTalentsBinding bind(@NonNull View view) {
    // Default component, as in the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsPublishTalentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTsPublishTalentsBinding) bind(component, view, R.layout.activity_ts_publish_talents);
  }
}
