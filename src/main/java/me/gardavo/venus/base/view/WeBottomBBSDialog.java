package me.gardavo.venus.base.view;

import android.content.Context;

/** Bottom sheet of options of the forum screens (see {@link BottomListDialog}). */
public class WeBottomBBSDialog extends BottomListDialog {

    public WeBottomBBSDialog(Context context) {
        super(context, false, 0);
    }
}
