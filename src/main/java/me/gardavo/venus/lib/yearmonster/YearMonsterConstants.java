package me.gardavo.venus.lib.yearmonster;

/** The cache keys of the year-monster activity. */
final class YearMonsterConstants {
    static final class BbsPrefKeys {
        /** The appearances of the last heartbeat that held any (a JSON list of YearMonsterInfo). */
        static final class yearMonsterList {
            static final String KEY = "yearMonsterList";
        }
    }
}
