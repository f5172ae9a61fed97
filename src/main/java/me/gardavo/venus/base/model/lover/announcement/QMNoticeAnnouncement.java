package me.gardavo.venus.base.model.lover.announcement;

/** A room's notice in the announcement list: its text, the room it leads to and its time. */
public class QMNoticeAnnouncement extends IAnnouncement {
    public String content;
    public String room_id;
    public int room_type;
    public long send_time;

    @Override
    public long getTimestamp() { return send_time; }
}
