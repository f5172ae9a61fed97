package me.gardavo.venus.lib.redpoint;

/** Switches the number on the app's icon off or on again (the views keep their red points). */
public final class RedPointSwitch {

    private RedPointSwitch() {
    }

    public static void setEnabled(boolean enabled) {
        RedPointManager.getInstance().setEnabled(enabled);
    }
}
