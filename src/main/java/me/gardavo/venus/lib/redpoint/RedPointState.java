package me.gardavo.venus.lib.redpoint;

/** Switches all red points off or on (same as {@link RedPointSwitch}). */
public final class RedPointState {

    private RedPointState() {
    }

    public static void setEnabled(boolean enabled) {
        RedPointSwitch.setEnabled(enabled);
    }
}
