/*
 * Serializable type with no fields, so its instances carry no data of their own.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class RemoveRelationRecord implements Serializable {
}
