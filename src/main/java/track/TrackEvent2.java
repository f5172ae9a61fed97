package track;

import java.io.Serializable;

public class TrackEvent2 implements Serializable {
    public String param0;
    public boolean param1;
    public TrackEvent2() {
    }
    public TrackEvent2(String param0, boolean param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
