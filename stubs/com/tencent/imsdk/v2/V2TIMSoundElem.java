// Stand-in for the Tencent IM SDK: voice content of a message; its "download" copies the sender's file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    int duration;

    public String getPath() {
        return path;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return path == null ? 0 : (int) new File(path).length();
    }

    public void downloadSound(final String destPath, final V2TIMDownloadCallback callback) {
        final File src = path == null ? null : new File(path);
        if (src == null || !src.isFile()) {
            V2TIMManager.post(() -> callback.onError(6006, "sound file not found"));
            return;
        }
        try {
            File dest = new File(destPath);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            final long size = src.length();
            V2TIMManager.post(() -> {
                // Progress is reported once, at the full size, after the copy has finished,
                // whereas the real SDK reports progress during the download.
                callback.onProgress(new V2ProgressInfo(size, size));
                callback.onSuccess();
            });
        } catch (Exception e) {
            V2TIMManager.post(() -> callback.onError(6006, String.valueOf(e.getMessage())));
        }
    }
}
