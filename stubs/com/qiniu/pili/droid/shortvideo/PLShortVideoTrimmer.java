// Replacement for the Qiniu short-video SDK (not served by a registry): cuts a time range out of a local video into a new file by copying
// its encoded samples (Android's MediaExtractor and MediaMuxer), without re-encoding. Runs on its own thread; the
// listener is told on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;

public class PLShortVideoTrimmer {
    public enum TRIM_MODE { FAST, ACCURATE }

    public static final int ERROR_IO = -1;
    public static final int ERROR_INVALID_RANGE = -2;

    private final String srcPath;
    private final String destPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean canceled;
    private Thread worker;

    public PLShortVideoTrimmer(Context context, String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Times are milliseconds into the source. */
    public void trim(final long startMs, final long endMs, final TRIM_MODE mode, final PLVideoSaveListener listener) {
        canceled = false;
        if (startMs < 0 || endMs <= startMs) {
            mainHandler.post(() -> listener.onSaveVideoFailed(ERROR_INVALID_RANGE));
            return;
        }
        worker = new Thread(() -> {
            int result = copyRange(startMs * 1000, endMs * 1000, mode, listener);
            if (canceled) {
                new File(destPath).delete();
                mainHandler.post(listener::onSaveVideoCanceled);
            } else if (result == 0) {
                mainHandler.post(() -> listener.onSaveVideoSuccess(destPath));
            } else {
                new File(destPath).delete();
                mainHandler.post(() -> listener.onSaveVideoFailed(result));
            }
        }, "PLShortVideoTrimmer");
        worker.start();
    }

    private int copyRange(long startUs, long endUs, TRIM_MODE mode, final PLVideoSaveListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                muxerTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // Both modes start at a key frame here. FAST uses the key frame at or before startUs,
            // and ACCURATE uses the nearest one, which may come after startUs. The SDK's accurate
            // mode decodes and re-encodes to cut at the exact time.
            extractor.seekTo(startUs, mode == TRIM_MODE.FAST
                    ? MediaExtractor.SEEK_TO_PREVIOUS_SYNC : MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            int lastPercent = -1;
            while (!canceled) {
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (info.size < 0 || timeUs > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.offset = 0;
                info.presentationTimeUs = timeUs - firstUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(muxerTracks[extractor.getSampleTrackIndex()], buffer, info);
                final int percent = (int) (100 * (timeUs - startUs) / Math.max(1, endUs - startUs));
                if (percent != lastPercent && percent >= 0) {
                    lastPercent = percent;
                    mainHandler.post(() -> listener.onProgressUpdate(Math.min(percent, 100) / 100f));
                }
                extractor.advance();
            }
            muxer.stop();
            return 0;
        } catch (Exception e) {
            return ERROR_IO;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void cancelTrim() {
        canceled = true;
    }

    public void destroy() {
        canceled = true;
        worker = null;
    }
}
