package video.player.listener;

/**
 * Detail：View的矩形区域发生变化时的回调接口
 */

public interface RectChangeListener {

    /**
     * 回调View的边界值
     */
    void onRectChanged(int left, int top, int right, int bottom);
}
