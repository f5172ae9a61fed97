/*
 * A base dialog for permission prompts that implements the library's PermissionDialog. The library
 * sets the permissions and the confirm and cancel callbacks, which onCreate reads, so they must be
 * set before the dialog is shown. onCreate fills the title and the subclass message built from
 * readable permission names. Confirming dismisses the dialog and runs onConfirm, while cancelling,
 * by button or back key, runs onCancel.
 */
package me.gardavo.venus.lib.permission.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import me.gardavo.lib.permission.PermissionDialog;
import me.gardavo.one.R;

/** Base of the permission dialogs: a title, a text naming the permissions and two buttons. */
abstract class PermissionTextDialog extends Dialog implements PermissionDialog {

    protected String[] permissions = new String[0];
    private Runnable onConfirm;
    private Runnable onCancel;

    PermissionTextDialog(Context context) {
        super(context);
    }

    /** The message, given the names of the permissions. */
    protected abstract String message(String names);

    /**
     * The default confirm label; PermissionDenyDialog replaces it with its go-to-settings text.
     */
    protected int confirmText() {
        return R.string.views_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.views_dialog_confirm);
        // A transparent window background lets only the layout's own background show.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does nothing, but the back key still cancels and so reaches onCancel.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.views_title)).setText(R.string.views_permission_title);
        ((TextView) findViewById(R.id.views_message)).setText(message(names(getContext(), permissions)));
        TextView confirm = findViewById(R.id.views_confirm);
        confirm.setText(confirmText());
        confirm.setOnClickListener(v -> {
            // dismiss, unlike cancel, does not fire the cancel listener, so confirming never also
            // runs onCancel.
            dismiss();
            if (onConfirm != null) onConfirm.run();
        });
        // cancel triggers the OnCancelListener set below, so the button and the back key share one
        // path.
        findViewById(R.id.views_cancel).setOnClickListener(v -> cancel());
        setOnCancelListener(d -> {
            if (onCancel != null) onCancel.run();
        });
    }

    static String names(Context context, String[] permissions) {
        // The LinkedHashSet drops repeated labels and keeps first-seen order. READ_MEDIA_IMAGES
        // and READ_MEDIA_VIDEO both map to the storage label, so it appears only once.
        Set<String> names = new LinkedHashSet<>();
        for (String p : permissions) {
            int id;
            // CAMERA and RECORD_AUDIO are matched exactly, then substrings are checked.
            // ACCESS_FINE_LOCATION contains LOCATION and gets the location label, and anything
            // unmatched gets the generic label.
            if (Manifest.permission.CAMERA.equals(p)) id = R.string.views_permission_camera;
            else if (Manifest.permission.RECORD_AUDIO.equals(p)) id = R.string.views_permission_audio;
            else if (p.contains("STORAGE") || p.contains("MEDIA")) id = R.string.views_permission_storage;
            else if (p.contains("LOCATION")) id = R.string.views_permission_location;
            else id = R.string.views_permission_other;
            names.add(context.getString(id));
        }
        // An empty permission array yields an empty string.
        return String.join("、", names);
    }

    @Override
    public void setPermissions(String[] permissions) {
        // Null becomes an empty array, so names never loops over null.
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    @Override
    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }
}
