package me.gardavo.venus.lib.redpoint;

/** Switches the number on the app's icon off or on (same as {@link RedPointSwitch}). */
public final class RedPointState {

    private RedPointState() {
    }

    public static void setEnabled(boolean enabled) {
        RedPointSwitch.setEnabled(enabled);
    }
}
