package me.gardavo.venus.lib.redpoint;

/** Switches all red points off (views show none) or on again. */
public final class RedPointSwitch {

    private RedPointSwitch() {
    }

    public static void setEnabled(boolean enabled) {
        RedPointManager.getInstance().setEnabled(enabled);
    }
}
