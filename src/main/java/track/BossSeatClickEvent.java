/*
 * A serializable event with no fields, so only its type tells anything.
 */
package track;

import java.io.Serializable;

public class BossSeatClickEvent implements Serializable {
    public BossSeatClickEvent() {
    }
}
