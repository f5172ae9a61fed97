/*
 * Holds the AI gift scene layout's id-bearing views as public fields, plus the scene view model as
 * its single variable. The inflate and bind overloads work in pairs: those without a component
 * pass the default one to those with it, which call the data binding library with this layout's
 * id.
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
 * Binding for the activity_ai_gift_choose_scene layout: its views are found by id.
 */
public abstract class ActivityAiGiftChooseSceneBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sceneRecyclerView;

  @NonNull
  public final android.widget.FrameLayout sceneLayout;

  @NonNull
  public final android.widget.FrameLayout promptLayout;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout firstPromptLayout;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout secondPromptLayout;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout thirdPromptLayout;

  /**
   * Read through getVm; only the subclass's setVm writes it, which also marks the change and
   * notifies observers.
   */
  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM mVm;

  /**
   * Each view argument must be the view from the inflated layout; the subclass finds them by id
   * before calling this.
   */
  protected ActivityAiGiftChooseSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView sceneRecyclerView, android.widget.FrameLayout sceneLayout, android.widget.FrameLayout promptLayout, android.widget.TextView nextButton, android.widget.Button confirmButton, org.apmem.tools.layouts.FlowLayout firstPromptLayout, org.apmem.tools.layouts.FlowLayout secondPromptLayout, org.apmem.tools.layouts.FlowLayout thirdPromptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.sceneRecyclerView = sceneRecyclerView;
    this.sceneLayout = sceneLayout;
    this.promptLayout = promptLayout;
    this.nextButton = nextButton;
    this.confirmButton = confirmButton;
    this.firstPromptLayout = firstPromptLayout;
    this.secondPromptLayout = secondPromptLayout;
    this.thirdPromptLayout = thirdPromptLayout;
  }

  /**
   * Abstract so the subclass can raise its dirty flag and notify BR.vm whenever the model is
   * replaced.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form; root may be null, and attachToRoot decides whether the layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGiftChooseSceneBinding>inflateInternal(inflater, R.layout.activity_ai_gift_choose_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout gets no parent layout parameters.
    return ViewDataBinding.<ActivityAiGiftChooseSceneBinding>inflateInternal(inflater, R.layout.activity_ai_gift_choose_scene, null, false, component);
  }

  public static ActivityAiGiftChooseSceneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGiftChooseSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiGiftChooseSceneBinding) bind(component, view, R.layout.activity_ai_gift_choose_scene);
  }
}
