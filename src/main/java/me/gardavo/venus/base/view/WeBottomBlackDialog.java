/*
 * Passes true and a background colour resource, 0 when none is given, to BottomListDialog. The
 * array constructors then fill in the options with their clicks, the last also passing the chosen
 * index.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

/** Dark bottom sheet of options (see {@link BottomListDialog}); the background colour may be given. */
public class WeBottomBlackDialog extends BottomListDialog {

    public WeBottomBlackDialog(Context context) {
        super(context, true, 0);
    }

    public WeBottomBlackDialog(Context context, int bgColorRes) {
        super(context, true, bgColorRes);
    }

    public WeBottomBlackDialog(Context context, String[] texts, View.OnClickListener[] listeners) {
        this(context);
        setButtonTexts(texts, listeners);
    }

    public WeBottomBlackDialog(Context context, String[] texts, View.OnClickListener[] listeners, int chooseIndex) {
        this(context);
        setButtonTexts(texts, listeners, chooseIndex, 0);
    }
}
