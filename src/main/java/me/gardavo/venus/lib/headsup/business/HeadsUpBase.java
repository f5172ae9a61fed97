package me.gardavo.venus.lib.headsup.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;

import me.gardavo.venus.base.view.LinearShadowLayout;
import me.gardavo.venus.lib.headsup.HeadsUpManager;

/**
 * One heads-up: a card that slides over the top of the current screen. A subclass gives its
 * layout (or builds its views in onBindView), and may close itself after a time. The manager
 * shows one at a time, the one of the highest priority first.
 */
public abstract class HeadsUpBase {

    private int priority;
    private boolean allowDuplicate;
    private boolean sticky = true;
    private int code;
    private int type;
    private Object style;
    private NotificationCompat.Builder builder;
    private View containerView;
    private LinearShadowLayout linearShadowLayout;

    // ---- settings ----------------------------------------------------------------------------

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Whether it may show while another of its class is shown or waiting. */
    public boolean isAllowDuplicate() {
        return allowDuplicate;
    }

    public void setAllowDuplicate(boolean allowDuplicate) {
        this.allowDuplicate = allowDuplicate;
    }

    /** A sticky heads-up stays over the screens the user moves to; others close on a change of screen. */
    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public HeadsUpBase setCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    public HeadsUpBase setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    public HeadsUpBase setStyle(Object style) {
        this.style = style;
        return this;
    }

    public Object getStyle() {
        return style;
    }

    /** The notification shown instead while the app is in the background. */
    public HeadsUpBase setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
        return this;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public View getContainerView() {
        return containerView;
    }

    public LinearShadowLayout getLinearShadowLayout() {
        return linearShadowLayout;
    }

    public void setLinearShadowLayout(LinearShadowLayout layout) {
        this.linearShadowLayout = layout;
    }

    // ---- what a subclass gives ---------------------------------------------------------------

    /** The layout of the card, or 0 to build it in {@link #createView}. */
    public int getLayoutId() {
        return 0;
    }

    /** The card when there is no layout: an empty shadow card. */
    protected View createView(Context context) {
        LinearShadowLayout card = new LinearShadowLayout(context);
        card.setOrientation(LinearShadowLayout.HORIZONTAL);
        linearShadowLayout = card;
        return card;
    }

    public abstract void onBindView(Context context);

    public boolean shouldAutoDismiss() {
        return true;
    }

    public long getTimeoutMillis() {
        return 5000L;
    }

    public void onShow() {
    }

    public void onResume() {
    }

    public void onDismiss() {
    }

    /** A tap on the card. */
    public void onContentClick(MotionEvent event) {
        dismiss(0);
    }

    // ---- used by the manager -----------------------------------------------------------------

    /** Builds the card for a host screen. */
    public View inflate(Context context, ViewGroup parent) {
        int layout = getLayoutId();
        containerView = layout != 0 ? LayoutInflater.from(context).inflate(layout, parent, false) : createView(context);
        if (containerView.getLayoutParams() == null) {
            containerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        onBindView(context);
        containerView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                onContentClick(event);
                v.performClick();
            }
            return true;
        });
        return containerView;
    }

    /** Closes it after the delay (ms). */
    public void dismiss(long delay) {
        HeadsUpManager.getInstance().dismiss(this, delay);
    }
}
