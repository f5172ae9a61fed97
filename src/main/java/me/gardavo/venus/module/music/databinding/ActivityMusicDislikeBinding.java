/*
 * Gives typed fields for the four views of activity_music_dislike: a RecyclerView inside a
 * SmartRefreshLayout, an entry image and a badge view. It also gives static factories that inflate
 * the layout or bind an existing view of it. Every factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to its overload that takes one. Those overloads work
 * through ViewDataBinding with R.layout.activity_music_dislike.
 */
package me.gardavo.venus.module.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.music.R;

/**
 * Binding for the activity_music_dislike layout: its views are found by id.
 */
public abstract class ActivityMusicDislikeBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView grabRecordEntry;

  /**
   * The badge is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View grabRecordBadge;

  /**
   * A subclass passes the views in this order, each cast to its field's type.
   */
  protected ActivityMusicDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView grabRecordEntry, android.view.View grabRecordBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.grabRecordEntry = grabRecordEntry;
    this.grabRecordBadge = grabRecordBadge;
  }

  @NonNull
  public static ActivityMusicDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMusicDislikeBinding>inflateInternal(inflater, R.layout.activity_music_dislike, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityMusicDislikeBinding>inflateInternal(inflater, R.layout.activity_music_dislike, null, false, component);
  }

  public static ActivityMusicDislikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDislikeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout fails here at the cast.
    return (ActivityMusicDislikeBinding) bind(component, view, R.layout.activity_music_dislike);
  }
}
