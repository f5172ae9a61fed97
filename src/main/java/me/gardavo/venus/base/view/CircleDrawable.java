/*
 * Draws a bitmap clipped to a circle. A clamped bitmap shader is scaled and centred whenever the
 * bounds change, and draw paints a circle the size of the shorter side with that shader.
 */
package me.gardavo.venus.base.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** A bitmap drawn as a circle (centre-cropped to its bounds). */
public class CircleDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onBoundsChange(Rect b) {
        // The scale is the larger of the two ratios, so the bitmap covers the bounds. For example,
        // a 200x100 bitmap in 100x100 bounds scales by 1 and shifts left by 50, showing its middle
        // square.
        float scale = Math.max(b.width() / (float) bitmap.getWidth(), b.height() / (float) bitmap.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(b.left + (b.width() - bitmap.getWidth() * scale) / 2f, b.top + (b.height() - bitmap.getHeight() * scale) / 2f);
        paint.getShader().setLocalMatrix(m);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the shorter bitmap side in both directions, which gives a square.
        return Math.min(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.min(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because pixels outside the circle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
