package tracking;

import java.io.Serializable;
import java.util.List;

public class ShushuEvent implements Serializable {
    public String eventPayload;
    public Object roomId;
    public Object friendType;
    public String roomInfo2;
    public boolean showSkin;
    public String param0;
    public String param1;
    public String friendUid;
    public String param3;
    public int stage;
    public int gender;
    public int myMarriedState;
    public int otherMarriedState;
    public String relationGrade;
    public boolean param5;
    public boolean param2;
    public String stTag;
    public int roomIntoType;
    public String param6;
    public String shuShuRoleName;
    public String param8;
    public int fromType2;
    public int userId;
    public String cityName;
    public int postType;
    public List<Object> subjectIdList;
    public String postTrackInfo;
    public int privacyValue;
    public int param7;
    public boolean param9;
    public ShushuEvent() {
    }
    public ShushuEvent(String eventPayload) {
        this.eventPayload = eventPayload;
    }
    public ShushuEvent(Object roomId, Object friendType, String roomInfo2) {
        this.roomId = roomId;
        this.friendType = friendType;
        this.roomInfo2 = roomInfo2;
    }
    public ShushuEvent(Object roomId, boolean showSkin) {
        this.roomId = roomId;
        this.showSkin = showSkin;
    }
    public ShushuEvent(String param0, String param1, String friendUid, String param3) {
        this.param0 = param0;
        this.param1 = param1;
        this.friendUid = friendUid;
        this.param3 = param3;
    }
    public ShushuEvent(int stage, int gender, int myMarriedState, int otherMarriedState, String relationGrade, boolean param5) {
        this.stage = stage;
        this.gender = gender;
        this.myMarriedState = myMarriedState;
        this.otherMarriedState = otherMarriedState;
        this.relationGrade = relationGrade;
        this.param5 = param5;
    }
    public ShushuEvent(String param0, String param1, boolean param2, String param3, String stTag, int roomIntoType, String param6, String shuShuRoleName, String param8) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param6 = param6;
        this.shuShuRoleName = shuShuRoleName;
        this.param8 = param8;
    }
    public ShushuEvent(int fromType2, int userId, String cityName, int postType, List<Object> subjectIdList, String postTrackInfo, int privacyValue, int param7, String param8, boolean param9) {
        this.fromType2 = fromType2;
        this.userId = userId;
        this.cityName = cityName;
        this.postType = postType;
        this.subjectIdList = subjectIdList;
        this.postTrackInfo = postTrackInfo;
        this.privacyValue = privacyValue;
        this.param7 = param7;
        this.param8 = param8;
        this.param9 = param9;
    }
}
