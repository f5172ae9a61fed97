/*
 * Builds lists of MusicInfo for the songs on the device in two ways. queryMusic reads the media
 * store's rows flagged as music and skips empty, repeated or vanished paths. scanMusicFiles walks
 * external storage recursively and keeps visible files that have a known audio extension and are
 * at least MIN_SIZE bytes. Both pass each entry through readFormat, which opens the file with
 * MediaExtractor and fills in sample rate, channel count and, when absent, duration from the first
 * audio track.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.gardavo.venus.base.model.chat.MusicInfo;

/**
 * The songs on the device, for the local music page: those the system's media library knows
 * (queryMusic), or those found by walking the storage folders (scanMusicFiles); each with its
 * format read from the file.
 */
public class LocalMusicHelper {

    /**
     * isAudio compares these against the end of the lower-cased file name.
     */
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".flac", ".ogg"};
    /** Files shorter than this (bytes) are ringtones and sounds, not songs. */
    private static final long MIN_SIZE = 100 * 1024;
    /**
     * scan returns as soon as depth exceeds this value. The storage root is depth 0, so folders
     * from depth 0 through 6 have their files examined.
     */
    private static final int MAX_DEPTH = 6;

    /**
     * A linear search for value. A null or empty array gives false.
     */
    public static boolean contains(int[] values, int value) {
        if (values == null) {
            return false;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** The songs of the system's media library (music only), with their format. */
    public static List<MusicInfo> queryMusic(Context context) {
        List<MusicInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        // try-with-resources closes the cursor on every path, including the early return when the
        // resolver gives no cursor.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + "!=0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER)) {
            if (cursor == null) {
                return list;
            }
            Set<String> seen = new HashSet<>();
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // The isEmpty check runs first, so no File is built from an empty path. seen.add
                // returns false for a path already taken, which skips duplicate rows. isFile drops
                // rows whose file no longer exists.
                if (TextUtils.isEmpty(path) || !seen.add(path) || !new File(path).isFile()) {
                    continue;
                }
                MusicInfo info = new MusicInfo();
                info.path = path;
                // An empty title falls back to the file name without its extension; for example,
                // "/sdcard/Music/song.mp3" becomes "song".
                info.musicName = TextUtils.isEmpty(cursor.getString(1)) ? baseName(path) : cursor.getString(1);
                info.singer = cursor.getString(2);
                // The media store's duration is in milliseconds. readFormat fills duration in only
                // when this value is 0 or less.
                info.duration = cursor.getLong(3);
                info.size = cursor.getLong(4);
                readFormat(info);
                list.add(info);
            }
        }
        return list;
    }

    /** The song files under the shared storage (music and download folders first, then the rest). */
    public static List<MusicInfo> scanMusicFiles(Context context) {
        List<MusicInfo> list = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.isDirectory()) {
            return list;
        }
        scan(root, 0, list);
        return list;
    }

    private static void scan(File dir, int depth, List<MusicInfo> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for a folder that cannot be read.
        if (files == null || depth > MAX_DEPTH) {
            return;
        }
        for (File file : files) {
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, depth + 1, out);
            } else if (isAudio(file.getName()) && file.length() >= MIN_SIZE) {
                MusicInfo info = new MusicInfo();
                info.path = file.getAbsolutePath();
                info.musicName = baseName(file.getName());
                info.size = file.length();
                readFormat(info);
                out.add(info);
            }
        }
    }

    private static boolean isAudio(String name) {
        // Locale.ROOT keeps the lowering independent of the device language, so "Track.MP3"
        // becomes "track.mp3" and matches ".mp3".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : AUDIO_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private static String baseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 leaves names that start with a dot whole. Only the last extension is cut, so
        // "a.b.mp3" becomes "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Sample rate, channel count and (when the library gave none) length of the file's audio track. */
    private static void readFormat(MusicInfo info) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            // An unreadable or unsupported file throws here, and the catch below swallows it.
            extractor.setDataSource(info.path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Tracks whose MIME type is not audio are skipped. The loop stops after the first
                // audio track, so later audio tracks are never read.
                if (mime == null || !mime.startsWith("audio/")) {
                    continue;
                }
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    info.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    info.channelCnt = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
                if (info.duration <= 0 && format.containsKey(MediaFormat.KEY_DURATION)) {
                    // MediaFormat gives duration in microseconds, and dividing by 1000 matches the
                    // media store's milliseconds. For example, 215,000,000 µs becomes 215,000 ms.
                    info.duration = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                }
                break;
            }
        } catch (Exception e) {
            // an unreadable file keeps sample rate and channels 0, so the page marks it unsupported
        } finally {
            // Runs after success and failure alike, so the extractor's native resources are freed
            // for every file.
            extractor.release();
        }
    }
}
