/*
 * Shows a two-item list dialog and hands the tapped choice to the WeChat platform as a share
 * request, with this object as the listener. The platform's answer comes back through the
 * ShareListener methods: success and failure show a toast, and a cancel does nothing.
 */
package me.venus.base.util;

import android.app.Activity;
import android.app.AlertDialog;

import me.prilatec.third.ShareListener;
import me.prilatec.third.wechat.WechatPlatform;
import share.ShareParams;

/**
 * Shares the app with friends through a third platform; the platforms answer as their stand-ins do.
 */
public class ShareDialog implements ShareListener {
    private final Activity activity;

    public ShareDialog(Activity activity, boolean shareApp) {
        this.activity = activity;
    }

    /** Offers the platforms; a tap shares the app's page. */
    public void show(boolean withImage, boolean withReport) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"微信好友", "朋友圈"}, (dialog, which) -> {
                    ShareParams params = new ShareParams();
                    // The tapped item's index, 0 for the first and 1 for the second, becomes the
                    // share type.
                    params.setShareType(which);
                    params.setTitle(AppCommonUtils.getAppVersionName());
                    WechatPlatform.getInstance().share(activity, params, this);
                })
                .show();
    }

    @Override
    public void onShareComplete(int platformId, Object data) {
        AppCommonUtils.showToast("分享成功");
    }

    @Override
    public void onShareError(int platformId, Throwable error) {
        // Without an error object a fixed failure text is shown; otherwise the error's own
        // message.
        AppCommonUtils.showToast(error == null ? "分享失败" : error.getMessage());
    }

    @Override
    public void onShareCancel(int platformId) {
    }
}
