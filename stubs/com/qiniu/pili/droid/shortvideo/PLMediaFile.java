// Replacement for the Qiniu short-video SDK (not served by a registry): a local video file's duration and frames, read with Android's
// MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
    }

    public long getDurationMs() {
        if (!opened) {
            return 0;
        }
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The frame at timeMs (the nearest key frame when keyFrame), scaled to width x height; null if none decodes. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!opened) {
            return null;
        }
        Bitmap frame;
        try {
            frame = retriever.getFrameAtTime(timeMs * 1000,
                    keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            return null;
        }
        if (frame == null) {
            return null;
        }
        if (width > 0 && height > 0 && (frame.getWidth() != width || frame.getHeight() != height)) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        return new PLVideoFrame(frame, timeMs);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        opened = false;
    }
}
