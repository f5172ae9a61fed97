package me.venus.module.chat.helper;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the lover (CP) features shown over a chat or panel; the gift panel keeps one
 * reference to it.
 */
public class LoverDialog extends Dialog {

    public LoverDialog(Context context) {
        super(context);
    }
}
