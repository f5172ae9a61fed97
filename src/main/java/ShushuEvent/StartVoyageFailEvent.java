/*
 * Serializable holder of four fields that alternate int and string, so the compiler rejects a call
 * that swaps an int argument with a neighbouring string.
 */
package ShushuEvent;

import java.io.Serializable;

public class StartVoyageFailEvent implements Serializable {
    public int travelTimes;
    public String param1;
    public int param2;
    public String param3;
    public StartVoyageFailEvent() {
    }
    public StartVoyageFailEvent(int travelTimes, String param1, int param2, String param3) {
        this.travelTimes = travelTimes;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}
