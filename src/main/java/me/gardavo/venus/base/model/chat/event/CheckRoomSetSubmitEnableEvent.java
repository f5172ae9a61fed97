/*
 * Holds room setting values: action, notice and admins as strings, an int focus state and a submit
 * flag. Only the first four fields have getters, so enable is read as a field.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class CheckRoomSetSubmitEnableEvent implements Serializable {
    public String action;
    public String notice;
    public String admins;
    public int focusOnState;
    /** Whether the room settings may be submitted. */
    public boolean enable;
    public String getAction() { return action; }
    public String getNotice() { return notice; }
    public String getAdmins() { return admins; }
    public int getFocusOnState() { return focusOnState; }
}
