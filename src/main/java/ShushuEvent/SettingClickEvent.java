package ShushuEvent;

import java.io.Serializable;

public class SettingClickEvent implements Serializable {
    public SettingClickEvent() {
    }
}
