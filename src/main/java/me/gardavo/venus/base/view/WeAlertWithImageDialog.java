/*
 * Extends the alert dialog by inserting an ImageView as the first child of its root, horizontally
 * centred with a 20 dp top margin, so the picture sits above everything the base layout holds. The
 * size and margin setters take dp and convert it to pixels through dp.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** An alert dialog with a picture above its text (see {@link WeAlertDialog}). */
public class WeAlertWithImageDialog extends WeAlertDialog {

    private final ImageView imageView;

    public WeAlertWithImageDialog(Context context, boolean cancelOutside) {
        super(context, cancelOutside);
        imageView = new ImageView(context);
        LinearLayout root = findViewById(me.gardavo.venus.base.R.id.views_alert_root);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = dp(20);
        // Index 0 puts the picture before the root's existing children.
        root.addView(imageView, 0, lp);
    }

    private int dp(float v) {
        // Scales by screen density and truncates: 20 dp at density 2.75 gives 55 px, and 15 dp
        // gives 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    /** Size of the picture in dp. */
    public void setImageSize(float widthDp, float heightDp) {
        // These are the LinearLayout params set in the constructor, so the cast holds.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = dp(widthDp);
        lp.height = dp(heightDp);
        imageView.setLayoutParams(lp);
    }

    /** Space in dp above the text. */
    public void setContentTopMargin(float dp) {
        topMargin(findViewById(me.gardavo.venus.base.R.id.views_alert_content), dp);
    }

    /** Space in dp above the text's group (below the picture). */
    public void setContentViewTopMargin(float dp) {
        topMargin(findViewById(me.gardavo.venus.base.R.id.views_alert_content_group), dp);
    }

    private void topMargin(android.view.View view, float dp) {
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = dp(dp);
        view.setLayoutParams(lp);
    }
}
