package event;

import java.io.Serializable;

public class MarrySceneSettingEvent implements Serializable {
    /** The wedding's start hour, the room it is held in, the scene's name, the error (empty on success). */
    public int startHour;
    public String holdRoom;
    public String sceneName;
    public String errorMsg;
    public MarrySceneSettingEvent() {
    }
    public MarrySceneSettingEvent(int startHour, String holdRoom, String sceneName, String errorMsg) {
        this.startHour = startHour;
        this.holdRoom = holdRoom;
        this.sceneName = sceneName;
        this.errorMsg = errorMsg;
    }
}
