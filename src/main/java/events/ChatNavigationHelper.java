/*
 * Serializable type without fields or methods; only its class carries meaning.
 */
package events;

import java.io.Serializable;

public class ChatNavigationHelper implements Serializable {
    public ChatNavigationHelper() {
    }
}
