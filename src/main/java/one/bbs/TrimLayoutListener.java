/*
 * Carries the thumbnail count and pixel size, and waits for the thumbnail list's layout pass
 * before starting frame extraction, which reads these fields and the activity's media file.
 */
package one.bbs;

import android.view.ViewTreeObserver;

/**
 * 布局监听器
 */
public class TrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 缩略图个数
     */
    final int frameCount;
    /**
     * 每个缩略图的宽度
     */
    final int frameWidth;
    /**
     * Decode height in pixels, passed with frameWidth.
     */
    final int frameHeight;
    /**
     * 裁剪类的实例
     */
    final VideoTrimActivity activity;

    TrimLayoutListener(final VideoTrimActivity activity, int count, int frameWidth, int frameHeight) {
        this.activity = activity;
        this.frameCount = count;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    @Override
    public void onGlobalLayout() {
        //移除布局监听器，避免重复调用
        this.activity.thumbnailList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        //执行帧提取
        new FrameExtractTask(this).execute();
    }
}
