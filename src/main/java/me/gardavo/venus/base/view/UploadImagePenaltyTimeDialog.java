package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;

/** The notice of an image-upload penalty (the time until uploads are allowed again); pages close it as they leave. */
public class UploadImagePenaltyTimeDialog extends Dialog {

    public UploadImagePenaltyTimeDialog(Context context) {
        super(context);
    }
}
