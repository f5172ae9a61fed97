package me.gardavo.venus.db;

import me.gardavo.venus.db.model.WEUserInfo;

/** Users kept in the chat store (the source of the one-time move of the signed-in user's data). */
public final class UserDbHelper {
    private static final UserDbHelper INSTANCE = new UserDbHelper();

    private UserDbHelper() {
    }

    public static UserDbHelper getInstance() {
        return INSTANCE;
    }

    /** The stored user, or null. */
    public WEUserInfo queryUser(int uid) {
        return ChatDbManager.loadEntity("user", uid, WEUserInfo.class);
    }
}
