package event;

import java.io.Serializable;

public class MarrySceneSettingEvent implements Serializable {
    public int param0;
    public boolean param1;
    public boolean param2;
    public String errorMsg;
    public MarrySceneSettingEvent() {
    }
    public MarrySceneSettingEvent(int param0, boolean param1, boolean param2, String errorMsg) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.errorMsg = errorMsg;
    }
}
