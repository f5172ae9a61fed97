/*
 * Funnels many write and clear names into two calls on RedPointManager. A non-null value is stored
 * and then dispatched to the key's listeners on the main thread. Every clear-like name sets the
 * node's value to null, which its listeners then receive. getInstance and instance return the same
 * singleton.
 */
package me.gardavo.venus.lib.redpoint.db;

import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/**
 * Writes of red point values. A write with a value stores it and tells the node's views; a write
 * with null tells them the stored value again. clear, hide, mark-read and remove empty the node.
 */
public final class RedPointDao {

    private static final RedPointDao INSTANCE = new RedPointDao();

    private RedPointDao() {
    }

    public static RedPointDao getInstance() {
        return INSTANCE;
    }

    public static RedPointDao instance() {
        return INSTANCE;
    }

    /**
     * A null value never changes what is stored: notifyNode only dispatches again, and a key with
     * no listeners hears nothing.
     */
    private void write(String key, RedPointValue value) {
        if (value == null) {
            RedPointManager.getInstance().notifyNode(key);
        } else {
            RedPointManager.getInstance().setValue(key, value);
        }
    }

    /**
     * setValue creates the node for a new key before dispatching null; isShowing treats null as
     * nothing to show, and getBadgeCount skips it.
     */
    private void empty(String key) {
        RedPointManager.getInstance().setValue(key, null);
    }

    public void save(String key, RedPointValue value) {
        write(key, value);
    }

    public void saveNode(String key, RedPointValue value) {
        write(key, value);
    }

    public void saveValue(String key, RedPointValue value) {
        write(key, value);
    }

    public void setValue(String key, RedPointValue value) {
        write(key, value);
    }

    public void put(String key, RedPointValue value) {
        write(key, value);
    }

    public void update(String key, RedPointValue value) {
        write(key, value);
    }

    public void updateNode(String key, RedPointValue value) {
        write(key, value);
    }

    public void updateValue(String key, RedPointValue value) {
        write(key, value);
    }

    public void loadRedPoint(String key, RedPointValue value) {
        write(key, value);
    }

    public void markRead(String key) {
        empty(key);
    }

    /**
     * The value is ignored, so this clears the node exactly as markRead(key) does.
     */
    public void markRead(String key, RedPointValue unused) {
        empty(key);
    }

    public void markShown(String key) {
        empty(key);
    }

    public void clear(String key) {
        empty(key);
    }

    public void clearNode(String key) {
        empty(key);
    }

    public void clearRedPoint(String key) {
        empty(key);
    }

    public void hideNode(String key) {
        empty(key);
    }

    public void remove(String key) {
        empty(key);
    }
}
