/*
 * Exposes fragment_text_match_chat as a binding with fourteen views and one bindable
 * TextMatchChatVM. The protected constructor takes those views already resolved by the subclass
 * and keeps them in final fields, so a caller reads them directly instead of calling findViewById.
 * The variable lives in mVm: the subclass implements setVm to write it and flag a rebind, and
 * getVm reads it. The static inflate and bind overloads fill in the default component when none is
 * given and hand the layout id to ViewDataBinding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the fragment_text_match_chat layout: its views are found by id.
 */
public abstract class FragmentTextMatchChatBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout faceTipLayout;

  @NonNull
  public final android.widget.TextView showFaceButton;

  @NonNull
  public final android.widget.TextView intimacyText;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final android.widget.FrameLayout endContainer;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView leaveButton;

  @NonNull
  public final android.widget.TextView rematchButton;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final me.gardavo.venus.base.view.WePAGView pagView;

  /**
   * The field is named chatList, while the view's id in the layout is chat_list.
   */
  @NonNull
  public final android.widget.ListView chatList;

  @NonNull
  public final android.widget.TextView forceShowFaceButton;

  @NonNull
  public final android.widget.TextView closeFaceTipButton;

  @NonNull
  public final android.widget.FrameLayout inputPanel;

  /**
   * Null until setVm runs; the subclass assigns it directly.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.TextMatchChatVM mVm;

  /**
   * The fourteen views arrive in the order of the fields above; the subclass supplies them from
   * binding slots 1 to 14, so reordering either side would put the wrong view in a field or fail a
   * cast.
   */
  protected FragmentTextMatchChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout faceTipLayout, android.widget.TextView showFaceButton, android.widget.TextView intimacyText, android.widget.TextView countdownText, android.widget.FrameLayout endContainer, android.widget.ImageView backButton, android.widget.TextView leaveButton, android.widget.TextView rematchButton, android.widget.TextView statusText, me.gardavo.venus.base.view.WePAGView pagView, android.widget.ListView chatList, android.widget.TextView forceShowFaceButton, android.widget.TextView closeFaceTipButton, android.widget.FrameLayout inputPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceTipLayout = faceTipLayout;
    this.showFaceButton = showFaceButton;
    this.intimacyText = intimacyText;
    this.countdownText = countdownText;
    this.endContainer = endContainer;
    this.backButton = backButton;
    this.leaveButton = leaveButton;
    this.rematchButton = rematchButton;
    this.statusText = statusText;
    this.pagView = pagView;
    this.chatList = chatList;
    this.forceShowFaceButton = forceShowFaceButton;
    this.closeFaceTipButton = closeFaceTipButton;
    this.inputPanel = inputPanel;
  }

  /**
   * Implemented by FragmentTextMatchChatBindingImpl, which stores vm, sets the vm dirty bit,
   * notifies BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.TextMatchChatVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.TextMatchChatVM getVm() {
    // Returns the last value passed to setVm.
    return mVm;
  }

  @NonNull
  public static FragmentTextMatchChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMatchChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: true adds the view to root, false only borrows
    // root's layout params.
    return ViewDataBinding.<FragmentTextMatchChatBinding>inflateInternal(inflater, R.layout.fragment_text_match_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextMatchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMatchChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given.
    return ViewDataBinding.<FragmentTextMatchChatBinding>inflateInternal(inflater, R.layout.fragment_text_match_chat, null, false, component);
  }

  public static FragmentTextMatchChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextMatchChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextMatchChatBinding) bind(component, view, R.layout.fragment_text_match_chat);
  }
}
