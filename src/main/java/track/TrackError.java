/*
 * Holds one tracking error value, param0, which is null after the empty constructor.
 */
package track;

import java.io.Serializable;

public class TrackError implements Serializable {
    public String param0;
    public TrackError() {
    }
    public TrackError(String param0) {
        this.param0 = param0;
    }
}
