package stat;

import java.io.Serializable;

public class StatEvent implements Serializable {
    public int count;
    public StatEvent() {
    }
    public StatEvent(int count) {
        this.count = count;
    }
}
