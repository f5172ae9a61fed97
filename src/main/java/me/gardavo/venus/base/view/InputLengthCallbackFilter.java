package me.gardavo.venus.base.view;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a text to a maximum length and tells the listener when the maximum is reached. */
public class InputLengthCallbackFilter extends InputFilter.LengthFilter {

    /** Hears the length of the text. */
    public interface InputLengthListener {
        void onLengthMax();

        default void onLengthChange(int length) {
        }

        /** The text field the filter is put on. */
        default void onBindEditText(android.widget.EditText editText) {
        }
    }

    private final int max;
    private final InputLengthListener listener;

    public InputLengthCallbackFilter(int max, InputLengthListener listener) {
        super(max);
        this.max = max;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (listener != null) {
            int kept = out == null ? end - start : out.length();
            int length = dest.length() - (dend - dstart) + kept;
            listener.onLengthChange(length);
            if (length >= max && end > start) listener.onLengthMax();
        }
        return out;
    }
}
