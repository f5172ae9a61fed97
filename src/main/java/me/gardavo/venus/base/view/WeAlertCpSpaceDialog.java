package me.gardavo.venus.base.view;

import android.content.Context;

/** The app's alert dialog in this screen's look (see {@link WeAlertDialog}). */
public class WeAlertCpSpaceDialog extends WeAlertDialog {

    public WeAlertCpSpaceDialog(Context context, boolean cancelOutside) {
        super(context, cancelOutside);
    }
}
