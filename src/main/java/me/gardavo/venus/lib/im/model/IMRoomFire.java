/*
 * An empty Serializable type with no fields or methods of its own.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomFire implements Serializable {
}
