/*
 * Typed handle for the activity_cp_voice_match_unblock_apply layout, with nine view fields and one
 * vm variable. A caller gets an instance from one of the static inflate or bind methods. Each
 * passes the layout id to ViewDataBinding, which builds the concrete subclass that fills the
 * fields. The caller then attaches a view model with setVm, which getVm later returns.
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
 * Binding for the activity_cp_voice_match_unblock_apply layout: its views are found by id.
 */
public abstract class ActivityCpVoiceMatchUnblockApplyBinding extends ViewDataBinding {

  /**
   * The nine view fields are final and assigned once in the constructor, so each keeps the view
   * that was found when the binding was created.
   */
  @NonNull
  public final android.widget.TextView exampleTwoButton;

  @NonNull
  public final android.widget.TextView exampleOneButton;

  @NonNull
  public final android.widget.TextView clearPhotoButton;

  @NonNull
  public final android.widget.TextView clearAltPhotoButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.ImageView photoOneImage;

  @NonNull
  public final android.widget.ImageView photoTwoImage;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.EditText inputText;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM mVm;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but would attach the wrong widget to a
   * field.
   */
  protected ActivityCpVoiceMatchUnblockApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView exampleTwoButton, android.widget.TextView exampleOneButton, android.widget.TextView clearPhotoButton, android.widget.TextView clearAltPhotoButton, android.widget.ImageButton closeButton, android.widget.ImageView photoOneImage, android.widget.ImageView photoTwoImage, android.widget.TextView submitButton, android.widget.EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleTwoButton = exampleTwoButton;
    this.exampleOneButton = exampleOneButton;
    this.clearPhotoButton = clearPhotoButton;
    this.clearAltPhotoButton = clearAltPhotoButton;
    this.closeButton = closeButton;
    this.photoOneImage = photoOneImage;
    this.photoTwoImage = photoTwoImage;
    this.submitButton = submitButton;
    this.inputText = inputText;
  }

  /**
   * The subclass implements this so that storing the model also sets its dirty bit, notifies
   * listeners and requests a rebind. Assigning mVm directly would skip all three.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.CpVoiceMatchUnblockApplyVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityCpVoiceMatchUnblockApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpVoiceMatchUnblockApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpVoiceMatchUnblockApplyBinding>inflateInternal(inflater, R.layout.activity_cp_voice_match_unblock_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityCpVoiceMatchUnblockApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpVoiceMatchUnblockApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpVoiceMatchUnblockApplyBinding>inflateInternal(inflater, R.layout.activity_cp_voice_match_unblock_apply, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and uses the default component. The cast
   * assumes the binding found for the view belongs to this layout.
   */
  public static ActivityCpVoiceMatchUnblockApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpVoiceMatchUnblockApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpVoiceMatchUnblockApplyBinding) bind(component, view, R.layout.activity_cp_voice_match_unblock_apply);
  }
}
