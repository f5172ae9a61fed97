package me.gardavo.venus.module.common.helper.bottomtip;

/**
 * A panel that pops up from the bottom of a page (voice recording, gift sending, ...). The page
 * keeps the one showing and asks it whether it is showing before it hands touches on.
 */
public interface BottomPopHelper {
    boolean isShowing();

    void show();

    void dismiss();
}
