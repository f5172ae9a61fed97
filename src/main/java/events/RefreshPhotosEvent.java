/*
 * Serializable event with no fields, so only its type carries meaning.
 */
package events;

import java.io.Serializable;

public class RefreshPhotosEvent implements Serializable {
    public RefreshPhotosEvent() {
    }
}
