package me.gardavo.venus.base.view;

import android.content.Context;

/** Picks a pair on two wheels, on a dark sheet (see {@link ChangeBottomTwoDialog}). */
public class ChangeBottomTwoBlackDialog extends ChangeBottomTwoDialog {

    public ChangeBottomTwoBlackDialog(Context context) {
        super(context, true);
    }
}
