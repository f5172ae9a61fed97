package tracking;

import java.io.Serializable;

public class TrackEvent implements Serializable {
    public String param0;
    public TrackEvent() {
    }
    public TrackEvent(String param0) {
        this.param0 = param0;
    }
}
