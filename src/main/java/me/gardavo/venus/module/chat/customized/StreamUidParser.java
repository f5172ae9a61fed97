package me.gardavo.venus.module.chat.customized;

import me.gardavo.venus.base.model.chat.RoomInfo;

/**
 * The user behind a voice stream of a room (see ChatStreamManager for the stream ids).
 */
public final class StreamUidParser {

    private StreamUidParser() {
    }

    public static int parseUid(RoomInfo roomInfo, String streamId) {
        return ChatStreamManager.getUidFromStream(roomInfo, streamId);
    }
}
