/*
 * Lays out a post's subjects as "#name" labels in one horizontal row inside the given layout.
 * Colour, size and per-label margins are set beforehand and apply to the next bindSubjects call.
 * Each call rebuilds the row from scratch, and each label carries its subject as tag, so one click
 * listener can tell which subject was tapped.
 */
package me.gardavo.venus.module.bbs.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.DensityUtil;

/**
 * The subjects of a post as a row of "#name" labels in a layout; each label carries its subject as
 * tag and hands taps to the listener.
 */
public class ImageLayoutHelper {
    /**
     * A colour resource id; 0 means the TextView keeps its default colour.
     */
    private int textColorRes;
    /**
     * Used with TextView.setTextSize(float), which reads the value in sp.
     */
    private int textSize = 14;
    /**
     * Order is left, top, right, bottom, kept in dp and converted to pixels per label.
     */
    private final int[] margin = new int[4];

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Margins of each label, in dp. */
    public void setItemMargin(int left, int top, int right, int bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
    }

    public void bindSubjects(ViewGroup layout, List<BbsNewSubject> subjects, View.OnClickListener listener) {
        // Clears old labels first, so binding again never stacks rows.
        layout.removeAllViews();
        if (subjects == null || subjects.isEmpty()) {
            // An empty or null list hides the layout, leaving no empty gap.
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // A LinearLayout defaults to horizontal, so all labels share one line and do not wrap.
        LinearLayout row = new LinearLayout(layout.getContext());
        for (BbsNewSubject subject : subjects) {
            TextView label = new TextView(layout.getContext());
            label.setText("#" + subject.name);
            label.setTextSize(textSize);
            if (textColorRes != 0) {
                label.setTextColor(ContextCompat.getColor(layout.getContext(), textColorRes));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With margins set to (4, 0, 4, 0), each label gets dp2px(4) pixels on the left and
            // right and none above or below.
            params.setMargins(DensityUtil.dp2px(margin[0]), DensityUtil.dp2px(margin[1]), DensityUtil.dp2px(margin[2]), DensityUtil.dp2px(margin[3]));
            label.setTag(subject);
            label.setOnClickListener(listener);
            row.addView(label, params);
        }
        layout.addView(row);
    }
}
