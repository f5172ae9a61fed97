/*
 * A single shared flag for whether chat is active, read through isActive() or directly.
 */
package state;

import java.io.Serializable;

public class ChatState implements Serializable {
    public static final ChatState INSTANCE = new ChatState();
    public boolean active;
    public boolean isActive() { return active; }
}
