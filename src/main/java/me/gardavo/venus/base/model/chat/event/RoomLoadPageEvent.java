/*
 * Wraps a nested page kind whose only content is a kind name string, each reached through a
 * getter.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomLoadPageEvent implements Serializable {
    public PageKind pageKind;
    public PageKind getPageKind() { return pageKind; }
    public static class PageKind implements Serializable {
        public String kindName;
        public String getKindName() { return kindName; }
    }
}
