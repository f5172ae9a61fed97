package me.venus.module.chat.helper;

/** A chat panel that answers the special-care entry. */
public interface SpecialCareMenuHelper {

    void onSpecialCareClick();
}
