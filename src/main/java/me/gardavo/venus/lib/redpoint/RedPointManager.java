package me.gardavo.venus.lib.redpoint;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import redpointview.RedPointListener;

/**
 * The red points of the app, by key ("MINE_REPLY", "BBS_MAIN", ...): one node a key, its value,
 * and the listeners of its views. Listeners hear a change on the main thread; a new listener hears
 * the current value at once. While red points are switched off (RedPointSwitch), the app's icon
 * shows no number; the views keep theirs.
 */
public final class RedPointManager {

    private static final RedPointManager INSTANCE = new RedPointManager();

    private final Map<String, RedPointNode> nodes = new HashMap<>();
    private final Map<RedPointNode, String> keys = new IdentityHashMap<>();
    private final Map<String, List<RedPointListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean enabled = true;

    private RedPointManager() {
    }

    public static RedPointManager getInstance() {
        return INSTANCE;
    }

    /** Whether a value has something to show: a count (-1: a dot), or a dot count. */
    public static boolean isShowing(RedPointValue value) {
        if (value == null) return false;
        if ("hide".equalsIgnoreCase(value.visibility) || "gone".equalsIgnoreCase(value.visibility)) return false;
        return value.getNumberCount() != 0 || value.getCircleCount() > 0;
    }

    public synchronized RedPointNode getNode(String key) {
        RedPointNode node = nodes.get(key);
        if (node == null) {
            node = new RedPointNode();
            nodes.put(key, node);
            keys.put(node, key);
        }
        return node;
    }

    public synchronized String keyOf(RedPointNode node) {
        return keys.get(node);
    }

    public synchronized RedPointValue getValue(String key) {
        RedPointNode node = nodes.get(key);
        return node == null ? null : node.redPointValue;
    }

    /** Adds a view's listener to a node (it hears the current value at once). */
    public void addUIListener(RedPointNode node, RedPointListener listener) {
        String key = keyOf(node);
        if (key == null || listener == null) return;
        synchronized (this) {
            List<RedPointListener> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            if (!list.contains(listener)) list.add(listener);
        }
        dispatch(key);
    }

    public synchronized void removeUIListener(RedPointNode node, RedPointListener listener) {
        String key = keys.get(node);
        List<RedPointListener> list = key == null ? null : listeners.get(key);
        if (list != null) list.remove(listener);
    }

    /** Sets a node's value (null clears it) and tells its listeners. */
    public void setValue(String key, RedPointValue value) {
        if (key == null) return;
        synchronized (this) {
            getNode(key).redPointValue = value;
        }
        dispatch(key);
    }

    /** Tells a node's listeners its current value again. */
    public void notifyNode(String key) {
        if (key != null) dispatch(key);
    }

    private void dispatch(String key) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> dispatch(key));
            return;
        }
        List<RedPointListener> copy;
        RedPointValue value;
        synchronized (this) {
            List<RedPointListener> list = listeners.get(key);
            if (list == null || list.isEmpty()) return;
            copy = new ArrayList<>(list);
            RedPointNode node = nodes.get(key);
            value = node == null ? null : node.redPointValue;
        }
        for (RedPointListener l : copy) l.onRedPointChanged(value);
    }

    /** The number on the app's icon: the sum of the numbers of all nodes. */
    public synchronized int getBadgeCount() {
        if (!enabled) return 0;
        int sum = 0;
        for (RedPointNode node : nodes.values()) {
            RedPointValue v = node.redPointValue;
            if (v != null && isShowing(v)) sum += Math.max(v.getNumberCount(), 0);
        }
        return sum;
    }

    /** Clears every value (on sign-out); the listeners hear it. */
    public static void clearAll() {
        List<String> all;
        synchronized (INSTANCE) {
            all = new ArrayList<>(INSTANCE.nodes.keySet());
            for (RedPointNode node : INSTANCE.nodes.values()) node.redPointValue = null;
        }
        for (String key : all) INSTANCE.dispatch(key);
    }

    synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
