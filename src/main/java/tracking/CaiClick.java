/*
 * A click tracking event type with no fields and no constructor arguments.
 */
package tracking;

import java.io.Serializable;

public class CaiClick implements Serializable {
    public CaiClick() {
    }
}
