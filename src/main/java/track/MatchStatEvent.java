/*
 * Holds four texts (param0, type, reason and ratio) and one flag; ratio is kept as text, not as a
 * number.
 */
package track;

import java.io.Serializable;

public class MatchStatEvent implements Serializable {
    public String param0;
    public String type;
    public String reason;
    public String ratio;
    public boolean param4;
    public MatchStatEvent() {
    }
    public MatchStatEvent(String param0, String type, String reason, String ratio, boolean param4) {
        this.param0 = param0;
        this.type = type;
        this.reason = reason;
        this.ratio = ratio;
        this.param4 = param4;
    }
}
