/*
 * Receives a Bitmap produced as a result through onBitmapReady.
 */
package video.player.listener;

import android.graphics.Bitmap;

/**
 * 返回结果的bitmap
 */

public interface  BitmapCallback {
    public void onBitmapReady(Bitmap bitmap);
}
