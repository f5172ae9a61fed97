package me.gardavo.venus.base.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to maxLines with an "open" suffix when it is longer; a tap opens it in full (with
 * a "close" suffix, on a new line if asked) or folds it again, and the callback hears which.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Hears the text open and close. */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private CharSequence original = "";
    private int foldedLines = 3;
    private int width;
    private boolean open;
    private boolean closeInNewLine;
    private String openSuffix = "展开";
    private String closeSuffix = "收起";
    private int openSuffixColor = 0xFF7B5CFF;
    private int closeSuffixColor = 0xFF7B5CFF;
    private OpenAndCloseCallback callback;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    /** The width the text is laid out in (px), before the view is measured. */
    public void initWidth(int width) {
        this.width = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.foldedLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
        show();
    }

    public void setHasAnimation(boolean animate) {
        // The text changes at once.
    }

    public void setCloseInNewLine(boolean newLine) {
        this.closeInNewLine = newLine;
    }

    public void setOpenSuffix(String suffix) {
        this.openSuffix = suffix;
    }

    public void setCloseSuffix(String suffix) {
        this.closeSuffix = suffix;
    }

    public void setOpenSuffixColor(int color) {
        this.openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        this.closeSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.callback = callback;
    }

    public void setOriginalText(CharSequence text) {
        this.original = text == null ? "" : text;
        this.open = false;
        show();
    }

    private int layoutWidth() {
        int w = getWidth() > 0 ? getWidth() : width;
        return Math.max(w - getPaddingLeft() - getPaddingRight(), 1);
    }

    private boolean overflows() {
        StaticLayout l = StaticLayout.Builder.obtain(original, 0, original.length(), getPaint(), layoutWidth()).build();
        return l.getLineCount() > foldedLines;
    }

    private void show() {
        if (original == null) return;
        if (!overflows()) {
            setText(original);
            return;
        }
        SpannableStringBuilder b = new SpannableStringBuilder();
        if (open) {
            b.append(original).append(closeInNewLine ? "\n" : " ");
            int s = b.length();
            b.append(closeSuffix);
            b.setSpan(new ForegroundColorSpan(closeSuffixColor), s, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            StaticLayout l = StaticLayout.Builder.obtain(original, 0, original.length(), getPaint(), layoutWidth()).build();
            int end = l.getLineEnd(foldedLines - 1);
            String tail = "… " + openSuffix;
            float room = layoutWidth() - getPaint().measureText(tail);
            int lineStart = l.getLineStart(foldedLines - 1);
            while (end > lineStart && getPaint().measureText(original, lineStart, end) > room) end--;
            b.append(original.subSequence(0, end)).append("… ");
            int s = b.length();
            b.append(openSuffix);
            b.setSpan(new ForegroundColorSpan(openSuffixColor), s, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(b);
    }

    public void toggle() {
        if (!overflows()) return;
        open = !open;
        show();
        if (callback != null) {
            if (open) callback.onOpen();
            else callback.onClose();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::show);
    }

}
