/*
 * Carries one simple class name string, read through its only getter.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class NotifyPermEvent implements Serializable {
    public String simpleClassName;
    public String getSimpleClassName() { return simpleClassName; }
}
