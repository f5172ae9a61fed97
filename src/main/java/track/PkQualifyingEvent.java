package track;

import java.io.Serializable;

public class PkQualifyingEvent implements Serializable {
    public PkQualifyingEvent() {
    }
}
