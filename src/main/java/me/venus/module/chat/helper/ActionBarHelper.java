package me.venus.module.chat.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.venus.base.util.DensityUtil;

/**
 * Shows one tip bubble (an icon) at the bottom of a container, lifted by an offset; a tap or the
 * next bubble takes it away.
 */
public class ActionBarHelper {

    private static final long SHOW_MILLIS = 3000L;

    protected final ViewGroup container;
    private ImageView bubble;
    private int offset;

    public ActionBarHelper(ViewGroup container) {
        this.container = container;
    }

    public boolean isShown() {
        return bubble != null && bubble.getParent() != null;
    }

    public void hide() {
        if (isShown()) {
            container.removeView(bubble);
        }
        bubble = null;
    }

    /** Extra lift of the next bubble, in px. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Shows iconRes marginDp (plus the offset) above the container's bottom. */
    public void showPanel(int marginDp, int iconRes) {
        hide();
        bubble = new ImageView(container.getContext());
        bubble.setImageResource(iconRes);
        bubble.setOnClickListener(v -> hide());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtil.dp2px(marginDp) + offset;
        container.addView(bubble, params);
    }

    /** Brings the shown bubble into view and lets it go after a few seconds. */
    public void refresh() {
        if (!isShown()) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        ImageView shown = bubble;
        shown.postDelayed(() -> {
            if (bubble == shown) {
                hide();
            }
        }, SHOW_MILLIS);
    }
}
