/*
 * Event that carries one class-name string with a getter.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class PublishNoteEvent implements Serializable {
    public String simpleClassName;
    public String getSimpleClassName() { return simpleClassName; }
}
