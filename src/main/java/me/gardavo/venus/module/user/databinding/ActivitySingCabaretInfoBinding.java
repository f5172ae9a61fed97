/*
 * Typed access to the activity_sing_cabaret_info layout: the eight view fields are filled once by
 * the subclass constructor from the views the layout marks with ids. The vm variable holds a
 * SingCabaretInfoVM that callers set through setVm and read back with getVm. The static inflate
 * and bind overloads either build or wrap the view tree and return the binding created for this
 * layout.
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
 * Binding for the activity_sing_cabaret_info layout: its views are found by id.
 */
public abstract class ActivitySingCabaretInfoBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so each field points at the same view for the binding's
   * whole life, and the non-null annotation relies on the layout holding a view with this id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.FrameLayout roomLayout;

  @NonNull
  public final android.widget.ImageView roomImage;

  @NonNull
  public final android.widget.TextView roomNameText;

  @NonNull
  public final android.widget.TextView roomIdText;

  /**
   * Typed as a plain View, as roomBindArea is, so only View methods such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final android.view.View roomClickArea;

  @NonNull
  public final android.view.View roomBindArea;

  @Bindable
  protected me.gardavo.venus.module.user.vm.SingCabaretInfoVM mVm;

  protected ActivitySingCabaretInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout roomLayout, android.widget.ImageView roomImage, android.widget.TextView roomNameText, android.widget.TextView roomIdText, android.view.View roomClickArea, android.view.View roomBindArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roomLayout = roomLayout;
    this.roomImage = roomImage;
    this.roomNameText = roomNameText;
    this.roomIdText = roomIdText;
    this.roomClickArea = roomClickArea;
    this.roomBindArea = roomBindArea;
  }

  /**
   * Abstract here so the subclass can record a dirty bit and request a rebind along with storing
   * the model.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingCabaretInfoVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingCabaretInfoVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingCabaretInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the new root to root, and the binding, not the parent, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingCabaretInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingCabaretInfoBinding>inflateInternal(inflater, R.layout.activity_sing_cabaret_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingCabaretInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingCabaretInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is neither attached nor given layout params, so the caller must
    // add it itself.
    return ViewDataBinding.<ActivitySingCabaretInfoBinding>inflateInternal(inflater, R.layout.activity_sing_cabaret_info, null, false, component);
  }

  public static ActivitySingCabaretInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingCabaretInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingCabaretInfoBinding) bind(component, view, R.layout.activity_sing_cabaret_info);
  }
}
