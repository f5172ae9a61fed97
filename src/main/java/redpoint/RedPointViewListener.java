package redpoint;

import android.view.View;

/** The red point view listener under this package's name (see {@link redpointview.RedPointViewListener}). */
public class RedPointViewListener extends redpointview.RedPointViewListener implements RedPointListener {

    public RedPointViewListener(View view, boolean hideWhenEmpty) {
        super(view, hideWhenEmpty);
    }
}
