package trackevent;

import java.io.Serializable;

public class SingerInfoTrackEvent implements Serializable {
    public int singerLevel;
    public int param1;
    public int param2;
    public int param3;
    public String param4;
    public String param5;
    public SingerInfoTrackEvent() {
    }
    public SingerInfoTrackEvent(int singerLevel, int param1, int param2, int param3, String param4, String param5) {
        this.singerLevel = singerLevel;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }
}
