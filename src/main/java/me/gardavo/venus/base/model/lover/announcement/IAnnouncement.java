package me.gardavo.venus.base.model.lover.announcement;

import java.io.Serializable;

public class IAnnouncement implements Serializable {
    public static void Comparator() {  } // TODO-REVIEW
}
