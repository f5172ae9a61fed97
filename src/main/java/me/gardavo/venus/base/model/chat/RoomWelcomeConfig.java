/*
 * Greeting switches for users who enter a room, with one boxed Integer for each kind of entering
 * user.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomWelcomeConfig implements Serializable {
    /** For each kind of entering user, 0 when the room greets them. */
    public Integer noble;
    /**
     * Boxed like the rest, so a kind that is never set stays null, which is not the same as 0.
     */
    public Integer treasure;
    public Integer charm;
    public Integer family;
    public Integer fans;
    public Integer naming;
    public Integer space;
    public Integer relation;
    public Integer cpGame;
    public Integer masterApprentice;
    public Integer newRich;
    public Integer reBack;
    public Integer sendOrder;
    public Integer newUser;
    public Integer greatStar;
}
