package redpointview;

import android.view.View;

import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.module.common.helper.RedPointBinder;

/**
 * Shows a red point view while its node has something to show (see {@link RedPointBinder}: a
 * count on a text view, else a dot). With hideWhenEmpty off, an empty node leaves the view as it is.
 */
public class RedPointViewListener implements RedPointListener {

    private final View view;
    private final boolean hideWhenEmpty;
    private final boolean showNumber;

    public RedPointViewListener(View view, boolean hideWhenEmpty) {
        this(view, hideWhenEmpty, true);
    }

    /** showNumber off: only the dot shows, never the count. */
    public RedPointViewListener(View view, boolean hideWhenEmpty, boolean showNumber) {
        this.view = view;
        this.hideWhenEmpty = hideWhenEmpty;
        this.showNumber = showNumber;
    }

    public View getView() {
        return view;
    }

    @Override
    public void onRedPointChanged(RedPointValue value) {
        RedPointBinder.bind(view, RedPointManager.isShowing(value) ? value : null, hideWhenEmpty, showNumber);
    }
}
