package me.gardavo.venus.module.common.helper.chat;

import java.util.HashSet;
import java.util.Set;

/** The map keys of the chat list entries that show a red point. */
public class RedPointEntries {
    private final Set<String> keys = new HashSet<>();

    public synchronized boolean contains(String key) {
        return keys.contains(key);
    }

    public synchronized void put(String key) {
        keys.add(key);
    }

    public synchronized void remove(String key) {
        keys.remove(key);
    }

    public synchronized void clear() {
        keys.clear();
    }
}
