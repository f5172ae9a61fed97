package me.gardavo.venus.module.user.helper.award;

import android.view.ViewGroup;

import me.gardavo.venus.base.model.user.StoreTools;

/**
 * A store tool shown over the page (see DynamicPreviewHelper): its moving picture across the
 * container until tapped or dismissed; a single show leaves by itself after a few seconds.
 */
public class StoreToolsDialog extends DynamicPreviewHelper {
    private static final long SHOW_MILLIS = 5000L;

    private final ViewGroup container;
    private final Runnable hide = this::dismiss;

    public StoreToolsDialog(ViewGroup container) {
        super(container);
        this.container = container;
    }

    public void show(StoreTools tools, boolean loop) {
        container.removeCallbacks(hide);
        play(tools);
        if (!loop) {
            container.postDelayed(hide, SHOW_MILLIS);
        }
    }

    public void dismiss() {
        container.removeCallbacks(hide);
        release();
    }
}
