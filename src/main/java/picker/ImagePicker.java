package picker;

import android.app.Activity;
import android.content.Intent;

import one.activity.AlbumActivity;

/**
 * Opens the phone's albums (AlbumActivity) to pick pictures; the pick comes back to the caller's onActivityResult
 * under REQUEST_CODE (the post editor keeps 10 and 11 for its subjects and privacy).
 */
public final class ImagePicker {

    public static final int REQUEST_CODE = 12;

    private ImagePicker() {
    }

    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AlbumActivity.class), REQUEST_CODE);
    }
}
