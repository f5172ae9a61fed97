package trackevent;

import java.io.Serializable;

public class TrackEvent implements Serializable {
    public TrackEvent() {
    }
}
