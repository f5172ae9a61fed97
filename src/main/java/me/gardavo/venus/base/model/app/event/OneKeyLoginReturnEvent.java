/*
 * Carries one class name, which the no-argument constructor leaves null.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class OneKeyLoginReturnEvent implements Serializable {
    public String className;
    public OneKeyLoginReturnEvent() {
    }
    public String getClassName() { return className; }
}
