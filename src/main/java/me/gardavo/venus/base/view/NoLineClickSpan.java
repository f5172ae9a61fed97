package me.gardavo.venus.base.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import me.gardavo.venus.base.R;

/**
 * A clickable part of a text without underline, in a colour (a colour or a colour resource; none
 * keeps the text's). A click index is put on the widget as tag R.id.tag_click_index before the
 * click listener runs.
 */
public class NoLineClickSpan extends ClickableSpan {

    private final int color;
    private final boolean hasColor;
    private View.OnClickListener click;
    private Integer clickIndex;

    public NoLineClickSpan() {
        this.color = 0;
        this.hasColor = false;
    }

    public NoLineClickSpan(int colorOrRes) {
        this.color = AppContexts.color(colorOrRes);
        this.hasColor = true;
    }

    public NoLineClickSpan setOutClick(View.OnClickListener listener) {
        this.click = listener;
        return this;
    }

    public NoLineClickSpan setClick(View.OnClickListener listener) {
        this.click = listener;
        return this;
    }

    public NoLineClickSpan setClickIndex(int index) {
        this.clickIndex = index;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (hasColor) ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (clickIndex != null) widget.setTag(R.id.tag_click_index, clickIndex);
        if (click != null) click.onClick(widget);
    }
}
