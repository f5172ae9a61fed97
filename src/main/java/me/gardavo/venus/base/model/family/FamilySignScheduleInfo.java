package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A reward step of the family sign-in: at schedule percent signed, rewards are multiplied by rate. */
public class FamilySignScheduleInfo implements Serializable {
    public int schedule;
    public String rate;
}
