/*
 * Serializable bean with no fields; only its type is carried.
 */
package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RoomHandInHandNoticeRankBean implements Serializable {
}
