package ShushuEvent;

import java.io.Serializable;

public class KtvGuideShowEvent implements Serializable {
    public KtvGuideShowEvent() {
    }
}
