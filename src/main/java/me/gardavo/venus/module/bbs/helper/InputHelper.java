/*
 * Shows a fixed row of emoji in a panel container and inserts a tapped emoji into the attached
 * EditText at its cursor. The panel is built once, on the first show, and is then only made
 * visible or hidden. attachEditText can switch the target field at any time, because each tap
 * reads the field when the insert happens.
 */
package me.gardavo.venus.module.bbs.helper;

import android.app.Activity;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The post editor's emoji panel: a row of faces shown in the panel's container; a face tapped goes
 * into the text at the cursor of the text field attached.
 */
public class InputHelper {

    /**
     * Each entry becomes one tappable TextView, in this order.
     */
    private static final String[] FACES = {"😀", "😂", "😍", "😘", "😎", "😭", "😡", "👍", "🌹", "❤"};

    private final Activity activity;
    private final View container;
    private EditText editText;
    private LinearLayout faces;

    public InputHelper(Activity activity, View container, EditText editText) {
        this.activity = activity;
        this.container = container;
        this.editText = editText;
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void show() {
        if (container == null) {
            return;
        }
        // The faces are built only once. If the container is not a ViewGroup, nothing is added and
        // show only changes its visibility.
        if (faces == null && container instanceof ViewGroup) {
            faces = new LinearLayout(activity);
            for (String face : FACES) {
                TextView view = new TextView(activity);
                view.setText(face);
                view.setTextSize(22);
                view.setGravity(Gravity.CENTER);
                view.setOnClickListener(v -> insert(face));
                // Width 0 with weight 1 gives every face an equal share of the row.
                faces.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            ((ViewGroup) container).addView(faces, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** Folds the panel away without touching the keyboard. */
    public void collapse() {
        // hide only sets the container to GONE, so the keyboard state is left alone.
        hide();
    }

    private void insert(String face) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // getSelectionStart returns -1 when the field has no selection, and Math.max turns that
        // into 0, so the face goes at the start of the text.
        int at = Math.max(0, editText.getSelectionStart());
        // A selected range is not replaced; the face is inserted before it.
        text.insert(at, face);
    }
}
