package me.gardavo.venus.base.system;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.gardavo.venus.base.system.bus.LiveDataBus;

/**
 * Receives the app's in-process broadcasts (the actions the start registers) and hands each on to
 * the bus channel named by its action, where pages observe it. Pages that want the broadcasts while
 * they are open register themselves under a key.
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    private static final Map<String, WeakReference<Object>> hosts = new ConcurrentHashMap<>();

    /** Registers a page (by its class) to hear broadcasts; replace drops an earlier one. */
    public static void register(Activity host, boolean replace) {
        String key = host.getClass().getName();
        if (replace || !hosts.containsKey(key)) {
            hosts.put(key, new WeakReference<>(host));
        }
    }

    public static void unregister(String key) {
        if (key != null) {
            hosts.remove(key);
        }
    }

    public static boolean isRegistered(String key) {
        WeakReference<Object> ref = key == null ? null : hosts.get(key);
        return ref != null && ref.get() != null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        LiveDataBus.getInstance().<Intent>with(action).postValue(intent);
    }
}
