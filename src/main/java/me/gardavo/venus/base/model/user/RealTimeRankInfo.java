/*
 * A room's entry in a live ranking: its id, picture, star value, badge list, naming title and
 * name. The badges are untyped objects. namingTitle has no getter, so code reads it as a public
 * field.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class RealTimeRankInfo implements Serializable {
    public int roomId;
    public String roomImg;
    public int star;
    public List<Object> roomBadgelist;
    public String namingTitle;
    public String roomName;
    public int getRoomId() { return roomId; }
    public String getRoomImg() { return roomImg; }
    public int getStar() { return star; }
    public List<Object> getRoomBadgelist() { return roomBadgelist; }
    public String getRoomName() { return roomName; }
}
