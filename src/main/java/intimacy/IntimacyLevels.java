package intimacy;

/** The first intimacy values of a chat (no talk yet): the chat page shows no hint bubble at them. */
public final class IntimacyLevels {
    public static final int[] values = {0, 1, 2};

    private IntimacyLevels() {
    }
}
