package me.gardavo.venus.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A record of a single chat. Pages read it from the broadcasts that tell of a new one as a
 * Parcelable: in-process bundles hand the record on as is, a parcel carries it serialized.
 */
public class MsgHistory extends BaseHistory implements Serializable, Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<MsgHistory> CREATOR = new Creator<MsgHistory>() {
        @Override
        public MsgHistory createFromParcel(Parcel in) {
            return (MsgHistory) in.readSerializable();
        }

        @Override
        public MsgHistory[] newArray(int size) {
            return new MsgHistory[size];
        }
    };

    public int cpValue;
    public String what;
    public int obj;
    public boolean isSupported;
    public String result;
    public String luckBagName;
    public List<Object> giftList;
    public String nickname;
    public String headImgUrl;
    public int inviteId;
    public int uid;
    public String source;
    public int sex;
    public String headimgurl;
    public String headImgIconUrl;
    public String intimacy;
    public long startTime;
    public String msgHistory;
    public int getCpValue() { return cpValue; }
    public void setCpValue(int cpValue) { this.cpValue = cpValue; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setInviteId(int inviteId) { this.inviteId = inviteId; }
    public void setUid(int uid) { this.uid = uid; }
    public void setSource(String source) { this.source = source; }
    public void setSex(int sex) { this.sex = sex; }
    public void setMsgHistory(String msgHistory) { this.msgHistory = msgHistory; }

    /** Takes the newer data of the same message: its ids, state, content and extras. */
    public void setMsgHistory(MsgHistory other) {
        msgId = other.msgId;
        seq = other.seq;
        state = other.state;
        unread = other.unread;
        content = other.content;
        meta = other.meta;
        ext = other.ext;
        timestamp = other.timestamp;
        cpValue = other.cpValue;
    }
}
