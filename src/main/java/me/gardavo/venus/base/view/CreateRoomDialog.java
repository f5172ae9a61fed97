/*
 * Builds a title-less white dialog: a vertical frame with a close text button above a FrameLayout
 * body, and the form given to setContentView goes into that body. onStart runs the init callback's
 * onInit each time the dialog starts, but only once a form has been set. A close click first tells
 * the close listener. It then dismisses at once unless the init callback reports changes. With
 * changes, it shows a WeAlertDialog whose left button closes both dialogs and whose right button
 * calls submit and leaves this dialog open.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog frame of a room's settings (its content is the settings form): a close button above
 * the form. Closing with unsaved changes asks whether to save them first.
 */
public class CreateRoomDialog extends Dialog {

    /** The form in the dialog: whether it holds changes, its refresh when shown, and its save. */
    public interface InitCallback {
        boolean hasChanged();

        void onInit();

        void submit();
    }

    /**
     * The slot that the overridden setContentView fills; the close button stays outside it, so
     * replacing the form keeps the button.
     */
    private final FrameLayout body;
    private View content;
    private InitCallback initCallback;
    private View.OnClickListener closeListener;

    public CreateRoomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setBackgroundColor(Color.WHITE);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setGravity(Gravity.END);
        // 12 dp in pixels, truncated: at density 2.0 this is 24 px on every side of the button.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(this::onCloseClick);
        body = new FrameLayout(context);
        frame.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        frame.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Goes to the Dialog's own setContentView, because the override here would try to add the
        // frame into its own body.
        super.setContentView(frame);
    }

    /** The settings form, shown under the close button. */
    @Override
    public void setContentView(View view) {
        // Recorded so hasViews and onStart can tell whether a form was given; removeAllViews keeps
        // at most one form in the body.
        content = view;
        body.removeAllViews();
        body.addView(view);
    }

    public boolean hasViews() {
        return content != null;
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A callback set before any form exists does not fire, so onInit never runs on an empty
        // dialog.
        if (initCallback != null && content != null) {
            initCallback.onInit();
        }
    }

    private void onCloseClick(View v) {
        // The listener hears every close click, including those that go on to the save question.
        if (closeListener != null) {
            closeListener.onClick(v);
        }
        if (initCallback == null || !initCallback.hasChanged()) {
            dismiss();
            return;
        }
        WeAlertDialog confirm = new WeAlertDialog(getContext(), false);
        confirm.setContent("设置还没有保存，是否保存？");
        confirm.setLeftButton("不保存", b -> {
            confirm.dismiss();
            dismiss();
        });
        // Only the question closes here; this dialog stays open, and submit decides what happens
        // next.
        confirm.setRightButton("保存", b -> {
            confirm.dismiss();
            initCallback.submit();
        });
        confirm.show();
    }
}
