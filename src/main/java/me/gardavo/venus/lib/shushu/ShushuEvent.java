/*
 * A bag of analytics properties: each constructor but the empty one fills one group of public
 * fields for one kind of event, and ShushuTracker.track serializes the object with fastjson and
 * sends it under its class's simple name, with the public fields as properties. Fields a
 * constructor does not set stay null (false for the booleans), so one class serves several event
 * kinds that share some keys.
 */
package me.gardavo.venus.lib.shushu;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    /**
     * Sent as a property like any other field; ShushuTracker names the event after the class, not
     * after this value.
     */
    public String sensorsEventName;
    public Object roomId;
    public Object friendType;
    public String roomInfo2;
    public Object formatData;
    public String moduleName;
    public String btnName;
    public Object isRoomHighGrade;
    public String stage;
    public String gender;
    public String myMarriedState;
    public String otherMarriedState;
    public Object relationGrade;
    /**
     * Primitive, so every event of this class carries false here even when no constructor set it.
     */
    public boolean param5;
    public String param0;
    public boolean targetOnMic;
    public boolean selfOnMic;
    public String param3;
    public Object stTag;
    public Object roomIntoType;
    public String param6;
    public Object shuShuRoleName;
    public String param8;
    public Object fromType2;
    public Object userId;
    public String cityName;
    public Object master;
    public Object privacyValue;
    public Object extraInfo;
    public ShushuEvent(String sensorsEventName) {
        this.sensorsEventName = sensorsEventName;
    }
    public ShushuEvent() {
    }
    /**
     * Overloading picks this over the three-Object constructor whenever the third argument's
     * static type is String: new ShushuEvent(id, type, "info") fills roomId, friendType and
     * roomInfo2, not master or extraInfo.
     */
    public ShushuEvent(Object roomId, Object friendType, String roomInfo2) {
        this.roomId = roomId;
        this.friendType = friendType;
        this.roomInfo2 = roomInfo2;
    }
    /** The stay in a room: whether the user owns it, the seconds stayed, the room. */
    public ShushuEvent(Object master, Object stayTime, Object roomInfo) {
        this.master = master;
        // The stay time goes into formatData, the same key the two-argument constructor fills with
        // its second value.
        this.formatData = stayTime;
        this.extraInfo = roomInfo;
    }

    public ShushuEvent(Object roomId, Object formatData) {
        this.roomId = roomId;
        this.formatData = formatData;
    }
    public ShushuEvent(String moduleName, String btnName, Object roomId, Object isRoomHighGrade) {
        this.moduleName = moduleName;
        this.btnName = btnName;
        this.roomId = roomId;
        this.isRoomHighGrade = isRoomHighGrade;
    }
    public ShushuEvent(String stage, String gender, String myMarriedState, String otherMarriedState, Object relationGrade, boolean param5) {
        this.stage = stage;
        this.gender = gender;
        this.myMarriedState = myMarriedState;
        this.otherMarriedState = otherMarriedState;
        this.relationGrade = relationGrade;
        this.param5 = param5;
    }
    public ShushuEvent(String param0, boolean targetOnMic, boolean selfOnMic, String param3, Object stTag, Object roomIntoType, String param6, Object shuShuRoleName, String param8) {
        this.param0 = param0;
        this.targetOnMic = targetOnMic;
        this.selfOnMic = selfOnMic;
        this.param3 = param3;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param6 = param6;
        this.shuShuRoleName = shuShuRoleName;
        this.param8 = param8;
    }
    /**
     * stTag, master, roomIntoType, extraInfo, param8 and shuShuRoleName are shared with other
     * constructors, so those event kinds report them under the same keys.
     */
    public ShushuEvent(Object fromType2, Object userId, String cityName, Object stTag, Object master, Object roomIntoType, Object privacyValue, Object extraInfo, String param8, Object shuShuRoleName) {
        this.fromType2 = fromType2;
        this.userId = userId;
        this.cityName = cityName;
        this.stTag = stTag;
        this.master = master;
        this.roomIntoType = roomIntoType;
        this.privacyValue = privacyValue;
        this.extraInfo = extraInfo;
        this.param8 = param8;
        this.shuShuRoleName = shuShuRoleName;
    }
    /** Tracks an event (see ShushuTracker). */
    public static void track(Object event) {
        // A null event is dropped and a string is sent as a bare event name.
        ShushuTracker.track(event);
    }
}
