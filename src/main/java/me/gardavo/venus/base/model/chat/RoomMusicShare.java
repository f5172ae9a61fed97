package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomMusicShare implements Serializable {
    public RoomMusicShare() {
    }
}
