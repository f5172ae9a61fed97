// Replacement for glide-webpdecoder's WebpDecoder (its real one keeps this setting private): the number of
// decoded frames an animated WebP keeps cached; the app sets it at start.
package com.bumptech.glide.integration.webp.decoder;

public class WebpDecoder {
    public static int MAX_FRAME_BITMAP_CACHE_SIZE = 5;

    private WebpDecoder() {
    }
}
