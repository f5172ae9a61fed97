/*
 * Builds its confirm layout in onCreate with the refusal title, message and two buttons. Each
 * button calls its listener with the dialog, or dismisses the dialog if no listener was set.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import me.gardavo.venus.base.R;

/**
 * Asked after the privacy policy was refused: agree and go on (sure), or leave the app (cancel).
 * It can't be closed any other way.
 */
public class WeRefuseConcealDialog extends Dialog {

    /** Hears a button of the dialog. */
    public interface OnDialogClickListener {
        void onClick(WeRefuseConcealDialog dialog);
    }

    private OnDialogClickListener sureListener;
    private OnDialogClickListener cancelListener;

    public WeRefuseConcealDialog(Context context) {
        super(context);
        // With both turned off, neither the back key nor a touch outside closes it, so only the
        // two buttons decide what happens next.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setSureClickListener(OnDialogClickListener listener) {
        this.sureListener = listener;
    }

    public void setCancelClickListener(OnDialogClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Views are built when the dialog is first created. The click lambdas read the listener fields
     * at click time, so the listeners may be set before or after show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.views_dialog_confirm);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.views_title)).setText(R.string.views_refuse_title);
        ((TextView) findViewById(R.id.views_message)).setText(R.string.views_refuse_content);
        TextView sure = findViewById(R.id.views_confirm);
        sure.setText(R.string.views_refuse_agree);
        sure.setOnClickListener(v -> {
            // The listener gets the dialog but the dialog is not dismissed for it, so the listener
            // must dismiss the dialog itself.
            if (sureListener != null) sureListener.onClick(this);
            else dismiss();
        });
        TextView cancel = findViewById(R.id.views_cancel);
        cancel.setText(R.string.views_refuse_exit);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(this);
            else dismiss();
        });
    }
}
