/*
 * Declares the data-binding class for the mine-more layout: a screen rooted at a FrameLayout, with
 * its many text, image and container views exposed as final fields, plus a bindable MineMoreVM
 * variable. Instances are never created here; the static inflate and bind methods hand the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * binding. The non-deprecated overloads first consult the Robust PatchProxy, then forward to the
 * component-taking overloads with DataBindingUtil's default component. How the view model is
 * applied is left to whatever implements setVm.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.InterceptLinearLayout;
import me.gardavo.venus.module.user.vm.MineMoreVM;

public abstract class ActivityMineMoreBinding extends ViewDataBinding {
  /**
   * Robust hook for the three patchable static methods; the deprecated overloads never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each view field is assigned once in the constructor, and this class does no null checks of its
   * own, so the non-null annotations rely on what the constructor's caller passes.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final FrameLayout settingLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final FrameLayout helpLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final InterceptLinearLayout interceptLayout;

  @NonNull
  public final FrameLayout weiboLayout;

  @NonNull
  public final TextView weiboText;

  @NonNull
  public final TextView douyinText;

  @NonNull
  public final FrameLayout douyinLayout;

  @NonNull
  public final TextView kuaishouText;

  @NonNull
  public final TextView kuaishouLayout;

  @NonNull
  public final TextView bilibiliText;

  @NonNull
  public final TextView bilibiliLayout;

  @NonNull
  public final TextView xiaohongshuText;

  @NonNull
  public final TextView xiaohongshuLayout;

  @NonNull
  public final TextView toutiaoText;

  @NonNull
  public final FrameLayout toutiaoLayout;

  @NonNull
  public final TextView zhihuText;

  @NonNull
  public final TextView zhihuLayout;

  @NonNull
  public final TextView weibo2Text;

  @NonNull
  public final FrameLayout weibo2Layout;

  @NonNull
  public final TextView logText;

  @NonNull
  public final TextView logLayout;

  @NonNull
  public final TextView logDivider;

  @NonNull
  public final FrameLayout logoutLayout;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView footerText;

  /**
   * Marked Bindable so data binding can treat vm as an observable property; protected so
   * implementers of setVm can store the new value.
   */
  @Bindable
  protected MineMoreVM vm;

  /**
   * The constructor passes the binding component, root view and local field count to
   * ViewDataBinding, then stores each view; the arguments are positional, so a caller must supply
   * them in exactly the declared order or views land in the wrong fields.
   */
  public ActivityMineMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView nameText, TextView levelText, TextView balanceText,
      TextView couponText, FrameLayout headerLayout, ImageView avatarImage, TextView signText,
      TextView inviteText, View divider, TextView aboutText, TextView feedbackText,
      TextView versionText, TextView cacheText, TextView logoutText, TextView settingText,
      FrameLayout settingLayout, TextView privacyText, TextView agreementText, TextView helpText,
      FrameLayout helpLayout, TextView contactText, TextView emailText, TextView phoneText,
      FrameLayout phoneLayout, TextView wechatText, TextView qqText,
      InterceptLinearLayout interceptLayout, FrameLayout weiboLayout, TextView weiboText,
      TextView douyinText, FrameLayout douyinLayout, TextView kuaishouText,
      TextView kuaishouLayout, TextView bilibiliText, TextView bilibiliLayout,
      TextView xiaohongshuText, TextView xiaohongshuLayout, TextView toutiaoText,
      FrameLayout toutiaoLayout, TextView zhihuText, TextView zhihuLayout, TextView weibo2Text,
      FrameLayout weibo2Layout, TextView logText, TextView logLayout, TextView logDivider,
      FrameLayout logoutLayout, TextView copyrightText, TextView footerText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.balanceText = balanceText;
    this.couponText = couponText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.signText = signText;
    this.inviteText = inviteText;
    this.divider = divider;
    this.aboutText = aboutText;
    this.feedbackText = feedbackText;
    this.versionText = versionText;
    this.cacheText = cacheText;
    this.logoutText = logoutText;
    this.settingText = settingText;
    this.settingLayout = settingLayout;
    this.privacyText = privacyText;
    this.agreementText = agreementText;
    this.helpText = helpText;
    this.helpLayout = helpLayout;
    this.contactText = contactText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.phoneLayout = phoneLayout;
    this.wechatText = wechatText;
    this.qqText = qqText;
    this.interceptLayout = interceptLayout;
    this.weiboLayout = weiboLayout;
    this.weiboText = weiboText;
    this.douyinText = douyinText;
    this.douyinLayout = douyinLayout;
    this.kuaishouText = kuaishouText;
    this.kuaishouLayout = kuaishouLayout;
    this.bilibiliText = bilibiliText;
    this.bilibiliLayout = bilibiliLayout;
    this.xiaohongshuText = xiaohongshuText;
    this.xiaohongshuLayout = xiaohongshuLayout;
    this.toutiaoText = toutiaoText;
    this.toutiaoLayout = toutiaoLayout;
    this.zhihuText = zhihuText;
    this.zhihuLayout = zhihuLayout;
    this.weibo2Text = weibo2Text;
    this.weibo2Layout = weibo2Layout;
    this.logText = logText;
    this.logLayout = logLayout;
    this.logDivider = logDivider;
    this.logoutLayout = logoutLayout;
    this.copyrightText = copyrightText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so an implementing class decides how a new view model is stored and used.
   */
  public abstract void setVm(@Nullable MineMoreVM vm);

  /**
   * Returns the field directly, so the result is null until an implementation of setVm assigns it.
   */
  @Nullable
  public MineMoreVM getVm() {
    return vm;
  }

  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 351, new Class[] {LayoutInflater.class}, ActivityMineMoreBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityMineMoreBinding) proxyResult.result;
    }else {
      // Routes through the deprecated component overload with no parent and no attach, using
      // DataBindingUtil's default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 350, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMineMoreBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityMineMoreBinding) proxyResult.result;
    }else {
      // Same path as the one-argument inflate, but keeps the caller's root and attach flag.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ActivityMineMoreBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 352, new Class[]{View.class}, ActivityMineMoreBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityMineMoreBinding) proxyResult.result;
    }else {
      // Binds an already inflated view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  /**
   * The deprecated overloads skip the patch check and take the binding component explicitly,
   * passing a null component through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with a null parent and no attach, then binds it in one
    // step; the type argument supplies the cast.
    return ViewDataBinding.<ActivityMineMoreBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityMineMoreLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through attachToRoot,
    // so no addView call is needed here.
    return ViewDataBinding.<ActivityMineMoreBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityMineMoreLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes the result is of this class's type.
    return (ActivityMineMoreBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.activityMineMoreLayout);
  }
}
