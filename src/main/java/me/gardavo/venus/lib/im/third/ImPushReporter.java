package me.gardavo.venus.lib.im.third;

import android.content.Intent;
import android.os.Bundle;

import me.gardavo.venus.lib.im.ImHelper;
import me.gardavo.venus.lib.im.model.IMOfflineExt;
import me.prilatec.lib.analyze.AnalyzeManager;

/**
 * Reports to the analytics how offline pushes open the app: the page an opened push asked for,
 * and the kind of each opening.
 */
public final class ImPushReporter {

    private static final int STRATEGY = 1;

    private ImPushReporter() {
    }

    /** Reports the push the app was opened from, if any. */
    public static void handleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        IMOfflineExt ext = ImHelper.getOfflinePath(extras);
        if (ext != null) {
            AnalyzeManager.getInstance().recordAnalysis("push", "open", String.valueOf(ext.getPath()), STRATEGY);
        }
    }

    public static void enqueueType(int type) {
        AnalyzeManager.getInstance().recordAnalysis("push", "type", String.valueOf(type), STRATEGY);
    }
}
