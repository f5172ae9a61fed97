package me.venus.module.chat.helper;

/** A chat panel that shows whether the friend is under special care. */
public interface MenuCareHelper {

    /** Shows the friend's special-care state anew. */
    void refreshCare();
}
