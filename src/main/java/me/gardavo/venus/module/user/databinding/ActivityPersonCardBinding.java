/*
 * Declares the data-binding type for the person-card layout, exposing five child views and a
 * PersonCardVM variable, and leaving the binding logic to a concrete subclass. The inflate and
 * bind factories without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which creates the actual binding object. Only the factories that take no component pass through
 * PatchProxy first.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.vm.PersonCardVM;

public abstract class ActivityPersonCardBinding extends ViewDataBinding {
  /**
   * Static hook passed to PatchProxy.proxy in the non-deprecated factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the variable that getViewModel returns; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected PersonCardVM viewModel;

  /**
   * Child views arrive already looked up by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed local fields.
   */
  public ActivityPersonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardFrame, ScrollView scrollView, TextView nameText, View divider,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrame = cardFrame;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls for the viewModel id here.
   */
  public abstract void setViewModel(@Nullable PersonCardVM viewModel);

  @Nullable
  public PersonCardVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPersonCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 129343, new Class[]{ LayoutInflater.class }, ActivityPersonCardBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPersonCardBinding) proxyResult.result;
    }else {
      // Forwards with the default component, ending in inflateInternal with a null root and no
      // attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ActivityPersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 129342, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityPersonCardBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPersonCardBinding) proxyResult.result;
    }else {
      // Adds the default component and forwards to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ActivityPersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Not routed through PatchProxy; the layout id tells ViewDataBinding which layout to inflate
    // and which binding to build.
    return ViewDataBinding.<ActivityPersonCardBinding>inflateInternal(inflater, UserRes.LayoutIds.activityPersonCard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCardBinding>inflateInternal(inflater, UserRes.LayoutIds.activityPersonCard, null, false, component);
  }

  public static ActivityPersonCardBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 129344, new Class[]{ View.class }, ActivityPersonCardBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPersonCardBinding) proxyResult.result;
    }else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ActivityPersonCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this class.
    return (ActivityPersonCardBinding)bind(component, view, UserRes.LayoutIds.activityPersonCard);
  }
}
