/*
 * Declares the typed view holder for the join chat group settings screen. It has six item rows,
 * two limit labels and the view model slot. The concrete subclass passes every view in, cast from
 * its mapped array in the order the constructor takes them, and implements setVm so a new model
 * sets a dirty bit and requests a rebind. The static factories resolve
 * activity_join_chat_group_set and use DataBindingUtil's default component when none is passed.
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
 * Binding for the activity_join_chat_group_set layout: its views are found by id.
 */
public abstract class ActivityJoinChatGroupSetBinding extends ViewDataBinding {

  /**
   * The six item fields are typed as plain View, so a caller needs a cast to reach anything
   * narrower.
   */
  @NonNull
  public final android.view.View itemFree;

  @NonNull
  public final android.view.View itemDisturb;

  @NonNull
  public final android.view.View itemMatch;

  @NonNull
  public final android.view.View itemSomeUser;

  @NonNull
  public final android.view.View itemTreasureLimit;

  @NonNull
  public final android.view.View itemCharmLimit;

  /**
   * The two labels are typed as TextView, unlike the item rows above, so callers can set their
   * text without a cast.
   */
  @NonNull
  public final android.widget.TextView tvTreasureLimit;

  @NonNull
  public final android.widget.TextView tvCharmLimit;

  /**
   * Holds the model last given to setVm. It stays null until one is set.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.JoinChatGroupSetVM mVm;

  /**
   * The parameter order must match the subclass's casts of slots 1 to 8. Swapping two same-typed
   * arguments would compile but bind the wrong views.
   */
  protected ActivityJoinChatGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemFree, android.view.View itemDisturb, android.view.View itemMatch, android.view.View itemSomeUser, android.view.View itemTreasureLimit, android.view.View itemCharmLimit, android.widget.TextView tvTreasureLimit, android.widget.TextView tvCharmLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFree = itemFree;
    this.itemDisturb = itemDisturb;
    this.itemMatch = itemMatch;
    this.itemSomeUser = itemSomeUser;
    this.itemTreasureLimit = itemTreasureLimit;
    this.itemCharmLimit = itemCharmLimit;
    this.tvTreasureLimit = tvTreasureLimit;
    this.tvCharmLimit = tvCharmLimit;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.JoinChatGroupSetVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.JoinChatGroupSetVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJoinChatGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinChatGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinChatGroupSetBinding>inflateInternal(inflater, R.layout.activity_join_chat_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinChatGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinChatGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view is returned detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityJoinChatGroupSetBinding>inflateInternal(inflater, R.layout.activity_join_chat_group_set, null, false, component);
  }

  public static ActivityJoinChatGroupSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinChatGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for this layout id being this type.
    return (ActivityJoinChatGroupSetBinding) bind(component, view, R.layout.activity_join_chat_group_set);
  }
}
