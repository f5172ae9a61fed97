package ShushuEvent;

import java.io.Serializable;

public class KtvGuideDismissEvent implements Serializable {
    public KtvGuideDismissEvent() {
    }
}
