package me.gardavo.venus.module.payment.generated.callback;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 点击事件监听器类
 * 实现View.OnClickListener接口，把点击连同标识转交给回调
 */
public final class ClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not checked for null; a null callback fails only when a click arrives.
   */
  final ClickCallback callback;

  final int position;

  /**
   * 构造函数
   * @param callback 点击回调接口
   * @param position 传给回调的标识
   */
  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  /**
   * 点击事件处理方法
   * @param view 被点击的视图
   */
  @Override
  public void onClick(View view) {
    // When a patch supports this method the click is consumed here. Otherwise position goes to the
    // callback unchanged as viewId, so one callback can tell its listeners apart.
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 103400, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }

    // 调用回调接口的点击方法
    callback.onViewClick(position, view);
  }

  /**
   * 点击回调接口
   * 用于定义点击事件的回调方法
   */
  public interface ClickCallback {
    /**
     * 视图点击回调方法
     * @param viewId 监听器创建时给定的标识
     * @param view 被点击的视图
     */
    void onViewClick(int viewId, View view);
  }
}
