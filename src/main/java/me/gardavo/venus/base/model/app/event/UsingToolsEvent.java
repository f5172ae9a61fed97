/*
 * A serializable type holding no state; only its class tells instances apart.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class UsingToolsEvent implements Serializable {
    public UsingToolsEvent() {
    }
}
