/*
 * Receives a success flag together with the resulting File.
 */
package video.player.listener;

import java.io.File;

/**
 * 返回结果的file
 */

public interface FileCallback {
    public void result(boolean success, File file);
}
