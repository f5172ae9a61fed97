/*
 * Serializable event without fields; receivers react to its type alone.
 */
package event;

import java.io.Serializable;

public class CollectorCelebrityRankViewEvent implements Serializable {
    public CollectorCelebrityRankViewEvent() {
    }
}
