/*
 * The constructor inflates layoutRes into a new FrameLayout, adds it to root and leaves it gone.
 * show fills in the title and description and makes the container visible; hide and isShowing only
 * set and read that visibility, so the view can be shown and hidden again and again.
 */
package me.venus.module.chat.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.one.R;

/**
 * The location permission hint laid over a page: a title, a line of why, and a button that runs
 * the page's action (asking for the permission). Hidden until show().
 */
public class LocationPermView {

    /** What the button does. */
    public interface Action {
        void onAction();
    }

    private final FrameLayout container;
    private final TextView title;
    private final TextView desc;

    public LocationPermView(ViewGroup root, Action action, int layoutRes) {
        container = new FrameLayout(root.getContext());
        // attachToRoot is true, so the layout's views go straight into container and are found
        // there by id below.
        LayoutInflater.from(root.getContext()).inflate(layoutRes, container, true);
        container.setVisibility(View.GONE);
        // MATCH_PARENT makes the hint cover the whole root once it is visible.
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A layout without these ids gives null here; show and the click setup then skip that
        // view.
        title = container.findViewById(R.id.lbs_perm_title);
        desc = container.findViewById(R.id.lbs_perm_desc);
        View open = container.findViewById(R.id.lbs_perm_open);
        if (open != null) {
            open.setOnClickListener(v -> {
                if (action != null) {
                    action.onAction();
                }
            });
        }
    }

    public void show(CharSequence titleText, CharSequence descText) {
        if (title != null) {
            title.setText(titleText);
        }
        if (desc != null) {
            desc.setText(descText);
        }
        container.setVisibility(View.VISIBLE);
        // Raises the hint above root's other children, including any added after it.
        container.bringToFront();
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }
}
