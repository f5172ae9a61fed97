package events;

import java.io.Serializable;

/**
 * Serializable event without fields; receivers react to its class alone.
 */
public class SpeedupCardEvent implements Serializable {
    public SpeedupCardEvent() {
    }
}
