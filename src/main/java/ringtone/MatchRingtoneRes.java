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
}
