package redpointui;

import android.view.View;

/** The red point view listener under this package's name (see {@link redpointview.RedPointViewListener}). */
public class RedPointViewListener extends redpointview.RedPointViewListener implements RedPointListener, RedPointUiListener {

    public RedPointViewListener(View view, boolean hideWhenEmpty) {
        super(view, hideWhenEmpty);
    }

    public RedPointViewListener(View view, boolean hideWhenEmpty, boolean showNumber) {
        super(view, hideWhenEmpty, showNumber);
    }
}
