/*
 * Builds file paths under the app's "we" folder, one sub folder per kind, creating each folder on
 * first use. It also adds the image server's size and frame parameters to URLs, tells image types
 * apart by name or by a file's first bytes, and decodes, saves and downsamples bitmaps. It
 * publishes files to the gallery and empties folders. All folder methods share appContext, which
 * init sets or context() looks up on first need, so init is not required before use. Many public
 * methods are plain aliases of a few private ones: dir, newPath, appendParams, getVideoMeta and
 * insertToMediaStore.
 */
package me.gardavo.venus.base.image;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Files and URLs of images: where the app keeps its images, caches and recordings (under the app's
 * files folder, one sub folder per kind), the size parameters of the image server's URLs, type checks,
 * and saving, compressing and publishing bitmaps.
 *
 * Paths: a two-part form (name, dir) is the fixed file dir/name; a three-part form (prefix, dir,
 * suffix) is a new file dir/prefix + time + suffix, or, when the prefix is itself a folder path,
 * prefix/dir + time + suffix.
 */
public final class ImageUtils {

    /**
     * Side limit that decodeBitmap's power-of-two sampling works against.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * Application context used for the files folder; set by init or found through reflection.
     */
    private static Context appContext;
    /**
     * Written by getTempPath, and set back to null by clearTempImages, resetSelected and
     * recordClick.
     */
    private static String lastTempPath;

    private ImageUtils() {
    }

    // ---- folders -----------------------------------------------------------------------------

    @SuppressLint("PrivateApi")
    private static Context context() {
        // Looks up the running Application through ActivityThread.currentApplication by
        // reflection. A failure leaves the field null, so the lookup runs again on the next call.
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                appContext = null;
            }
        }
        return appContext;
    }

    public static void init(Context context) {
        // Stores the application context, so that no activity outlives its screen through this
        // field.
        appContext = context.getApplicationContext();
        createDirs();
    }

    public static void init() {
        createDirs();
    }

    public static String getCacheRootPath() {
        Context c = context();
        // The root is <filesDir>/we, or we under the JVM temp folder when no context can be found.
        // It is created when missing, on every call.
        File root = c != null ? new File(c.getFilesDir(), "we") : new File(System.getProperty("java.io.tmpdir"), "we");
        if (!root.exists()) root.mkdirs();
        return root.getAbsolutePath();
    }

    private static String dir(String name) {
        // An empty name maps to "normal". A name with separators, such as "voice/abc", makes
        // nested folders. The path is returned whether or not mkdirs succeeds.
        File d = new File(getCacheRootPath(), TextUtils.isEmpty(name) ? "normal" : name);
        if (!d.exists()) d.mkdirs();
        return d.getAbsolutePath();
    }

    /**
     * Makes the six fixed folders; "sign", "chat" and the per-friend voice folders are made only
     * when first asked for.
     */
    public static void createDirs() {
        dir("normal");
        dir("pub");
        dir("temp");
        dir("voice");
        dir("image");
        dir("other");
    }

    public static void prepareCacheDir() {
        createDirs();
    }

    public static String getImageCacheDir() {
        return dir("image");
    }

    public static String getOtherCacheDir() {
        return dir("other");
    }

    public static String getSignDir() {
        return dir("sign");
    }

    public static String getTempImagePath() {
        // A fixed name, so each temp image overwrites the previous one.
        return dir("temp") + File.separator + "temp_image_jpg";
    }

    public static File ensureAlbumDir() {
        // <shared Pictures>/we on external storage, created when missing.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "we");
        if (!album.exists()) album.mkdirs();
        return album;
    }

    // ---- fixed paths (name, dir) --------------------------------------------------------------

    public static String getFilePath(String name, String dirName) {
        // For example, ("a.jpg", "image") gives <filesDir>/we/image/a.jpg. A null name joins as
        // the text "null".
        return dir(dirName) + File.separator + name;
    }

    public static String getCachePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String getCachedFilePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String getSavePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String buildSavePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String getImagePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String createImagePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String generateFilePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String getTempPath(String name, String dirName) {
        // Remembers the path so the reset methods can forget it.
        lastTempPath = getFilePath(name, dirName);
        return lastTempPath;
    }

    public static String buildCachePath(String name, String dirName) {
        // An empty name returns the folder itself rather than a file inside it.
        return TextUtils.isEmpty(name) ? dir(dirName) : getFilePath(name, dirName);
    }

    public static String buildFilePath(String name, String dirName) {
        return getFilePath(name, dirName);
    }

    public static String getUploadPath(String name, String dirName) {
        // Treats name as a prefix, so each call gives a new timestamped file ending in "_jpg"
        // instead of a fixed file.
        return newPath(name, dirName, "_jpg");
    }

    // ---- new paths (prefix, dir, suffix) -----------------------------------------------------

    private static String newPath(String prefix, String dirName, String suffix) {
        // Null prefix or suffix counts as empty. The file name holds System.currentTimeMillis(),
        // so two calls in the same millisecond give the same path.
        String p = prefix == null ? "" : prefix;
        String s = suffix == null ? "" : suffix;
        // A prefix starting with the separator is taken as a folder. That folder is created, and
        // dirName becomes the start of the file name: ("/x/y", "img", ".jpg") gives
        // /x/y/img<t>.jpg. Otherwise ("img", "temp", "_jpg") gives <root>/temp/img<t>_jpg.
        if (p.startsWith(File.separator)) {
            File d = new File(p);
            if (!d.exists()) d.mkdirs();
            return new File(d, dirName + System.currentTimeMillis() + s).getAbsolutePath();
        }
        return dir(dirName) + File.separator + p + System.currentTimeMillis() + s;
    }

    public static String createImagePath() {
        return newPath("img", "temp", "_jpg");
    }

    public static String createImagePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String buildFilePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String createFilePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String buildCacheFilePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String buildUserFilePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String generateImagePath(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String saveBitmap(String prefix, String dirName, String suffix) {
        return newPath(prefix, dirName, suffix);
    }

    public static String newTempFilePath(Context context, String dirName, String suffix) {
        return newPath("tmp", dirName, suffix);
    }

    public static String createImageFile(Context context, String dirName, String suffix) {
        return newPath("img", dirName, suffix);
    }

    /** A new recording file of a chat between two users. */
    public static String createVoicePath(String myId, String friendId) {
        // One folder per friend under voice, with "none" when the friend id is empty. The file is
        // named myId_<t>.amr.
        String d = dir("voice" + File.separator + (TextUtils.isEmpty(friendId) ? "none" : friendId));
        return d + File.separator + myId + "_" + System.currentTimeMillis() + ".amr";
    }

    /** The local file of a chat image: the path itself when it is local, else its place in the chat folder. */
    public static String resolveImagePath(String imgPath, String myId, String friendId) {
        // Empty paths and anything not http(s) come back unchanged. A URL maps to a name built
        // from its hash code in hex, so the same URL always gives the same local file.
        if (TextUtils.isEmpty(imgPath) || !isNetUrl(imgPath)) return imgPath;
        String d = dir("chat" + File.separator + (TextUtils.isEmpty(friendId) ? "none" : friendId));
        return d + File.separator + myId + "_" + Integer.toHexString(imgPath.hashCode()) + "_jpg";
    }

    // ---- URL parameters of the image server --------------------------------------------------

    /** Adds the size part (for example "/w/200/h/200") to an image URL that has no query yet. */
    public static String appendParams(String url, String params) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(params) || !isNetUrl(url) || url.contains("?")) {
            return url;
        }
        return url + "?imageView2/1" + params;
    }

    public static String appendSize(String url, String params) {
        return appendParams(url, params);
    }

    public static String appendImageParams(String url, String params) {
        return appendParams(url, params);
    }

    public static String appendThumbnailParams(String url, String params) {
        return appendParams(url, params);
    }

    public static String getSizedUrl(String url, String params) {
        return appendParams(url, params);
    }

    public static String resize(String url, String params) {
        return appendParams(url, params);
    }

    public static String resizeUrl(String url, String params) {
        return appendParams(url, params);
    }

    /** Image size parameters ("/w/..") go in as parameters; any other suffix is appended as it is. */
    public static String appendSuffix(String url, String suffix) {
        // A null suffix returns the URL as it is, and a null URL stays null unless the suffix
        // starts with '/'.
        if (suffix != null && suffix.startsWith("/")) return appendParams(url, suffix);
        if (url == null) return null;
        return suffix == null ? url : url + suffix;
    }

    public static String formatUrl(String url) {
        return url == null ? "" : url.trim();
    }

    /** The first frame of a video at the image server: a snapshot at the given second and size. */
    public static String buildVideoCoverUrl(String url, int second, int width, int height) {
        if (TextUtils.isEmpty(url)) return url;
        return url + (url.contains("?") ? "&" : "?") + "vframe/jpg/offset/" + second + "/w/" + width + "/h/" + height;
    }

    // ---- types -------------------------------------------------------------------------------

    private static String lower(String s) {
        // Null-safe, trimmed and lower-cased with the root locale, so type checks don't depend on
        // the device language.
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Reads up to 12 bytes of a local file, enough for the RIFF....WEBP check. ISO-8859-1 maps
     * each byte to one char, so the result can be compared as text. URLs, missing files and read
     * errors give "".
     */
    private static String head(String path) {
        if (TextUtils.isEmpty(path) || isNetUrl(path)) return "";
        File f = new File(path);
        if (!f.isFile()) return "";
        byte[] b = new byte[12];
        try (InputStream in = new FileInputStream(f)) {
            int n = in.read(b);
            return n > 0 ? new String(b, 0, n, "ISO-8859-1") : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** A path, URL, mime type or file head of a gif. */
    public static boolean isGif(String s) {
        String l = lower(s);
        if (l.isEmpty()) return false;
        // Checks by name or mime type first, without touching the disk; "gif8" catches a header
        // string passed in as text.
        if (l.endsWith(".gif") || l.endsWith("_gif") || l.contains(".gif?") || l.equals("image/gif") || l.equals("gif")
                || l.startsWith("gif8")) {
            return true;
        }
        // Last resort: reads the file's first bytes, which means disk I/O for each local path that
        // fails the name checks.
        return head(s).startsWith("GIF8");
    }

    /** A path, URL, mime type or file head of a webp. */
    public static boolean isWebp(String s) {
        String l = lower(s);
        if (l.isEmpty()) return false;
        if (l.endsWith(".webp") || l.endsWith("_webp") || l.contains(".webp?") || l.equals("image/webp") || l.equals("webp")) {
            return true;
        }
        String h = head(s);
        // "RIFF" at offset 0 and "WEBP" at offsets 8 to 11.
        return h.startsWith("RIFF") && h.length() >= 12 && h.substring(8, 12).equals("WEBP");
    }

    public static boolean hasGifSuffix(String url) {
        return lower(url).endsWith(".gif");
    }

    public static boolean hasWebpSuffix(String url) {
        return lower(url).endsWith(".webp");
    }

    public static boolean isPngType(String ext) {
        String l = lower(ext);
        return l.equals("png") || l.equals(".png") || l.equals("image/png");
    }

    public static boolean isJpegType(String ext) {
        String l = lower(ext);
        return l.equals("jpg") || l.equals(".jpg") || l.equals("jpeg") || l.equals(".jpeg") || l.equals("image/jpeg");
    }

    public static boolean isNetUrl(String path) {
        String l = lower(path);
        return l.startsWith("http://") || l.startsWith("https://");
    }

    public static boolean isLocalUri(String path) {
        String l = lower(path);
        // A bare absolute path also counts as local.
        return l.startsWith("file://") || l.startsWith("content://") || l.startsWith("/");
    }

    /** Whether the path's type is in the filter, a list such as "jpg,png" or "image/*". */
    public static boolean matchesFilter(String filter, String path) {
        if (TextUtils.isEmpty(filter)) return true;
        String l = lower(path);
        // The filter splits on commas, semicolons, bars and spaces. "image/png" reduces to "png"
        // and ".jpg" to "jpg", and the path matches if it ends in ".ext" or "_ext". For example,
        // "jpg,png" matches "a_png".
        for (String part : lower(filter).split("[,;| ]+")) {
            if (part.isEmpty()) continue;
            if (part.equals("*") || part.equals("image/*")) return true;
            String ext = part.contains("/") ? part.substring(part.indexOf('/') + 1) : part;
            if (ext.startsWith(".")) ext = ext.substring(1);
            if (l.endsWith("." + ext) || l.endsWith("_" + ext)) return true;
        }
        return false;
    }

    // ---- sizes -------------------------------------------------------------------------------

    /** [width, height, file size] of a local image; zeros when it can't be read. */
    public static long[] readImageSize(String path) {
        // Decodes bounds only, without pixels. A failed decode reports -1 sizes, which Math.max
        // turns into 0.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        File f = path == null ? null : new File(path);
        return new long[]{Math.max(o.outWidth, 0), Math.max(o.outHeight, 0), f != null && f.exists() ? f.length() : 0};
    }

    /** [duration ms, width, height] of a local video or audio file. */
    public static long[] getVideoMeta(String path) {
        // Any runtime error while reading leaves the remaining slots at 0. Metadata values arrive
        // as strings and parse maps missing or non-numeric ones to 0.
        long[] r = new long[3];
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            r[0] = parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            r[1] = parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            r[2] = parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // unreadable file: zeros
        } finally {
            // The retriever is released on every path, and an error from release itself is
            // ignored.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        return r;
    }

    public static long[] getVideoInfo(String path) {
        return getVideoMeta(path);
    }

    public static long[] getImageSize(String path) {
        return getVideoMeta(path);
    }

    /** The bitmap as PNG, in Base64 (no line breaks). */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. NO_WRAP keeps the Base64 text on
        // one line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    public static long getDuration(String path) {
        return getVideoMeta(path)[0];
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads until read returns 0 or -1. The stream is left open for the caller.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- bitmaps -----------------------------------------------------------------------------

    /** Decodes a local image, scaled down by powers of two so that no side exceeds 1280 pixels. */
    public static Bitmap decodeBitmap(String path) {
        // Two passes: bounds first, then pixels with the chosen sample size. A file that can't be
        // read keeps sample 1, and the second decode returns null.
        if (TextUtils.isEmpty(path)) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= MAX_SIDE || o.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || TextUtils.isEmpty(path)) return false;
        File f = new File(path);
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // Parent folders are created first, and an existing file is overwritten. Returns
        // compress's result, or false on an I/O error.
        try (OutputStream out = new FileOutputStream(f)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        return saveBitmap(bitmap, path, quality, Bitmap.CompressFormat.JPEG);
    }

    private static boolean recompress(String path, int quality, Bitmap.CompressFormat format) {
        // Replaces the file in place with a downsampled copy, so the original pixels are lost.
        Bitmap b = decodeBitmap(path);
        return b != null && saveBitmap(b, path, quality, format);
    }

    public static boolean savePng(String path, int quality) {
        return recompress(path, quality, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveJpeg(String path, int quality) {
        return recompress(path, quality, Bitmap.CompressFormat.JPEG);
    }

    /** Scales the image to the width of the background and draws it over the background's top. */
    public static Bitmap scaleBitmap(Bitmap background, Bitmap image) {
        if (background == null) return image;
        if (image == null) return background;
        return combineBitmaps(background, image);
    }

    public static Bitmap combineBitmaps(Bitmap background, Bitmap foreground) {
        if (background == null) return foreground;
        if (foreground == null) return background;
        // A mutable ARGB_8888 copy, so the caller's background bitmap is left untouched.
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        // Scales the foreground to the full width, keeping its aspect ratio. For example, a
        // 540x300 image over a 1080-wide background is drawn at 1080x600 from the top.
        int h = foreground.getWidth() == 0 ? 0 : foreground.getHeight() * out.getWidth() / foreground.getWidth();
        canvas.drawBitmap(foreground, null, new Rect(0, 0, out.getWidth(), h), null);
        return out;
    }

    /** The watermark drawable scaled to a quarter of the given width (null when there is none). */
    public static Bitmap loadWatermark(Context context, int width) {
        if (context == null || width <= 0) return null;
        // Looks up the drawable by name at runtime; 0 means the app has none, and the method
        // returns null.
        int id = context.getResources().getIdentifier("views_watermark", "drawable", context.getPackageName());
        if (id == 0) return null;
        Drawable d = context.getDrawable(id);
        if (d == null) return null;
        int w = Math.max(1, width / 4);
        // For example, width 1080 gives w = 270, and a 200x50 drawable gives h = 50*270/200 = 67.
        // A drawable without an intrinsic width gets w/3. Both sides are kept at 1 or more so
        // createBitmap accepts them.
        int h = d.getIntrinsicWidth() > 0 ? Math.max(1, d.getIntrinsicHeight() * w / d.getIntrinsicWidth()) : w / 3;
        Bitmap b = Bitmap.createBitmap(w, Math.max(1, h), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, Math.max(1, h));
        d.draw(new Canvas(b));
        return b;
    }

    public static void loadWindowBackground(Context context, Window window, int resId) {
        // A zero id or null window is skipped.
        if (window != null && resId != 0) window.setBackgroundDrawableResource(resId);
    }

    /**
     * Compresses local images into the folder dirName; gifs, webps, files ending in keepSuffix and
     * URLs stay as they are. Returns the paths in the same order.
     */
    public static String[] compressImages(String[] paths, String dirName, String keepSuffix) {
        // A null array gives an empty array; otherwise the output has the same length and order as
        // the input.
        if (paths == null) return new String[0];
        String[] out = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            String p = paths[i];
            // These are kept as they are: empty entries, URLs, gifs and webps (checked by name,
            // then by file header), and names ending in keepSuffix, compared case-insensitively.
            if (TextUtils.isEmpty(p) || isNetUrl(p) || isGif(p) || isWebp(p)
                    || (keepSuffix != null && lower(p).endsWith(lower(keepSuffix)))) {
                out[i] = p;
                continue;
            }
            Bitmap b = decodeBitmap(p);
            // Each entry gets its own c<i>_<t>_jpg file in dirName, saved as JPEG at quality 85.
            // If decoding or saving fails, the original path is kept.
            String target = newPath("c" + i + "_", dirName, "_jpg");
            out[i] = b != null && saveBitmap(b, target, 85, Bitmap.CompressFormat.JPEG) ? target : p;
        }
        return out;
    }

    public static String[] processImages(String[] paths, String dirName, String keepSuffix) {
        return compressImages(paths, dirName, keepSuffix);
    }

    public static String[] processUploadPaths(String[] paths, String dirName, String keepSuffix) {
        return compressImages(paths, dirName, keepSuffix);
    }

    // ---- gallery -----------------------------------------------------------------------------

    public static void scanFile(Context context, File file) {
        if (context == null || file == null) return;
        // Asks the media scanner to index the file, through the legacy broadcast.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static void scanFileLegacy(Context context, File file) {
        scanFile(context, file);
    }

    public static void scanFileToGallery(Context context, File file) {
        scanFile(context, file);
    }

    /** Adds the image to the shared pictures (MediaStore); returns its uri, or null. */
    public static Uri insertToMediaStore(Context context, File file) {
        if (context == null || file == null || !file.exists()) return null;
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The mime type comes from the extension: PNG if it is png, JPEG otherwise. A name without
        // a dot is checked whole. "a.PNG" counts as png.
        v.put(MediaStore.Images.Media.MIME_TYPE, isPngType(file.getName().substring(file.getName().lastIndexOf('.') + 1))
                ? "image/png" : "image/jpeg");
        // From API 29, the item is placed under Pictures/we in shared storage.
        if (Build.VERSION.SDK_INT >= 29) v.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/we");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri);
             InputStream in = new FileInputStream(file)) {
            // If the stream can't be opened or the copy fails, the new MediaStore row is deleted,
            // so no empty entry is left behind, and null is returned.
            if (out == null) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }

    public static Uri insertImageToMedia(Context context, File file) {
        return insertToMediaStore(context, file);
    }

    public static Uri scanFileQ(Context context, File file) {
        return insertToMediaStore(context, file);
    }

    public static Uri copyToAlbum(Context context, File file) {
        return insertToMediaStore(context, file);
    }

    public static void saveToGallery(Context context, File file, boolean notify) {
        insertToMediaStore(context, file);
    }

    public static void saveToGalleryLegacy(Context context, File file, boolean notify) {
        scanFile(context, file);
    }

    // ---- clearing ----------------------------------------------------------------------------

    private static void deleteAll(File d) {
        // Deletes the folder's contents depth-first but keeps the folder itself. Failed deletes
        // are ignored.
        File[] fs = d == null ? null : d.listFiles();
        if (fs == null) return;
        for (File f : fs) {
            if (f.isDirectory()) deleteAll(f);
            f.delete();
        }
    }

    public static void clearTempImages() {
        deleteAll(new File(dir("temp")));
        // Also forgets the last temp path, since its file is gone.
        lastTempPath = null;
    }

    public static void clearImageCache() {
        clearTempImages();
    }

    public static void clearCache() {
        clearTempImages();
    }

    public static void resetCache() {
        clearTempImages();
    }

    public static void reset() {
        clearTempImages();
    }

    public static void resetSelected() {
        lastTempPath = null;
    }

    public static void clearPendingUpload() {
        // Empties the pub folder.
        deleteAll(new File(dir("pub")));
    }

    public static void recordClick() {
        lastTempPath = null;
    }

    /** Stops any load into the view and clears its image. */
    public static void clearImage(ImageView view) {
        if (view == null) return;
        Context c = view.getContext();
        // Glide refuses to start or clear a request for a destroyed activity, so in that case only
        // the drawable is removed.
        if (c instanceof android.app.Activity && ((android.app.Activity) c).isDestroyed()) {
            view.setImageDrawable(null);
            return;
        }
        // clear cancels the view's request and releases its resource before the drawable is
        // removed.
        Glide.with(c).clear(view);
        view.setImageDrawable(null);
    }

    public static void recycle(ImageView view) {
        clearImage(view);
    }
}
