/*
 * Declares two typed view fields, a RecyclerView and a SmartRefreshLayout, for the
 * fragment_main_playmate_room_list layout on top of the data-binding base class. The inflate and
 * bind factories resolve through ViewDataBinding using this layout's ID. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.one.R;

public abstract class FragmentMainPlaymateRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the two views are stored as
   * given.
   */
  protected FragmentMainPlaymateRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMainPlaymateRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainPlaymateRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainPlaymateRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal together with this layout's ID.
    return ViewDataBinding.<FragmentMainPlaymateRoomListBinding>inflateInternal(inflater, R.layout.fragment_main_playmate_room_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainPlaymateRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPlaymateRoomListBinding>inflateInternal(inflater, R.layout.fragment_main_playmate_room_list, null, false, component);
  }

  public static FragmentMainPlaymateRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPlaymateRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding for the view, and the result is cast to this abstract
    // type.
    return (FragmentMainPlaymateRoomListBinding)bind(component, view, R.layout.fragment_main_playmate_room_list);
  }
}
