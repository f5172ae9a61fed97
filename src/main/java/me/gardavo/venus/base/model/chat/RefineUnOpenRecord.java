package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/**
 * A treasure of the user's not opened yet (its name, when it was refined, when it opens), or, with id -111, the
 * list's first row: the opening reminder and whether it is on.
 */
public class RefineUnOpenRecord implements Serializable {
    public int id;
    public String treasureName;
    public String createTime;
    public String openTimeStr;
    /** Its opening time has come. */
    public boolean canOpen;
    public boolean remindOpened;
}
