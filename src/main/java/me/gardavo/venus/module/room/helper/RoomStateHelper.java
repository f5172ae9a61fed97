package me.gardavo.venus.module.room.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * State the running room keeps beside its info (flags of its pages, by key); cleared when the
 * room closes.
 */
public final class RoomStateHelper {
    private static final RoomStateHelper INSTANCE = new RoomStateHelper();

    private final Map<String, Object> states = new HashMap<>();

    private RoomStateHelper() {
    }

    public static RoomStateHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
        states.clear();
    }
}
