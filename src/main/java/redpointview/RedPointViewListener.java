package redpointview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/**
 * Shows a red point view while its node has something to show: a text view shows the number (a
 * dot without one); any other view is shown or hidden. With hideWhenEmpty off, an empty node
 * leaves the view as it is.
 */
public class RedPointViewListener implements RedPointListener {

    private final View view;
    private final boolean hideWhenEmpty;

    public RedPointViewListener(View view, boolean hideWhenEmpty) {
        this.view = view;
        this.hideWhenEmpty = hideWhenEmpty;
    }

    public View getView() {
        return view;
    }

    @Override
    public void onRedPointChanged(RedPointValue value) {
        if (view == null) return;
        boolean show = RedPointManager.isShowing(value);
        if (!show) {
            if (hideWhenEmpty) view.setVisibility(View.GONE);
            return;
        }
        if (view instanceof TextView) {
            String n = String.valueOf(value.numberCount);
            ((TextView) view).setText(TextUtils.isEmpty(n) || "0".equals(n) || "null".equals(n) ? "" : n);
        }
        view.setVisibility(View.VISIBLE);
    }
}
