package me.gardavo.venus.lib.im.model;

import java.io.Serializable;
import me.gardavo.venus.base.system.bus.LiveDataBus;

public class IMGamePb implements Serializable {
    public static final int IMAnswerExchangeLike = 1;
    public static final int IMFingerGuessChallengeResult = 2;
    public boolean requestId;
    public String fromContent;
    public int fromUid;
    public int toUid;
    public long createTime;
    public int result;
    public LiveDataBus LiveDataBus;
    public int source;
    public static class IMAnswerExchangeSend implements Serializable {
        public long createTime;
        public String question;
        public int requestId;
        public String source;
        public String user;
        public Extras extras;
        public long getCreateTime() { return createTime; }
        public String getQuestion() { return question; }
        public int getRequestId() { return requestId; }
        public String getSource() { return source; }
        public void setUser(String user) { this.user = user; }
        public Extras getExtras() { return extras; }
        public void getStringExtra(String a0) {  } // TODO-REVIEW
        public static class Extras implements Serializable {
            public void getSerializable(String a0) {  } // TODO-REVIEW
        }
    }
    public static class IMFingerGuessChallengeSend implements Serializable {
        public int requestId;
        public int getRequestId() { return requestId; }
        public IMFingerGuessChallengeSend.Builder newBuilder() { return null; } // TODO-REVIEW
        public static class Builder implements Serializable {
            public void build() {  } // TODO-REVIEW
        }
    }
    public static class IMFingerGuessChallengeChoose implements Serializable {
        public int fromUid;
        public int toUid;
        public boolean requestId;
        public int source;
        public int getFromUid() { return fromUid; }
        public int getToUid() { return toUid; }
        public boolean getRequestId() { return requestId; }
    }
    public static class IMAnswerExchangeApply implements Serializable {
        public int requestId;
        public String fromContent;
        public int fromUid;
        public int toUid;
        public long createTime;
        public int result;
        public LiveDataBus LiveDataBus;
        public int getRequestId() { return requestId; }
        public String getFromContent() { return fromContent; }
    }
    public static class IMTruthAnswerResult implements Serializable {
        public String seq;
        public int uid;
        public String answer;
        public String otherAnswer;
        public int defaultValue;
        public String getSeq() { return seq; }
        public int getUid() { return uid; }
        public String getAnswer() { return answer; }
        public String getOtherAnswer() { return otherAnswer; }
        public int getDefaultValue() { return defaultValue; }
    }
    public static class IMGuessDraw implements Serializable {
        public String thumbUrl;
        public String largeUrl;
        public String getThumbUrl() { return thumbUrl; }
        public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
        public String getLargeUrl() { return largeUrl; }
        public void build() {  } // TODO-REVIEW
        public static class Builder implements Serializable {
            public String thumbUrl;
            public String largeUrl;
            public String getThumbUrl() { return thumbUrl; }
            public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
            public String getLargeUrl() { return largeUrl; }
            public void build() {  } // TODO-REVIEW
        }
    }
    public static class IMPkGame implements Serializable {
        public String gameAddr;
        public String gameIconUrl;
        public int gid;
        public int gameID;
        public String gameName;
        public String gameSecureAddr;
        public String getGameAddr() { return gameAddr; }
        public String getGameIconUrl() { return gameIconUrl; }
        public int getGid() { return gid; }
        public int getGameID() { return gameID; }
        public String getGameName() { return gameName; }
        public String getGameSecureAddr() { return gameSecureAddr; }
    }
    public static class IMGameScore implements Serializable {
        public String gameName;
        public int gameScore;
        public String getGameName() { return gameName; }
        public int getGameScore() { return gameScore; }
    }
}
