package me.gardavo.venus.base.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import me.venus.WeApplicationContext;

/**
 * Sends the app's in-process broadcasts (LocalBroadcastReceiver and the pages' own receivers
 * hear them): an action with optional extras.
 */
public final class BroadcastSender {

    /** Sent once the user's profile is saved (send() without arguments). */
    public static final String ACTION_PROFILE_SAVED = "ACTION_PROFILE_SAVED";

    private BroadcastSender() {
    }

    public static void send() {
        send(null, ACTION_PROFILE_SAVED);
    }

    /** Sends the action with these extras (a Bundle, an Intent's extras, or none). */
    public static void send(Object extras, String action) {
        Intent intent = new Intent(action);
        if (extras instanceof Bundle) {
            intent.putExtras((Bundle) extras);
        } else if (extras instanceof Intent && ((Intent) extras).getExtras() != null) {
            intent.putExtras(((Intent) extras).getExtras());
        }
        LocalBroadcastManager.getInstance(WeApplicationContext.getInstance()).sendBroadcast(intent);
    }

    public static void send(String action) {
        send(null, action);
    }

    public static void sendBroadcast(Object extras, String action) {
        send(extras instanceof Context ? null : extras, action);
    }

    public static void sendEvent(Object extras, String action) {
        send(extras, action);
    }
}
