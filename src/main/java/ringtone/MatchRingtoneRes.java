package ringtone;

/** Whether a chat page is in front: the chat page sets it as it resumes and pauses. */
public final class MatchRingtoneRes {
    public static final MatchRingtoneRes INSTANCE = new MatchRingtoneRes();

    private boolean foreground;

    private MatchRingtoneRes() {
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /** What a report is about, by the number UserCardHelper takes (a user: 1). */
    public static final class Target {
        public final int value;

        Target(int value) {
            this.value = value;
        }
    }

    public static final Target user = new Target(1);
}
