package me.gardavo.venus.base.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/** Takes the underline off the text it covers (for example a link's). */
public class NoUnderLineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
