/*
 * Shows a popup under an anchor view with a text bubble above a 40dp image. The popup is built on
 * the first show and reused afterwards. A tap on the bubble sets the tapped flag and then
 * dismisses, and the shared dismiss listener uses that flag to tell a tap from any other close.
 * show() only opens the popup when it is not already open; when it is already open it just swaps
 * the text and image.
 */
package me.gardavo.venus.module.lover.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.DensityUtil;

/**
 * A guide bubble shown under an anchor view: a hint text with a pointing-hand image. A tap on the
 * bubble closes it; the listener hears the show, the tap and the close.
 */
public class BottomGuideView {

    /** What the guide's host hears; each one is optional. */
    public interface GuideListener {
        default void onShow() {
        }

        default void onClick() {
        }

        default void onDismiss() {
        }

        default void onCancelled() {
        }

        default void onClosed() {
        }

        default void onScrolled() {
        }

        default void onCancel() {
        }

        default void onComplete() {
        }
    }

    private final BaseActivity activity;
    private final View anchor;
    private final GuideListener listener;
    /**
     * Null until the first show() that passes its checks calls build().
     */
    private PopupWindow popup;
    /** The bubble was tapped before it closed (else it was cancelled). */
    private boolean tapped;
    private TextView textView;
    private ImageView handView;

    public BottomGuideView(BaseActivity activity, View anchor, GuideListener listener) {
        this.activity = activity;
        this.anchor = anchor;
        this.listener = listener;
    }

    private void build() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 10dp converted to pixels: the text gets the full value left and right and half of it top
        // and bottom.
        int pad = DensityUtil.dpToPx(10f);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC7A4DFF);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        handView = new ImageView(activity);
        content.addView(textView);
        content.addView(handView, new LinearLayout.LayoutParams(DensityUtil.dpToPx(40f), DensityUtil.dpToPx(40f)));
        // tapped is set before dismiss() so the dismiss listener skips the cancel callbacks. For a
        // tap the listener hears onClick, onClosed and onComplete, then onDismiss from the popup.
        content.setOnClickListener(v -> {
            tapped = true;
            if (listener != null) {
                listener.onClick();
                listener.onClosed();
                listener.onComplete();
            }
            dismiss();
        });
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Runs on every close, whether from a tap, a touch outside or dismiss(). onCancelled and
        // onCancel follow only when the bubble was not tapped.
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
                if (!tapped) {
                    listener.onCancelled();
                    listener.onCancel();
                }
            }
        });
    }

    /** Shows the hint and the hand image (a path of the app's assets or a URL) under the anchor. */
    public void show(String text, String handImage) {
        // Without the anchor's window token the popup cannot be attached, so nothing is shown and
        // the popup is not built.
        if (activity == null || activity.isFinishing() || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        if (popup == null) {
            build();
        }
        textView.setText(text);
        ImageLoader.load(handView, handImage != null && !handImage.contains("://") ? "file:///android_asset/" + handImage : handImage);
        // While open, a repeated show only updates the content: onShow is not heard again and
        // tapped is not reset.
        if (!popup.isShowing()) {
            tapped = false;
            popup.showAsDropDown(anchor);
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    public void showGuide(String text, String handImage) {
        show(text, handImage);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void hide() {
        dismiss();
    }
}
