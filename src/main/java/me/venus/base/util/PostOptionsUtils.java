package me.venus.base.util;

import android.app.Activity;
import android.content.Intent;

import one.bbs.BbsPrivacyActivity;

/** A post's options while it is edited: who may see it, picked on the privacy page and handed back (request 11). */
public final class PostOptionsUtils {

    public static final int REQUEST_PRIVACY = 11;

    private PostOptionsUtils() {
    }

    public static void showPostOptions(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BbsPrivacyActivity.class), REQUEST_PRIVACY);
    }
}
