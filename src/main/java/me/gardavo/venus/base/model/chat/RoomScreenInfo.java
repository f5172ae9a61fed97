/*
 * Serializable holder of three emoji-sending ints: a fans level, a count left and a total count.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomScreenInfo implements Serializable {
    public int emojiSendFansLevel;
    public int emojiSendLeftCnt;
    public int emojiSendTotalCnt;
}
