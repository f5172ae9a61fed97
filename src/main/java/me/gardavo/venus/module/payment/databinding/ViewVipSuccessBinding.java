/*
 * Gives typed access to the VIP success layout's divider, background image, message text and icon.
 * inflate(inflater) delegates to inflate(inflater, null, false), which inflates
 * PaymentRes.LayoutIds.viewVipSuccess without attaching it, adds it to the parent only on request,
 * and passes the root to bind. bind resolves the four children in order and builds the object only
 * when all of them exist; otherwise it throws with the name of the first missing ID. Each method
 * apart from the constructor and getRootLayout first tries PatchProxy with the shared
 * changeQuickRedirect field, and returns that result instead when isSupported is set.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.module.payment.PaymentRes;

/**
 * VIP开通成功视图的ViewBinding
 * 用于管理VIP开通成功界面的各个视图元素
 */
public final class ViewVipSuccessBinding implements ViewBinding {
  /**
   * One static field for the whole class; every PatchProxy.proxy call here reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root that bind received, cast to ConstraintLayout; it is exposed by getRootLayout and
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 分割线VIEW
   */
  @NonNull
  public final View divider;

  /**
   * 背景图片VIEW
   */
  @NonNull
  public final DynamicImageView backgroundImage;

  /**
   * 消息文本VIEW
   */
  @NonNull
  public final TextView messageText;

  /**
   * 图标图片VIEW
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * 构造函数，私有化以禁止外部实例化
   *
   * @param rootLayout      根布局
   * @param divider         分割线VIEW
   * @param backgroundImage 背景图片VIEW
   * @param messageText     消息文本VIEW
   * @param iconImage       图标图片VIEW
   */
  private ViewVipSuccessBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull DynamicImageView backgroundImage, @NonNull TextView messageText,
      @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.backgroundImage = backgroundImage;
    this.messageText = messageText;
    this.iconImage = iconImage;
  }

  /**
   * 获取根布局视图
   *
   * @return 根布局视图
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * 通过LayoutInflater充气ViewVipSuccessBinding
   *
   * @param inflater LayoutInflater实例
   * @return 绑定对象
   */
  @NonNull
  public static ViewVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 103396, new Class[]{LayoutInflater.class}, ViewVipSuccessBinding.class);
    if (result.isSupported) {
      return (ViewVipSuccessBinding) result.result;
    }
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * 充气VIP成功界面视图，并可选是否附加到父视图中
   *
   * @param inflater LayoutInflater对象，用于充气布局
   * @param parent 可选的父视图组，attachToParent为true时添加到此父视图中
   * @param attachToParent 是否将视图附加到父视图组中
   * @return ViewVipSuccessBinding 绑定VIP成功界面的ViewBinding对象
   */
  @NonNull
  public static ViewVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches PatchProxy boxed as a Byte, 1 for true and 0 for false, with
    // Boolean.TYPE as its declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 103397, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewVipSuccessBinding.class);
    if (result.isSupported) {
      return (ViewVipSuccessBinding) result.result;
    }
    // 充气VIP成功界面的布局
    View root = inflater.inflate(PaymentRes.LayoutIds.viewVipSuccess, parent, false);
    // 如果指定了附加到父视图 parent，则将视图添加到parent中
    if (attachToParent) {
      // A null parent throws NullPointerException here when attachToParent is true.
      parent.addView(root);
    }
    // bind gets the inflated layout root, not the parent, because the inflate call above never
    // attaches.
    return bind(root);
  }

  /**
   * 绑定视图资源到ViewBinding对象，用于处理会员支付成功界面的视图初始化。
   * 此方法通过查找布局文件中定义的视图ID，将其与对应的成员变量绑定。
   *
   * @param rootView 视图层次结构的根视图，用于查找子视图
   * @return 返回绑定后的ViewVipSuccessBinding对象，包含了所有视图的引用
   * @throws NullPointerException 当找不到必需的视图时抛出异常
   */
  @NonNull
  public static ViewVipSuccessBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 103398, new Class[]{View.class}, ViewVipSuccessBinding.class);
    if (result.isSupported) {
      return (ViewVipSuccessBinding) result.result;
    }
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception.
    // The checks run divider, background image, message text, then icon, so the first absent one
    // is the one reported.
    missingId: {
      // 查找分割线视图并绑定
      id = PaymentRes.Ids.dividerId;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // 查找背景图片视图并绑定
      id = PaymentRes.Ids.backgroundImageId;
      DynamicImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // 查找消息文本视图并绑定
      id = PaymentRes.Ids.messageTextId;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // 查找图标图片视图并绑定
      id = PaymentRes.Ids.successIconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewVipSuccessBinding((ConstraintLayout) rootView, divider, backgroundImage, messageText, iconImage);
    }
    // For example, a layout without the divider leaves id at PaymentRes.Ids.dividerId, and the
    // exception message is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 获取根视图
   *
   * @return 根视图
   */
  @NonNull
  @Override
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 103399, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the same object as getRootLayout, typed as View for ViewBinding.
    return getRootLayout();
  }
}
