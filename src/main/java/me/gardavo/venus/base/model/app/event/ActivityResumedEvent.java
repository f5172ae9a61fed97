/*
 * Carries one class name, read through getClassName.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class ActivityResumedEvent implements Serializable {
    public String className;
    public String getClassName() { return className; }
}
