/*
 * A serializable empty event that has no fields, only a no-argument constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class RecentBossTabEvent implements Serializable {
    public RecentBossTabEvent() {
    }
}
