package me.gardavo.venus.base.view;

import android.app.Activity;

/**
 * The voice recording panel of a great god (the voice introduction of the playmate centre): the page's bottom pop,
 * which takes the touches while it shows.
 */
public class BottomGreatGodRecordVoiceDialog extends BottomRecordVoiceDialog {

    public BottomGreatGodRecordVoiceDialog(Activity activity) {
        super(activity);
    }
}
