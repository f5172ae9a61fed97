/*
 * Serializable event carrying one int, param0, which is zero when built empty.
 */
package event;

import java.io.Serializable;

public class FirstMeetEvent implements Serializable {
    public int param0;
    public FirstMeetEvent() {
    }
    public FirstMeetEvent(int param0) {
        this.param0 = param0;
    }
}
