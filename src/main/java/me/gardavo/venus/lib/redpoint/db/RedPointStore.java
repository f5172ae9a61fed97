/*
 * Forwards to the RedPointDao singleton: save and saveNumber both store a value (a null one only
 * re-notifies), while markRead and remove both empty the node.
 */
package me.gardavo.venus.lib.redpoint.db;

import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/** Writes of red point values under the names some screens use (see {@link RedPointDao}). */
public final class RedPointStore {

    private static final RedPointStore INSTANCE = new RedPointStore();

    private RedPointStore() {
    }

    public static RedPointStore getInstance() {
        return INSTANCE;
    }

    public void save(String key, RedPointValue value) {
        RedPointDao.getInstance().save(key, value);
    }

    /**
     * Same as save; numberCount gets no special handling here.
     */
    public void saveNumber(String key, RedPointValue value) {
        RedPointDao.getInstance().save(key, value);
    }

    public void markRead(String key) {
        RedPointDao.getInstance().markRead(key);
    }

    public void remove(String key) {
        RedPointDao.getInstance().remove(key);
    }
}
