package me.venus.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.List;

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

    /** A picture made of several views, one below the other; its bitmap may be replaced (e.g. laid on a background). */
    public static final class GeneratedImage {
        private Bitmap bitmap;

        GeneratedImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public static ImageCompressor instance() {
        return INSTANCE;
    }

    /** The views that have a size, drawn one below the other and scaled to at most maxWidth; null when none has. */
    public GeneratedImage compressViews(List<View> views, int maxWidth) {
        int width = 0;
        int height = 0;
        for (View view : views) {
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                width = Math.max(width, view.getWidth());
                height += view.getHeight();
            }
        }
        if (width == 0) {
            return null;
        }
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.WHITE);
        for (View view : views) {
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                view.draw(canvas);
                canvas.translate(0, view.getHeight());
            }
        }
        if (width <= maxWidth) {
            return new GeneratedImage(drawn);
        }
        Bitmap scaled = Bitmap.createScaledBitmap(drawn, maxWidth, Math.max(1, height * maxWidth / width), true);
        drawn.recycle();
        return new GeneratedImage(scaled);
    }

    /** The views drawn one below the other into a picture no wider than maxWidth; null when none has a size. */
    public Bitmap compress(List<View> views, int maxWidth) {
        GeneratedImage image = compressViews(views, maxWidth);
        return image == null ? null : image.getBitmap();
    }

    /** The view drawn as compress(view, maxWidth) draws it; the image's bitmap is null when there is none. */
    public GeneratedImage generateViewImage(View view, int maxWidth) {
        Result drawn = compress(view, maxWidth);
        return new GeneratedImage(drawn == null ? null : drawn.bitmap);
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
