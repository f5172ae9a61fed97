package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

/** The wedding of the heart contract's stage 4: its time, room, scene and the scenes to choose from. */
public class HeartContractMarryScene implements Serializable {
    public int marryId;
    public HeartContractMarryInfo marryInfo;
    public Integer marriedStage;
    /** The chosen scene (0 or none while the wedding is not set). */
    public Integer marrySceneId;
    public String groomRoomName;
    public String brideRoomName;
    public int groomRoomId;
    public int brideRoomId;
    /** How many hours the wedding lasts. */
    public int hour;
    public String congratulations;
    public long marryStartTime;
    /** 0 the groom's room, 1 the bride's. */
    public Integer holdRoom;
    public List<HeartContractMarrySceneConfig> marrySceneConfigs;
    public String marrySceneUrl;
    public String holdRoomName;
    public String marrySceneName;
    /** 0 not begun, 1 under way, 2 past. */
    public int state;
    public Integer holdRoomId;
}
