/*
 * Writes each listed regular file into a new zip under its bare file name, streaming every file
 * through one reusable buffer.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Packs files into one zip file. */
public final class ZipUtils {
    private ZipUtils() {
    }

    /** Zips the files that exist (by name, no folders) into zipPath, replacing it. */
    public static void zip(List<String> paths, String zipPath) throws IOException {
        File zip = new File(zipPath);
        // getParentFile is null when zipPath has no directory part, as with "out.zip".
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        // FileOutputStream truncates an existing zip. try-with-resources closes the stream, which
        // finishes the zip, even when a copy throws.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buf = new byte[8192];
            for (String path : paths) {
                File file = new File(path);
                // Missing paths and directories are skipped without error.
                if (!file.isFile()) {
                    continue;
                }
                // Two paths with the same base name make ZipOutputStream throw a ZipException for
                // the duplicate entry.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
