/*
 * Serializable event that carries only an event name, read through its getter.
 */
package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

public class DownloadDoneEvent implements Serializable {
    public String eventName;
    public String getEventName() { return eventName; }
}
