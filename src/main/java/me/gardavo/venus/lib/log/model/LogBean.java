/*
 * An empty serializable bean with no fields or methods of its own.
 */
package me.gardavo.venus.lib.log.model;

import java.io.Serializable;

public class LogBean implements Serializable {
}
