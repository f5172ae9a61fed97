/*
 * Carries one simple class name; the no-argument constructor leaves it null.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class MainTabDoubleClickEvent implements Serializable {
    public String simpleClassName;
    public MainTabDoubleClickEvent() {
    }
    public MainTabDoubleClickEvent(String simpleClassName) {
        this.simpleClassName = simpleClassName;
    }
    public String getSimpleClassName() { return simpleClassName; }
}
