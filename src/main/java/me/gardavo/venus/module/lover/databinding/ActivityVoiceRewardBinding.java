/*
 * Exposes the activity_voice_reward layout as a data binding with typed fields for its
 * RecyclerView and SmartRefreshLayout and a bindable vm variable. Inflate overloads that omit a
 * component use DataBindingUtil's default and forward to inflateInternal with this layout id,
 * while bind overloads cast the result of ViewDataBinding.bind. A subclass passes the two views
 * into the constructor and implements setVm.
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
 * Binding for the activity_voice_reward layout: its views are found by id.
 */
public abstract class ActivityVoiceRewardBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view the subclass found by id in this layout, and
   * never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Read by getVm; the subclass's setVm writes it, then reports the change under BR.vm so
   * callbacks registered on this binding hear of it.
   */
  @Bindable
  protected me.gardavo.venus.module.lover.vm.VoiceRewardVM mVm;

  protected ActivityVoiceRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store vm in mVm, since getVm only reads that field.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.VoiceRewardVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.VoiceRewardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree comes back
    // unattached.
    return ViewDataBinding.<ActivityVoiceRewardBinding>inflateInternal(inflater, R.layout.activity_voice_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent passed, the root view is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<ActivityVoiceRewardBinding>inflateInternal(inflater, R.layout.activity_voice_reward, null, false, component);
  }

  public static ActivityVoiceRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_voice_reward layout.
    return (ActivityVoiceRewardBinding) bind(component, view, R.layout.activity_voice_reward);
  }
}
