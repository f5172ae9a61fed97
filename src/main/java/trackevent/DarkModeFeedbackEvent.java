/*
 * Holds the inputText string of a dark mode feedback tracking event, which is null if the event is
 * built empty.
 */
package trackevent;

import java.io.Serializable;

public class DarkModeFeedbackEvent implements Serializable {
    public String inputText;
    public DarkModeFeedbackEvent() {
    }
    public DarkModeFeedbackEvent(String inputText) {
        this.inputText = inputText;
    }
}
