/*
 * Holds a tracking string and an int, null and 0 after the empty constructor.
 */
package tracking;

import java.io.Serializable;

public class TrackEvent3 implements Serializable {
    public String trackParam;
    public int param1;
    public TrackEvent3() {
    }
    public TrackEvent3(String trackParam, int param1) {
        this.trackParam = trackParam;
        this.param1 = param1;
    }
}
