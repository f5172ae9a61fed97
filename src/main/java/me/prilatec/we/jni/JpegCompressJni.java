package me.prilatec.we.jni;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture to JPEG at the given quality (1 to 100) before it is uploaded. This is the
 * platform encoder standing in for the app's native one, which is not part of the source.
 */
public final class JpegCompressJni {

    private JpegCompressJni() {
    }

    /** Writes src as a JPEG to dest (which may be src itself); false when src is no picture. */
    public static boolean compressFile(String src, String dest, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return false;
        }
        File out = new File(dest + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), stream);
        } catch (IOException e) {
            out.delete();
            return false;
        } finally {
            bitmap.recycle();
        }
        File target = new File(dest);
        return (!target.exists() || target.delete()) && out.renameTo(target);
    }

    /**
     * Writes the bitmap as a JPEG to dest, scaled down so that its longer side is at most maxSize
     * pixels (0: kept as it is); the given bitmap stays untouched.
     */
    /** compressBitmap, and the bitmap recycled after when recycle is set. */
    public static boolean compressBitmap(Bitmap bitmap, String dest, int quality, int maxSize, boolean recycle) {
        boolean done = compressBitmap(bitmap, dest, quality, maxSize);
        if (recycle && bitmap != null) {
            bitmap.recycle();
        }
        return done;
    }

    public static boolean compressBitmap(Bitmap bitmap, String dest, int quality, int maxSize) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        Bitmap scaled = bitmap;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && longer > maxSize) {
            float ratio = maxSize / (float) longer;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        File out = new File(dest + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), stream);
        } catch (IOException e) {
            out.delete();
            return false;
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
        File target = new File(dest);
        return (!target.exists() || target.delete()) && out.renameTo(target);
    }
}
