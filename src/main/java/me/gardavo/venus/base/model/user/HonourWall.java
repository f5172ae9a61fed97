/*
 * A HonourInfo list plus a head image, nickname and a separate totalCount.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class HonourWall implements Serializable {
    public List<HonourInfo> list;
    public String headImgUrl;
    public int totalCount;
    public String nickname;
}
