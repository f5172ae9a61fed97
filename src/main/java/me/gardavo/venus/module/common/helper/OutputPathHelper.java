package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.LocalVideoInfo;

/**
 * The device's videos for the video picker, read from the media store on a background thread and
 * handed to the page's handler (message 0 with the list), and the file a trimmed video is written
 * to (beside the original, "_trim" added).
 */
public class OutputPathHelper {
    private static final OutputPathHelper INSTANCE = new OutputPathHelper();
    private volatile int generation;

    public static OutputPathHelper getInstance() {
        return INSTANCE;
    }

    public static String getOutputPath(String videoPath) {
        File source = new File(videoPath);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : ".mp4";
        File dir = source.getParentFile();
        return new File(dir == null ? new File(".") : dir, base + "_trim" + ext).getAbsolutePath();
    }

    public void queryVideos(Context context, Uri uri, Handler handler) {
        final int query = generation;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<LocalVideoInfo> videos = new ArrayList<>();
            String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
            try (Cursor cursor = app.getContentResolver().query(uri, columns, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    LocalVideoInfo info = new LocalVideoInfo();
                    info.setVideoPath(cursor.getString(0));
                    info.setVideoTime(cursor.getLong(1));
                    info.setSize(cursor.getLong(2));
                    info.setW(cursor.getInt(3));
                    info.setH(cursor.getInt(4));
                    videos.add(info);
                }
            } catch (Exception ignore) {
                // no access to the media store: an empty list
            }
            if (query == generation && handler != null) {
                handler.sendMessage(Message.obtain(handler, 0, videos));
            }
        }, "video-query").start();
    }

    /**
     * Drops the answers of the queries still running.
     */
    public void clear() {
        generation++;
    }

    public void reset() {
        clear();
    }
}
