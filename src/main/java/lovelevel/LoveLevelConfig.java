package lovelevel;

/** The intimacy levels at which a chat's love mark steps up (cp_love_1 below the first, cp_love_4 from the last). */
public final class LoveLevelConfig {
    public static final int[] levels = {100, 520, 1314};

    private LoveLevelConfig() {
    }
}
