package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * An avatar in a circle with a widget (a pendant frame: an image, animated or still) drawn over
 * it. The avatar takes a share of the view's size (0.72 unless given) and stays centred; the
 * widget fills the view. Without a widget only the avatar shows.
 */
public class HeadWithWidgetView extends FrameLayout {

    private static final float DEFAULT_HEAD_SCALE = 0.72f;

    private final ImageView headView;
    private final ImageView widgetView;
    private float headScale = DEFAULT_HEAD_SCALE;
    private int headSize;

    public HeadWithWidgetView(Context context) {
        this(context, null);
    }

    public HeadWithWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        headView = new ImageView(context);
        headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headView, new LayoutParams(0, 0, Gravity.CENTER));
        widgetView = new ImageView(context);
        widgetView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        widgetView.setVisibility(GONE);
        addView(widgetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getHeadImageView() {
        return headView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        int size = headSize > 0 ? headSize : (int) (side * headScale);
        LayoutParams lp = (LayoutParams) headView.getLayoutParams();
        if (lp.width != size || lp.height != size) {
            lp.width = size;
            lp.height = size;
            headView.setLayoutParams(lp);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** The avatar alone (a URL or a drawable). */
    public void setHeadAndWidgetData(Object head) {
        setHeadAndWidget(null, head);
    }

    /** The avatar and its widget (a URL or a drawable; empty for none). */
    public void setHeadAndWidget(Object widget, Object head) {
        headScale = DEFAULT_HEAD_SCALE;
        ImageLoader.loadCircle(headView, head, 0);
        boolean hasWidget = widget instanceof Integer ? (Integer) widget != 0
                : widget != null && !widget.toString().trim().isEmpty();
        widgetView.setVisibility(hasWidget ? VISIBLE : GONE);
        if (hasWidget) ImageLoader.load(widgetView, widget);
        else widgetView.setImageDrawable(null);
        requestLayout();
    }

    /** A drawable widget over the avatar. */
    public void setDrawableWidget(int widgetRes, Object head) {
        setHeadAndWidget(widgetRes, head);
    }

    /** A drawable widget over the avatar, which takes headScale of the view. */
    public void setDrawableWidget(int widgetRes, Object head, float headScale) {
        setHeadAndWidget(widgetRes, head);
        this.headScale = headScale;
        requestLayout();
    }

    /** A background behind the avatar; circle crops the avatar inside it. */
    public void setHeadImageBgResId(int resId, boolean circle) {
        headView.setBackgroundResource(resId);
        if (!circle) headView.setClipToOutline(false);
    }

    public void setHeadPadding(int padding) {
        headView.setPadding(padding, padding, padding, padding);
    }

    /** A fixed size of the avatar in pixels. */
    public void setHeadSize(int size) {
        this.headSize = size;
        requestLayout();
    }

    /** Lets the widget draw past this view: no parent up to root clips its children. */
    public void setTargetClipRootView(View root) {
        ViewParent p = getParent();
        while (p instanceof ViewGroup) {
            ((ViewGroup) p).setClipChildren(false);
            ((ViewGroup) p).setClipToPadding(false);
            if (p == root) break;
            p = p.getParent();
        }
    }
}
