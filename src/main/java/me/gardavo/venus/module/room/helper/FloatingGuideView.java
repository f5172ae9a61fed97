/*
 * Runs a two-step guide over a FriendshipTreeActivity: show adds a tip bar to the host's root
 * view, and tapping its action swaps the bar for a preview layer that holds a snapshot of the
 * host's tree view. Both views are inflated once and reused, and tapping the preview layer or its
 * image removes it. The public showing flag follows whichever step is on screen. show also stores
 * a device-scoped preference that marks the guide as seen.
 */
package me.gardavo.venus.module.room.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cynoZa.LocalCacheKeys;

import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.room.RoomResources;

import one.room.FriendshipTreeActivity;

/**
 * 浮动引导视图
 */
public class FloatingGuideView {

    private FriendshipTreeActivity host;
    private View tipView;
    private View previewView;
    public boolean showing;

    public FloatingGuideView(FriendshipTreeActivity host) {
        this.host = host;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 显示提示条
     */
    public void show() {
        if (host.getRootView() == null) return;
        if (tipView == null) {
            tipView = LayoutInflater.from(host).inflate(RoomResources.LayoutIds.friendship_tree_guide_tip, null, false);
        } else {
            // A reused tip may still be attached, and a view can have only one parent when addView
            // is called, so it is detached first.
            removeTip();
        }
        tipView.findViewById(RoomResources.ViewIds.tip_action)
                .setOnClickListener(v -> onTipClick(v));
        host.getRootView().addView(tipView);
        showing = true;
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("friendshipTreeGuide"), true);
    }

    /**
     * 移除提示条
     */
    private void removeTip() {
        if (tipView != null && tipView.getParent() != null) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        showing = false;
    }

    /**
     * 提示条点击 — 显示预览
     */
    private void onTipClick(View v) {
        removeTip();
        showPreview();
    }

    /**
     * 显示预览图层
     */
    private void showPreview() {
        if (host.getRootView() == null) return;
        if (previewView == null) {
            previewView = LayoutInflater.from(host).inflate(RoomResources.LayoutIds.friendship_tree_guide_preview, null, false);
        } else {
            removePreview();
        }
        ImageView imageView = previewView.findViewById(RoomResources.ViewIds.iv_preview);
        previewView.setOnClickListener(v -> onPreviewClick(v));
        // The snapshot is taken in a posted task, which runs later on the UI thread, after this
        // method has added the preview to the root view; showing becomes true only at that point.
        previewView.post(() -> fillPreviewImage(imageView));
        host.getRootView().addView(previewView);
    }

    /**
     * 移除预览图层
     */
    private void removePreview() {
        if (previewView != null && previewView.getParent() != null) {
            ((ViewGroup) previewView.getParent()).removeView(previewView);
        }
        showing = false;
    }

    /**
     * 截取宿主视图填充到预览图
     */
    private void fillPreviewImage(ImageView imageView) {
        if (host.getTreeView() == null) return;
        int[] pos = new int[2];
        host.getTreeView().getLocationInWindow(pos);
        // The old cache is destroyed before it is rebuilt, so each preview shows the tree as it
        // looks now rather than an earlier snapshot.
        host.getTreeView().destroyDrawingCache();
        host.getTreeView().setDrawingCacheEnabled(true);
        host.getTreeView().buildDrawingCache();
        imageView.setImageBitmap(host.getTreeView().getDrawingCache());
        imageView.setOnClickListener(v -> onImageClick(v));
        showing = true;
    }

    /**
     * 预览图层点击
     */
    private void onPreviewClick(View v) {
        removePreview();
    }

    /**
     * 预览图点击
     */
    private void onImageClick(View v) {
        removePreview();
    }

    /**
     * 隐藏所有引导视图
     */
    public void hideAll() {
        removeTip();
        removePreview();
    }
}
