package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** One of the family's highlight vehicles: its picture and name. */
public class HighlightBadge implements Serializable {
    public String imgUrl;
    public String name;
}
