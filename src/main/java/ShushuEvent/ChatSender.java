/*
 * A serializable empty type with no fields and only a no-argument constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class ChatSender implements Serializable {
    public ChatSender() {
    }
}
