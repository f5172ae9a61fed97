package track;

import java.io.Serializable;

public class PrettyUidMallClickEvent implements Serializable {
    public PrettyUidMallClickEvent() {
    }
}
