package me.gardavo.venus.module.room.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.room.R;

/**
 * The tip over a text match room once both faces are revealed: for a few seconds it tells the
 * user the partner can be found in the message list after hanging up.
 */
public class FaceTipHelper {
    private static final long SHOWN_MS = 3000;

    private final ViewGroup root;
    private BaseFragment fragment;
    private TextView tipView;
    private final Runnable hide = this::hide;

    public FaceTipHelper(View root) {
        this.root = root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    /** The tip belongs to this page: it shows only while the page is there. */
    public void attach(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void show() {
        if (root == null || (fragment != null && fragment.httpContextIsFinish())) {
            return;
        }
        if (tipView == null) {
            tipView = new TextView(root.getContext());
            tipView.setText(R.string.text_match_face_tip);
            tipView.setTextColor(0xFFFFFFFF);
            tipView.setBackgroundColor(0xCC333333);
            tipView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * root.getResources().getDisplayMetrics().density);
            tipView.setPadding(pad, pad, pad, pad);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            root.addView(tipView, params);
        }
        tipView.setVisibility(View.VISIBLE);
        tipView.removeCallbacks(hide);
        tipView.postDelayed(hide, SHOWN_MS);
    }

    private void hide() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }
}
