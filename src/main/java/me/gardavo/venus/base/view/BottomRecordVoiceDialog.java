package me.gardavo.venus.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import me.gardavo.venus.base.R;
import me.gardavo.venus.module.common.helper.bottomtip.BottomPopHelper;

/**
 * The voice recording panel as a page's bottom pop: a dialog at the bottom of the screen whose
 * content (dialog_we_record_voice) holds the recording views. While it shows, the page hands no
 * touch on to its own views.
 */
public class BottomRecordVoiceDialog extends Dialog implements BottomPopHelper {

    public BottomRecordVoiceDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_we_record_voice);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
