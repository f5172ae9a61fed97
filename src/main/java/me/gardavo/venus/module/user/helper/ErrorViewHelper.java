/*
 * Inflates the error tip once. On show, it fills in the message and the user id, adds the view to
 * the container if it is not yet attached, and makes the container visible. The back button
 * finishes the host activity only after setHost has been called.
 */
package me.gardavo.venus.module.user.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.module.user.R;

/** The personal page's error view, in place of a profile that can't be shown: the reason, the user's ID and a way back. */
public class ErrorViewHelper {
    private final FrameLayout container;
    private final View view;
    private Activity host;

    public ErrorViewHelper(FrameLayout container) {
        this.container = container;
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_person_page_error_tip, container, false);
        view.findViewById(R.id.errorTipBack).setOnClickListener(v -> {
            if (host != null) {
                host.finish();
            }
        });
    }

    public void setHost(Activity host) {
        this.host = host;
    }

    public void show(int uid, String msg) {
        ((TextView) view.findViewById(R.id.errorTipText)).setText(msg);
        ((TextView) view.findViewById(R.id.errorTipUid)).setText("ID: " + uid);
        // Adding a view that already has a parent throws, so repeated show calls only update the
        // texts.
        if (view.getParent() == null) {
            container.addView(view);
        }
        container.setVisibility(View.VISIBLE);
    }
}
