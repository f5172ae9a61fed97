package video.player.listener;

import android.view.View;

/**
 * Detail：View是否显示的回调接口
 */

public interface ViewVisibilityListener {

    /**
     * 回调当前变量的监听
     *
     * @param isVisibility 是否显示
     */
    void onVisibilityChanged(View childView, boolean isVisibility);
}
