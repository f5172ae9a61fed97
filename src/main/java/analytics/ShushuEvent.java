package analytics;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public String eventId;
    public Object formatData;
    public String param0;
    public ShushuEvent() {
    }
    public ShushuEvent(String eventId, Object formatData) {
        this.eventId = eventId;
        this.formatData = formatData;
    }
    public ShushuEvent(String param0) {
        this.param0 = param0;
    }
}
