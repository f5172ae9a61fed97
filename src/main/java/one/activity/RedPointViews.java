package one.activity;

import android.view.View;

/** The red point listener types under the names the settings screens use. */
public final class RedPointViews {

    private RedPointViews() {
    }

    public interface RedPointListener extends redpointview.RedPointListener {
    }

    public static class RedPointViewListener extends redpointview.RedPointViewListener implements RedPointListener {
        public RedPointViewListener(View view, boolean hideWhenEmpty) {
            super(view, hideWhenEmpty);
        }
    }
}
