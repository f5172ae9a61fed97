package trackevent;

import java.io.Serializable;

/** The singer info page's view: the singer's level, score, approved albums, orders, whether a room is bound, and where it was opened from. */
public class SingerInfoTrackEvent implements Serializable {
    public String singerLevel;
    public int score;
    public int albumCount;
    public int orderCount;
    public boolean roomBound;
    public String source;
    public SingerInfoTrackEvent() {
    }
    public SingerInfoTrackEvent(String singerLevel, int score, int albumCount, int orderCount, boolean roomBound, String source) {
        this.singerLevel = singerLevel;
        this.score = score;
        this.albumCount = albumCount;
        this.orderCount = orderCount;
        this.roomBound = roomBound;
        this.source = source;
    }
}
