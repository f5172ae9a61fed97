/*
 * Holds typed references to the views of the VIP status layout, so callers need no findViewById.
 * Both inflate methods end in bind: the one-argument form calls the three-argument form with no
 * parent, which inflates PaymentRes.LayoutIds.viewVipStatus, adds it to the parent if asked, and
 * hands the root to bind. bind looks up eight required children in a fixed order and throws at the
 * first one that is missing, so every public field of a returned object is non-null. Every method
 * except the constructor and getRootLayout first offers its call to PatchProxy through the shared
 * changeQuickRedirect field, and returns the proxy's result when it reports isSupported.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.module.payment.PaymentRes;

/**
 * VIP会员状态视图的ViewBinding
 */
public final class ViewVipStatusBinding implements ViewBinding {
  /**
   * Static and shared by the whole class; each PatchProxy.proxy call here receives it, and a proxy
   * result that reports isSupported is returned instead of running the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set from bind's rootView cast to ConstraintLayout; getRoot returns it through getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BorderForCircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView expiryText;

  /**
   * Private, because bind is the only caller and passes it only after all eight lookups succeed.
   */
  private ViewVipStatusBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull BorderForCircleImageView avatarImage, @NonNull TextView nameText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView levelText,
      @NonNull ImageView iconImage, @NonNull TextView expiryText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.levelText = levelText;
    this.iconImage = iconImage;
    this.expiryText = expiryText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * 通过LayoutInflater充气ViewVipStatusBinding
   *
   * @param inflater LayoutInflater实例
   * @return 绑定对象
   */
  @NonNull
  public static ViewVipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 103392, new Class[]{LayoutInflater.class}, ViewVipStatusBinding.class);
    if (result.isSupported) {
      return (ViewVipStatusBinding) result.result;
    }
    // With a null parent and no attaching, the inflated root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater充气ViewVipStatusBinding，并可选添加到父视图
   *
   * @param inflater       LayoutInflater实例
   * @param parent         父视图
   * @param attachToParent 是否添加到父视图
   * @return 绑定对象
   */
  @NonNull
  public static ViewVipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 103393, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewVipStatusBinding.class);
    if (result.isSupported) {
      return (ViewVipStatusBinding) result.result;
    }
    // attachToRoot is always false here so that the addView below does the attaching, and so that
    // bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(PaymentRes.LayoutIds.viewVipStatus, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过根视图绑定ViewVipStatusBinding
   *
   * @param rootView 根视图
   * @return 绑定对象
   */
  @NonNull
  public static ViewVipStatusBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 103394, new Class[]{View.class}, ViewVipStatusBinding.class);
    if (result.isSupported) {
      return (ViewVipStatusBinding) result.result;
    }
    // Set before each lookup, so when a break leaves the block it still holds the ID of the view
    // that was not found.
    int id;
    // Each break jumps past the return to the error path; the lookups run in field order, so only
    // the first missing view is reported.
    missingId: {
      // 查找进度条
      id = PaymentRes.Ids.progressBarId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // 查找标题文本
      id = PaymentRes.Ids.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // 查找头像图片
      id = PaymentRes.Ids.avatarImageId;
      BorderForCircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // 查找昵称文本
      id = PaymentRes.Ids.nameTextId;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // 查找内容布局
      id = PaymentRes.Ids.contentLayoutId;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // 查找等级文本
      id = PaymentRes.Ids.levelTextId;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // 查找图标图片
      id = PaymentRes.Ids.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // 查找过期时间文本
      id = PaymentRes.Ids.expiryTextId;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewVipStatusBinding((ConstraintLayout) rootView, progressBar, titleText, avatarImage, nameText, contentLayout, levelText, iconImage, expiryText);
    }
    // For example, if the title text is absent, id equals PaymentRes.Ids.titleTextId and the
    // message ends with that ID's resource name; getResourceName throws
    // Resources.NotFoundException for an ID it cannot resolve.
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
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 103395, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the same view as getRootLayout, typed as View to satisfy ViewBinding.
    return getRootLayout();
  }
}
