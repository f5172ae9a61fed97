/*
 * Declares typed handles for the id-bearing views of the love-post edit page layout, along with
 * the static methods that create the binding. The inflate overloads build
 * R.layout.activity_bbs_love_post_edit and bind it in one step. The bind overloads wrap a view
 * hierarchy that already exists. In each pair, the short form fills in DataBindingUtil's default
 * component and calls the deprecated long form, which does the work. The fields are final and are
 * set once by the constructor, which the concrete binding calls with views it has looked up by id.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_bbs_love_post_edit layout: its views are found by id.
 */
public abstract class ActivityBbsLovePostEditBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivUserAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.LinearLayout llStartDate;

  @NonNull
  public final android.widget.ImageView ivFriendAvatar;

  @NonNull
  public final android.widget.LinearLayout llLoveState;

  @NonNull
  public final android.widget.TextView tvLoveState;

  @NonNull
  public final android.widget.TextView tvStartDate;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.ImageView ivClearFriend;

  @NonNull
  public final android.widget.ImageView ivAddMedia;

  @NonNull
  public final android.widget.TextView tvFriendName;

  @NonNull
  public final android.widget.FrameLayout flMediaContainer;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvContentCount;

  /**
   * Each view argument is stored exactly as given. The concrete subclass passes the views in the
   * order of its id table slots, so reordering these parameters without reordering the subclass's
   * casts would put the wrong view in a field or fail a cast. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityBbsLovePostEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUserAvatar, android.widget.TextView tvUserName, android.widget.LinearLayout llStartDate, android.widget.ImageView ivFriendAvatar, android.widget.LinearLayout llLoveState, android.widget.TextView tvLoveState, android.widget.TextView tvStartDate, android.widget.TextView tvSubmit, android.widget.ImageView ivClearFriend, android.widget.ImageView ivAddMedia, android.widget.TextView tvFriendName, android.widget.FrameLayout flMediaContainer, android.widget.EditText etContent, android.widget.TextView tvContentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.llStartDate = llStartDate;
    this.ivFriendAvatar = ivFriendAvatar;
    this.llLoveState = llLoveState;
    this.tvLoveState = tvLoveState;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
    this.ivClearFriend = ivClearFriend;
    this.ivAddMedia = ivAddMedia;
    this.tvFriendName = tvFriendName;
    this.flMediaContainer = flMediaContainer;
    this.etContent = etContent;
    this.tvContentCount = tvContentCount;
  }

  @NonNull
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // binding's root view itself. With true, the inflated hierarchy is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbsLovePostEditBinding>inflateInternal(inflater, R.layout.activity_bbs_love_post_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBbsLovePostEditBinding>inflateInternal(inflater, R.layout.activity_bbs_love_post_edit, null, false, component);
  }

  public static ActivityBbsLovePostEditBinding bind(@NonNull View view) {
    // Wraps views inflated elsewhere, for example by setContentView, instead of inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbsLovePostEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // assumes the view was inflated from this layout.
    return (ActivityBbsLovePostEditBinding) bind(component, view, R.layout.activity_bbs_love_post_edit);
  }
}
