/*
 * Holds just a label's int id, which getCurLabelList compares against.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomDatingLabel implements Serializable {
    public int labelId;
}
