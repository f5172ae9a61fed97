/*
 * A serializable type without fields, so instances differ only by type.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class UpdateUserAuthEvent implements Serializable {
    public UpdateUserAuthEvent() {
    }
}
