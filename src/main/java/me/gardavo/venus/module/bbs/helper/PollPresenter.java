package me.gardavo.venus.module.bbs.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.module.bbs.R;

/**
 * The editor's one-time guide to its background entry: a tip shown over the page next to the entry
 * it points at; a tap on the tip (or dismiss) takes it away.
 */
public class PollPresenter {

    private final ViewGroup root;
    private TextView tip;

    public PollPresenter(ViewGroup root) {
        this.root = root;
    }

    public void bind(View anchor) {
        if (root == null || anchor == null) {
            return;
        }
        if (tip == null) {
            tip = new TextView(root.getContext());
            tip.setText(R.string.bbs4_post_bg_guide);
            tip.setBackgroundColor(0xCC333333);
            tip.setTextColor(0xFFFFFFFF);
            tip.setPadding(24, 12, 24, 12);
            tip.setOnClickListener(v -> dismiss());
            root.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        tip.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (tip != null && tip.getParent() != null) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        tip = null;
    }
}
