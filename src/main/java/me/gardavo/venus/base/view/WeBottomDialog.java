package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

/** Light bottom sheet of options (see {@link BottomListDialog}). */
public class WeBottomDialog extends BottomListDialog {

    public WeBottomDialog(Context context) {
        super(context, false, 0);
    }

    public WeBottomDialog(Context context, String[] texts, View.OnClickListener[] listeners) {
        this(context);
        setButtonTexts(texts, listeners);
    }

    /** With chooseIndex the option at that index shows as chosen; -1 for none. */
    public WeBottomDialog(Context context, String[] texts, View.OnClickListener[] listeners, int chooseIndex) {
        this(context, texts, listeners);
        if (chooseIndex >= 0) {
            setChoose(chooseIndex);
        }
    }

    @Override
    public WeBottomDialog setBottom(String text, View.OnClickListener listener) {
        super.setBottom(text, listener);
        return this;
    }
}
