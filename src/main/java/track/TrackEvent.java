/*
 * Holds one tracking value, bbsTag; the empty constructor leaves it null.
 */
package track;

import java.io.Serializable;

public class TrackEvent implements Serializable {
    public String bbsTag;
    public TrackEvent(String bbsTag) {
        this.bbsTag = bbsTag;
    }
    public TrackEvent() {
    }
}
