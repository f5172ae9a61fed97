// Replacement for the WebP part of glide-webpdecoder (served, but its decoder lacks the public setting the code
// writes, so the library can't be used): reads a WebP file's RIFF chunks to count its frames.
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WebpImage {
    private final int frameCount;

    private WebpImage(int frameCount) {
        this.frameCount = frameCount;
    }

    /** Parses a WebP file: "RIFF" size "WEBP", then chunks; an animation has one ANMF chunk per frame. */
    public static WebpImage create(byte[] data) {
        if (data == null || data.length < 12 || !tag(data, 0).equals("RIFF") || !tag(data, 8).equals("WEBP")) {
            throw new IllegalArgumentException("not a WebP image");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int frames = 0;
        boolean image = false;
        int offset = 12;
        while (offset + 8 <= data.length) {
            String chunk = tag(data, offset);
            long size = buffer.getInt(offset + 4) & 0xffffffffL;
            if (size > data.length) {
                break;
            }
            if (chunk.equals("ANMF")) {
                frames++;
            } else if (chunk.equals("VP8 ") || chunk.equals("VP8L")) {
                image = true;
            }
            offset += 8 + (int) size + (int) (size & 1);
        }
        if (frames == 0 && !image) {
            throw new IllegalArgumentException("WebP image has no frames");
        }
        return new WebpImage(Math.max(frames, 1));
    }

    private static String tag(byte[] data, int offset) {
        return new String(data, offset, 4, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public int getFrameCount() {
        return frameCount;
    }
}
