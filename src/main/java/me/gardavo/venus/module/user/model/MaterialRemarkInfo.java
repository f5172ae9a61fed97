/*
 * A serializable type with no fields, so it carries no data.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class MaterialRemarkInfo implements Serializable {
}
