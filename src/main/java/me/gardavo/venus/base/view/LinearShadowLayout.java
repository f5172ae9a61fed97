/*
 * Draws a rounded card with a soft shadow behind this LinearLayout's children. The inner
 * ShadowConfig keeps the card's look in dp and colour resources, and its setters only store
 * values. commit() turns them into the shared paint's colour and shadow layer, then redraws.
 * onDraw insets the card by the blur radius, and at the bottom also by any downward offset, so the
 * shadow fits inside the view's own bounds. The constructor commits the defaults once, so the
 * paint is ready before the first draw.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout on a rounded card with a soft shadow; its look is set through
 * {@link #getShadowConfig()} and takes effect on commit().
 */
public class LinearShadowLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ShadowConfig config = new ShadowConfig();

    public LinearShadowLayout(Context context) {
        this(context, null);
    }

    public LinearShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this line the card would never be painted.
        setWillNotDraw(false);
        // The paint's shadow layer is drawn on a plain shape here, so the view is rendered in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        config.commit();
    }

    public ShadowConfig getShadowConfig() {
        return config;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float inset = config.blurRadius * d;
        // Example at density 2 with blur 3 and yOffset 2: the inset is 6px on each side, and the
        // bottom loses another 4px. A 200px-high view gets a card from y 6 to y 190. A negative
        // yOffset removes nothing extra.
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset - Math.max(config.yOffset, 0) * d);
        canvas.drawRoundRect(rect, config.shadowRadius * d, config.shadowRadius * d, paint);
        super.onDraw(canvas);
    }

    /** Corner radius, blur, offsets (dp) and colours (resources) of the card. */
    public class ShadowConfig {
        float shadowRadius = 8f;
        float blurRadius = 3f;
        float xOffset;
        float yOffset = 2f;
        int shadowColorRes;
        int bgColorRes;

        public ShadowConfig setShadowRadius(float radius) {
            this.shadowRadius = radius;
            return this;
        }

        public ShadowConfig setBlurRadius(float blur) {
            this.blurRadius = blur;
            return this;
        }

        public ShadowConfig setShadowColorRes(int res) {
            this.shadowColorRes = res;
            return this;
        }

        public ShadowConfig setXOffset(float x) {
            this.xOffset = x;
            return this;
        }

        public ShadowConfig setYOffset(float y) {
            this.yOffset = y;
            return this;
        }

        public ShadowConfig setBgColor(int res) {
            this.bgColorRes = res;
            return this;
        }

        public void commit() {
            float d = getResources().getDisplayMetrics().density;
            // A resource id of 0 means "unset". The background then falls back to opaque white,
            // and the next line's shadow falls back to translucent black.
            int bg = bgColorRes != 0 ? getResources().getColor(bgColorRes, null) : 0xFFFFFFFF;
            int shadow = shadowColorRes != 0 ? getResources().getColor(shadowColorRes, null) : 0x33000000;
            paint.setColor(bg);
            // The blur is kept at 0.1px or more, because a radius of 0 would remove the shadow
            // layer altogether.
            paint.setShadowLayer(Math.max(blurRadius * d, 0.1f), xOffset * d, yOffset * d, shadow);
            invalidate();
        }
    }
}
