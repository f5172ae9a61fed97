/*
 * Abstract data-binding class for the half browser activity layout. It holds the root
 * ConstraintLayout, a FrameLayout and a plain View taken from the inflated layout, plus a bindable
 * HalfBrowserVM that the concrete subclass stores through setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activityHalfBrowser layout ID. The non-deprecated overloads supply DataBindingUtil's default
 * component. Those three entry points first call PatchProxy and return the patch's result instead
 * when it reports isSupported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.module.common.vm.HalfBrowserVM;

public abstract class ActivityHalfBrowserBinding extends ViewDataBinding {

  /**
   * Read by each PatchProxy.proxy call in this class; when the returned result has isSupported
   * set, that result replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View contentView;

  /**
   * Protected so the concrete subclass can assign it in its setViewModel; getViewModel returns it
   * unchanged, so it is null until a model is set.
   */
  @Bindable
  protected HalfBrowserVM viewModel;

  /**
   * The subclass resolves the three views from its mapped bindings array and passes them in; the
   * base class only keeps the references.
   */
  public ActivityHalfBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.contentView = contentView;
  }

  @NonNull
  public static ActivityHalfBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 322, new Class[]{LayoutInflater.class}, ActivityHalfBrowserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHalfBrowserBinding) patchProxyResult.result;
    }
    // Delegates to the two-argument overload below, so the layout is inflated with no parent and
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHalfBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte holding 1 or 0 for the patch argument array, while
    // Boolean.TYPE records its declared parameter type.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 321, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityHalfBrowserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHalfBrowserBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHalfBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activityHalfBrowser into root when attachToRoot is true and returns
    // the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activityHalfBrowser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHalfBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activityHalfBrowser, null, false, component);
  }

  public static ActivityHalfBrowserBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 323, new Class[]{View.class}, ActivityHalfBrowserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHalfBrowserBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activityHalfBrowser layout, because the
    // binding is looked up by that layout ID.
    return (ActivityHalfBrowserBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.activityHalfBrowser);
  }

  @Nullable
  public HalfBrowserVM getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses decide how a new model is applied; the Impl class only stores it.
   */
  public abstract void setViewModel(@Nullable HalfBrowserVM value);
}
