package track;

import java.io.Serializable;

public class MoreSettingClickEvent implements Serializable {
    public MoreSettingClickEvent() {
    }
}
