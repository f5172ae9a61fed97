/*
 * Copies a video byte for byte to a new file under ImageUtils.getOtherCacheDir(), on a new thread
 * for each compress call. Progress is reported as the share of bytes copied so far. After the
 * copy, MediaMetadataRetriever reads the copy's width and height, and then onSuccess runs. Every
 * callback runs on that worker thread, and cancel sets a flag that the copy loop checks before
 * each write.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.gardavo.venus.base.image.ImageUtils;

/**
 * Prepares a video for sending, on a worker thread: the video is written to a file of its own in
 * the temp folder, as it is (its frames are not encoded again), and its size is read from it.
 */
public class VideoCompressHelper {

    /** Hears the preparation's progress (0..1) and its end: the output file, or why it failed. */
    public interface CompressCallback {
        void onProgress(VideoCompressHelper helper, float percent);

        void onSuccess(VideoCompressHelper helper, String output);

        void onFailure(VideoCompressHelper helper, String msg);
    }

    /**
     * Checked once per 64 KiB chunk; once it is set, compress deletes the output and returns
     * without calling onSuccess or onFailure.
     */
    private volatile boolean cancelled;
    /**
     * Set by readSize just before onSuccess, so the getters hold the size inside that callback; 0
     * when the size could not be read.
     */
    private int outputWidth;
    private int outputHeight;

    public VideoCompressHelper(Context context) {
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void cancel() {
        cancelled = true;
    }

    public void compress(final String path, final CompressCallback callback) {
        new Thread(() -> {
            File source = new File(path);
            File output = new File(ImageUtils.getOtherCacheDir(), "video_" + System.currentTimeMillis() + "_" + source.getName());
            // The floor of 1 keeps the division below finite for a zero-length file; for example,
            // a 200 KiB file reports 0.32, 0.64, 0.96 and then 1.0.
            long total = Math.max(1L, source.length());
            long done = 0;
            // A missing source throws FileNotFoundException here, which lands in the IOException
            // branch.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    if (cancelled) {
                        output.delete();
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    callback.onProgress(this, done / (float) total);
                }
            } catch (IOException e) {
                // Removes the partial copy, so a failed run leaves no file behind.
                output.delete();
                callback.onFailure(this, "视频处理失败");
                return;
            }
            readSize(output.getAbsolutePath());
            callback.onSuccess(this, output.getAbsolutePath());
        }, "video-compress").start();
    }

    private void readSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            outputWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            outputHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            outputWidth = 0;
            outputHeight = 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }

    private static int parse(String value) {
        try {
            // A null or non-numeric value becomes 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
