/*
 * Receives progress counted against a maximum, plus a success flag with a File.
 */
package video.player.listener;

import java.io.File;

/**
 * 返回结果的file和int
 */

public interface ProgressFileCallback {

    public void onProgress(int progress,int max);
    public void result(boolean success, File file);
}
