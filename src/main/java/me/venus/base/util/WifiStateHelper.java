package me.venus.base.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Watches the screen's network state: when the connection is lost (and on a forced check while it
 * is down) the user is told once.
 */
public class WifiStateHelper {
    private final Activity activity;
    private final boolean quiet;
    private boolean connected = true;
    private BroadcastReceiver receiver;

    /** quiet: never tell the user, only keep the state. */
    public WifiStateHelper(Activity activity, boolean quiet) {
        this.activity = activity;
        this.quiet = quiet;
    }

    /** Starts listening to connectivity changes while the activity lives. */
    public void attach(boolean listen) {
        if (!listen || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(true);
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void detach() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Stops listening; the same as detach. */
    public void release() {
        detach();
    }

    /** A network state change reported from elsewhere: the state is read again and the user told when it went down. */
    public void onStateChanged(Integer state) {
        update(true);
    }

    public boolean isConnected() {
        return connected;
    }

    public void update(boolean notify) {
        update(notify, false);
    }

    /** Reads the state; tells the user when it went down, or on force while it is down. */
    public void update(boolean notify, boolean force) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean now = info != null && info.isConnected();
        boolean lost = connected && !now;
        connected = now;
        if (notify && !quiet && !now && (lost || force) && !activity.isFinishing()) {
            Toast.makeText(activity, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
