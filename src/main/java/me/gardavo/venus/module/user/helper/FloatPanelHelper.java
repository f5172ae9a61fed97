package me.gardavo.venus.module.user.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel floating at the bottom of the main screen's message and mine tabs. It holds the view
 * a feature puts in it (setContent) at the height the screen gives; with no content nothing is
 * shown. pause() hides it while another tab is in front.
 */
public class FloatPanelHelper {
    private final ViewGroup rootView;
    private Activity activity;
    private FrameLayout panel;
    private View content;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public FloatPanelHelper(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setContent(View content) {
        this.content = content;
        if (panel != null) {
            panel.removeAllViews();
            if (content != null) {
                panel.addView(content);
            }
        }
        update();
    }

    public void setHeight(int height) {
        this.height = height;
        update();
    }

    public void pause() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    private void update() {
        if (rootView == null || content == null || activity == null || activity.isFinishing()) {
            pause();
            return;
        }
        if (panel == null) {
            panel = new FrameLayout(rootView.getContext());
            panel.addView(content);
            rootView.addView(panel);
        }
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.BOTTOM;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        panel.setLayoutParams(lp);
        panel.setVisibility(View.VISIBLE);
    }
}
