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
}
