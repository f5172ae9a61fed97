package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

/** A fund the family got, as the server pushes it to the family's group chat. */
public class IMFamilyFund implements Serializable {
    public String name;
    public long amount;
}
