/*
 * Event with no fields, so it carries nothing beyond its type.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class RefreshRelationShipEvent implements Serializable {
    public RefreshRelationShipEvent() {
    }
}
