package me.gardavo.venus.base.view;

import android.content.Context;

/** The app's alert dialog in this screen's look (see {@link WeAlertDialog}). */
public class WeRichAlertDialog extends WeAlertDialog {

    public WeRichAlertDialog(Context context, boolean cancelOutside) {
        super(context, cancelOutside);
    }
}
