/*
 * Decodes an image file into a Bitmap downsampled so that its width fits a limit. It first reads
 * only the image dimensions, then decodes with a computed sample size, retrying once with a
 * coarser size after OutOfMemoryError. The class also has helpers for allocation size, http/https
 * URL checks and stack-trace strings.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class BitmapUtils {

    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int defaultMax, Bitmap.Config config) {
        if (TextUtils.isEmpty(path)) return null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        int width = opts.outWidth;
        // A width of 0 means the bounds-only pass found no decodable image, so null is returned
        // before any pixel decoding.
        if (width == 0) return null;

        // A maxWidth outside 1..defaultMax falls back to defaultMax; for example, maxWidth 800
        // with defaultMax 1024 gives 800, while 0 or 2000 gives 1024.
        int max = (maxWidth > 0) && (maxWidth <= defaultMax) ? maxWidth : defaultMax;
        int scale = 1;
        if (width > max) {
            // Rounding up keeps the sampled width at or below max: width 2000 with max 800 gives
            // 2.5, which ceil turns into 3.
            scale = (int) Math.ceil((float) width / max);
        }

        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            opts = new BitmapFactory.Options();
            opts.inSampleSize = scale;
            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = config;
            opts.inDither = false;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            fis = new FileInputStream(path);
            try {
                bitmap = BitmapFactory.decodeStream(fis, null, opts);
            } catch (OutOfMemoryError e) {
                // Retry once with a coarser sample size after running out of memory.
                System.gc();
                opts.inSampleSize++;
                // The first stream may already be partly consumed, so it is closed and reopened
                // before the second decode; an OutOfMemoryError on this retry is not an Exception
                // and propagates out of the method.
                fis.close();
                fis = new FileInputStream(path);
                bitmap = BitmapFactory.decodeStream(fis, null, opts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { fis.close(); } catch (IOException ignored) {}
        }
        return bitmap;
    }

    @SuppressLint("NewApi")
    public static int allocatedBytes(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String stackTraceOf(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.getBuffer().toString();
    }
}
