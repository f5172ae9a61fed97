/*
 * Decodes evenly spaced video frames off the main thread and publishes each one, so the main
 * thread can turn every non-null frame into a bitmap and append it to the thumbnail adapter.
 */
package one.bbs;

import android.os.AsyncTask;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

/**
 * 帧提取任务
 */
public class FrameExtractTask extends AsyncTask<Void, PLVideoFrame, Void> {

    final TrimLayoutListener listener;

    FrameExtractTask(TrimLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (int i = 0; i < this.listener.frameCount; i++) {
            // Frame i is taken at i/frameCount of the duration, so 9 frames over 90000 ms land at
            // 0, 10000, …, 80000 ms, and the very end is never sampled.
            PLVideoFrame videoFrame =
                    this.listener.activity.mediaFile.getVideoFrameByTime((long) (((i * 1.0f) / this.listener.frameCount) * this.listener.activity.totalDuration), true, this.listener.frameWidth, this.listener.frameHeight);
            publishProgress(videoFrame);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(PLVideoFrame... values) {
        super.onProgressUpdate(values);
        PLVideoFrame frame = values[0];
        if (frame != null) {
            this.listener.activity.adapter.addThumbnail(frame.toBitmap());
        }
    }
}
