/*
 * Carries one notice string, read through its only getter.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RefreshTribesEvent implements Serializable {
    public String notice;
    public String getNotice() { return notice; }
}
