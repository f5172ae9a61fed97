package me.gardavo.venus.lib.headsup.business;

import me.gardavo.venus.lib.im.model.Message;

/** The heads-up of a piece the system shares (a system share message): its cover, title, text and room. */
public class HeadsUpItem extends HeadsUpNotice {

    public static HeadsUpItem fromShareMedia(Message.IMSystemShareMedia media) {
        HeadsUpItem item = new HeadsUpItem();
        item.setCover(media.cover).setTitle(media.title).setContent(media.content).setRoomId(media.roomId);
        return item;
    }
}
