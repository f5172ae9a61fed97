package me.venus.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Turns a view as it shows now into a picture (a card to post): drawn on white, scaled down to at most
 * the given width.
 */
public final class ImageCompressor {
    private static final ImageCompressor INSTANCE = new ImageCompressor();

    /** A picture made of a view. */
    public static final class Result {
        public final Bitmap bitmap;

        Result(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    /** The view drawn into a picture no wider than maxWidth; null when there is no view or it has no size yet. */
    public Result compress(View view, int maxWidth) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        if (drawn.getWidth() <= maxWidth) {
            return new Result(drawn);
        }
        int height = Math.max(1, drawn.getHeight() * maxWidth / drawn.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(drawn, maxWidth, height, true);
        drawn.recycle();
        return new Result(scaled);
    }
}
