package me.gardavo.venus.module.room.helper;

/** Keys under which the room helpers cache the server's answers (CacheManager). */
public final class CacheKeys {

    public enum UserCacheKeys {
        noblePrivilege("user_noble_privilege"),
        roomPkConfig("user_room_pk_config");

        public final String key;

        UserCacheKeys(String key) {
            this.key = key;
        }
    }

    private CacheKeys() {
    }
}
