package me.gardavo.venus.module.common.helper.room;

/**
 * The voice match started from a page: whether one is under way (active), and whether the user is
 * in the matched room's page (inMatchRoom).
 */
public class LbsActionPopup {

    /** True while a voice match is under way; entering a room ends it. */
    public static boolean active;
    /** True while the matched room's page is up. */
    public static boolean inMatchRoom;
}
