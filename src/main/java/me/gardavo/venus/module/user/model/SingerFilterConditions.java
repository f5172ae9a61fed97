package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** An order filter of the singer info page: its label and the order type it asks for. */
public class SingerFilterConditions implements Serializable {
    public String name;
    public int type;
}
