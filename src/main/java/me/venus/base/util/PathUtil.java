package me.venus.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Small file helpers of the app's stored files: read and write text, JSON and images by path. */
public final class PathUtil {

    private PathUtil() {
    }

    /** The first length bytes of the file, one char a byte (e.g. "GIF8"); "" when it can't be read. */
    public static String readFileHeader(String path, int length) {
        if (path == null || length <= 0) {
            return "";
        }
        byte[] head = new byte[length];
        int n = 0;
        try (InputStream in = new FileInputStream(path)) {
            int r;
            while (n < length && (r = in.read(head, n, length - n)) > 0) {
                n += r;
            }
        } catch (IOException e) {
            return "";
        }
        return new String(head, 0, n, StandardCharsets.ISO_8859_1);
    }

    /** The file's text, or "" when it is missing or can't be read. */
    public static String readFile(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            return "";
        }
    }

    /** Writes the text to the file (making its folder), appending or replacing; false on failure. */
    public static boolean writeFile(String text, String path, boolean append) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the JSON object's text to the file. */
    public static boolean writeJson(JSONObject json, String path, boolean append) {
        return writeFile(json == null ? "" : json.toJSONString(), path, append);
    }

    /** The file's last change time in ms, 0 when it is missing. */
    public static long lastModified(String path) {
        return path == null ? 0L : new File(path).lastModified();
    }

    /** The text of an asset file, or "" when it is missing. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        } catch (IOException e) {
            return "";
        }
    }

    /** The image file decoded, or null. */
    public static Bitmap decodeBitmap(Context context, String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A copy of the file under its name with the suffix added (".gif"), or null when it could not be made. */
    public static String withSuffix(String path, String suffix) {
        File target = new File(path + suffix);
        try {
            java.nio.file.Files.copy(new File(path).toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return target.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The file's extension without the dot ("mp4"), or "" when it has none. */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Downloads the voice at url into the file path (kept when it is already there, unless
     * overwrite); false when it could not be had.
     */
    public static boolean persistVoice(String path, String url, boolean overwrite) {
        if (path == null || url == null || url.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (file.exists() && file.length() > 0 && !overwrite) {
            return true;
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            saveLocalPath(url, path);
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Remembers the local file of an uploaded address ("" when the file is not kept). */
    public static void saveLocalPath(String url, String localPath) {
        if (url != null) {
            SpUtil.putString("local_path_" + url, localPath == null ? "" : localPath);
        }
    }

    /** Deletes the files under dir whose names end with one of the suffixes (every file when none is given). */
    public static void clearFiles(File dir, String... suffixes) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearFiles(file, suffixes);
                continue;
            }
            boolean match = suffixes.length == 0;
            for (String suffix : suffixes) {
                match |= file.getName().endsWith(suffix);
            }
            if (match) {
                file.delete();
            }
        }
    }

    /** Deletes dir with all it holds. */
    public static void deleteDir(File dir) {
        clearFiles(dir);
        File[] left = dir.listFiles();
        if (left != null) {
            for (File sub : left) {
                deleteDir(sub);
            }
        }
        dir.delete();
    }

    /** The path's last segment (after its last '/'). */
    public static String getFileNameFromPath(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
