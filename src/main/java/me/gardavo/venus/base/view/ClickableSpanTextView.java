package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** A text view whose clickable spans take their own taps (see {@link ClickableTextView}). */
public class ClickableSpanTextView extends ClickableTextView {

    public ClickableSpanTextView(Context context) {
        super(context);
        setMovementMethod(LocalLinkMovementMethod.getInstance());
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LocalLinkMovementMethod.getInstance());
    }
}
