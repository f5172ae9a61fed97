/*
 * Gives typed access to the record list page: a RecyclerView, a SmartRefreshLayout, a view for an
 * empty list, a filter button and four text views for the total and per-state counts. Each static
 * inflate or bind resolves through ViewDataBinding with R.layout.activity_music_record and returns
 * the concrete subclass, whose constructor fills the final fields once. The default-component
 * overloads only forward.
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
 * Binding for the activity_music_record layout: its views are found by id.
 */
public abstract class ActivityMusicRecordBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout itself, so callers reach its refresh and load-more calls without a
   * cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView filterButton;

  /**
   * The four text views are filled in constructor order: total, pass, wait, reject.
   */
  @NonNull
  public final android.widget.TextView totalView;

  @NonNull
  public final android.widget.TextView passView;

  @NonNull
  public final android.widget.TextView waitView;

  @NonNull
  public final android.widget.TextView rejectView;

  /**
   * The subclass passes bindings slots 1 to 8 in this parameter order; swapping two of the
   * TextView arguments would still compile.
   */
  protected ActivityMusicRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyView, android.widget.TextView filterButton, android.widget.TextView totalView, android.widget.TextView passView, android.widget.TextView waitView, android.widget.TextView rejectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.filterButton = filterButton;
    this.totalView = totalView;
    this.passView = passView;
    this.waitView = waitView;
    this.rejectView = rejectView;
  }

  @NonNull
  public static ActivityMusicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding still wraps the inflated
    // layout's own root.
    return ViewDataBinding.<ActivityMusicRecordBinding>inflateInternal(inflater, R.layout.activity_music_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicRecordBinding>inflateInternal(inflater, R.layout.activity_music_record, null, false, component);
  }

  public static ActivityMusicRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicRecordBinding) bind(component, view, R.layout.activity_music_record);
  }
}
