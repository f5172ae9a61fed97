/*
 * A serializable empty type that has no fields, only a no-argument constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class EmojiPanelHelper implements Serializable {
    public EmojiPanelHelper() {
    }
}
