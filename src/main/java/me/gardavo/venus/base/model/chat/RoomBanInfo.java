package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomBanInfo implements Serializable {
}
