package me.gardavo.venus.base.image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/** Keeps played videos on disk: a finished download is found again by its URL. */
public final class VideoCache {

    private static final VideoCache INSTANCE = new VideoCache();
    private final Set<String> loading = new HashSet<>();

    private VideoCache() {
    }

    public static VideoCache getInstance() {
        return INSTANCE;
    }

    private File fileOf(String url) {
        return new File(ImageUtils.getFilePath(Integer.toHexString(url.hashCode()) + "_" + url.length() + "_mp4", "video"));
    }

    /** The local file of a cached video, or "" when it is not (yet) cached. */
    public String getCachePath(String url) {
        if (url == null) return "";
        File f = fileOf(url);
        return f.isFile() && f.length() > 0 ? f.getAbsolutePath() : "";
    }

    /** Downloads the video in the background; a second call while it loads does nothing. */
    public void cache(final String url) {
        if (url == null || !getCachePath(url).isEmpty()) return;
        synchronized (loading) {
            if (!loading.add(url)) return;
        }
        new Thread(() -> {
            File target = fileOf(url);
            File part = new File(target.getPath() + ".part");
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[16384];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
                part.renameTo(target);
            } catch (Exception e) {
                part.delete();
            } finally {
                if (c != null) c.disconnect();
                synchronized (loading) {
                    loading.remove(url);
                }
            }
        }, "video-cache").start();
    }

    /** Drops the cached videos (not those still downloading), so they are fetched fresh. */
    public void clear() {
        File[] files = new File(ImageUtils.getFilePath("", "video")).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().endsWith("_mp4")) f.delete();
        }
    }
}
