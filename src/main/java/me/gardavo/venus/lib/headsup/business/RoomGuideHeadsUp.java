/*
 * Turns a room guide into a room invitation card. The cover, tips and room id are taken from the
 * guide when the card is created, and the title is built from the host name when the card is
 * bound. Setting the type also sets the scene that the room link reports.
 */
package me.gardavo.venus.lib.headsup.business;

import android.content.Context;

import me.gardavo.one.R;
import me.gardavo.venus.base.model.chat.RoomGuide;

/** The room invitation of a room guide: its cover, host and tips (see {@link HeadsUpNotice}). */
public class RoomGuideHeadsUp extends HeadsUpNotice {

    private RoomGuide guide;

    public static RoomGuideHeadsUp create(RoomGuide guide) {
        RoomGuideHeadsUp h = new RoomGuideHeadsUp();
        h.guide = guide;
        if (guide != null) {
            h.setCover(guide.getRoomCover());
            h.setContent(guide.tips);
            // A null guide leaves the cover, content and room id unset, so a tap on that card only
            // closes it.
            h.setRoomId(String.valueOf(guide.getRoomId()));
        }
        return h;
    }

    @Override
    public RoomGuideHeadsUp setType(int type) {
        super.setType(type);
        setScene(type);
        return this;
    }

    @Override
    public void onBindView(Context context) {
        // A null host name appears as an empty string in the title.
        if (guide != null) setTitle(context.getString(R.string.views_room_guide_title, guide.getHostName() == null ? "" : guide.getHostName()));
        super.onBindView(context);
    }
}
