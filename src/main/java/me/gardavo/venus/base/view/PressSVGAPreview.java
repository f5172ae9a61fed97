package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A chat menu icon: shows its drawable, and while locked it looks dimmed; a tap goes to the listener
 * set for its current state.
 */
public class PressSVGAPreview extends AppCompatImageView {
    private boolean locked;
    private int drawableId;

    public PressSVGAPreview(Context context) {
        super(context);
    }

    public PressSVGAPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSvgaClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The drawable shown by showDrawable. */
    public void setClickableFalseDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void showDrawable() {
        if (drawableId != 0) {
            setImageResource(drawableId);
        }
        setAlpha(locked ? 0.4f : 1f);
    }
}
