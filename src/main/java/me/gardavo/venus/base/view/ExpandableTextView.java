package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text folded to a few lines; a tap opens it in full or folds it again, and the callback hears which. */
public class ExpandableTextView extends AppCompatTextView {

    /** Hears the text open and close. */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private int foldedLines = 3;
    private boolean open;
    private OpenAndCloseCallback callback;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(foldedLines);
        setOnClickListener(v -> toggle());
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.callback = callback;
    }

    public void setFoldedLines(int lines) {
        this.foldedLines = lines;
        if (!open) setMaxLines(lines);
    }

    public void toggle() {
        open = !open;
        setMaxLines(open ? Integer.MAX_VALUE : foldedLines);
        if (callback != null) {
            if (open) callback.onOpen();
            else callback.onClose();
        }
    }
}
