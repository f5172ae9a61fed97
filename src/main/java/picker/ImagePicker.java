package picker;

import android.app.Activity;
import android.content.Intent;

import one.activity.AlbumActivity;

/** Opens the phone's albums (AlbumActivity) to pick pictures; the pick comes back to the caller's onActivityResult. */
public final class ImagePicker {

    public static final int REQUEST_CODE = 11;

    private ImagePicker() {
    }

    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class), REQUEST_CODE);
    }
}
