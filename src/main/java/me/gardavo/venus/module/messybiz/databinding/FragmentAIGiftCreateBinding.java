/*
 * Typed binding for fragment_a_i_gift_create. It holds final references to thirteen views of that
 * layout (text views, frame layouts and edit texts) and one bindable view model of type
 * AIGiftCreateVM. The constructor receives the views already resolved by a subclass and stores
 * each one by position. The static inflate and bind overloads route through ViewDataBinding with
 * this layout's id, so the subclass chosen for that id supplies the views. setVm is left to that
 * subclass, while getVm only reads the protected mVm field.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the fragment_a_i_gift_create layout: its views are found by id.
 */
public abstract class FragmentAIGiftCreateBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnChooseScene;

  @NonNull
  public final android.widget.TextView btnGenerate;

  /**
   * emptySceneLayout and sceneSelectedLayout are two separate frames; nothing in this class
   * switches between them.
   */
  @NonNull
  public final android.widget.FrameLayout emptySceneLayout;

  @NonNull
  public final android.widget.FrameLayout sceneSelectedLayout;

  @NonNull
  public final android.widget.EditText etGiftName;

  @NonNull
  public final android.widget.EditText etSceneBg;

  @NonNull
  public final android.widget.EditText etSceneMain;

  @NonNull
  public final android.widget.EditText etSceneAnim;

  @NonNull
  public final android.widget.TextView tvSceneName;

  @NonNull
  public final android.widget.TextView btnDeleteScene;

  @NonNull
  public final android.widget.TextView tvPromptCount;

  @NonNull
  public final android.widget.TextView tvSceneMainCount;

  @NonNull
  public final android.widget.TextView tvSceneAnimCount;

  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM mVm;

  /**
   * The views are bound by parameter position, so the argument order must match the field each one
   * is assigned to; swapping two arguments of the same type would still compile.
   */
  protected FragmentAIGiftCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnChooseScene, android.widget.TextView btnGenerate, android.widget.FrameLayout emptySceneLayout, android.widget.FrameLayout sceneSelectedLayout, android.widget.EditText etGiftName, android.widget.EditText etSceneBg, android.widget.EditText etSceneMain, android.widget.EditText etSceneAnim, android.widget.TextView tvSceneName, android.widget.TextView btnDeleteScene, android.widget.TextView tvPromptCount, android.widget.TextView tvSceneMainCount, android.widget.TextView tvSceneAnimCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseScene = btnChooseScene;
    this.btnGenerate = btnGenerate;
    this.emptySceneLayout = emptySceneLayout;
    this.sceneSelectedLayout = sceneSelectedLayout;
    this.etGiftName = etGiftName;
    this.etSceneBg = etSceneBg;
    this.etSceneMain = etSceneMain;
    this.etSceneAnim = etSceneAnim;
    this.tvSceneName = tvSceneName;
    this.btnDeleteScene = btnDeleteScene;
    this.tvPromptCount = tvPromptCount;
    this.tvSceneMainCount = tvSceneMainCount;
    this.tvSceneAnimCount = tvSceneAnimCount;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and applied; nothing in
   * this class writes mVm.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM getVm() {
    // Returns whatever the subclass last stored, or null before any view model is set.
    return mVm;
  }

  @NonNull
  public static FragmentAIGiftCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIGiftCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true; the binding type comes from the
    // mapping for R.layout.fragment_a_i_gift_create.
    return ViewDataBinding.<FragmentAIGiftCreateBinding>inflateInternal(inflater, R.layout.fragment_a_i_gift_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAIGiftCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIGiftCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the fragment must return or add the root view itself.
    return ViewDataBinding.<FragmentAIGiftCreateBinding>inflateInternal(inflater, R.layout.fragment_a_i_gift_create, null, false, component);
  }

  public static FragmentAIGiftCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAIGiftCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast expects the id to map to a subclass
    // of this type.
    return (FragmentAIGiftCreateBinding) bind(component, view, R.layout.fragment_a_i_gift_create);
  }
}
