/*
 * Game and answer-exchange message bodies that travel as UTF-8 JSON through fastjson. All but the
 * fish pond logout type work the same way. They have public fields (most with getters), parseFrom
 * for bytes or a string (null gives null), and toByteArray to write the JSON back. A Builder fills
 * a single instance, and toBuilder copies the object through a JSON round trip so the builder
 * never touches the source. A reader parses a body and reads its fields; a sender fills a Builder,
 * builds, and writes the bytes. IMGuessDraw can also start a builder from a prototype.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import me.gardavo.venus.base.system.bus.LiveDataBus;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMGamePb {

    private IMGamePb() {
    }

    /** The fish pond logged the user out for being inactive (the fish pond kick-out dialog's data). */
    public static final class IMFishPondUnActiveLogout implements Serializable {
    }

    /**
     * The builder sets the question fields but not fromUid or toUid. A built body keeps both at 0
     * until they are parsed in or assigned to the public fields.
     */
    public static final class IMAnswerExchangeSend implements Serializable {
        public int fromUid;
        public int toUid;
        public int getFromUid() { return fromUid; }
        public int getToUid() { return toUid; }
        public long createTime;
        public String question;
        public int requestId;
        public String source;
        public String user;
        /**
         * extras is an untyped Object. After parsing it holds whatever generic value fastjson
         * builds from the JSON, such as a JSONObject for an object, and not a specific class.
         */
        public Object extras;
        public long getCreateTime() { return createTime; }
        public String getQuestion() { return question; }
        public int getRequestId() { return requestId; }
        public String getSource() { return source; }
        public String getUser() { return user; }
        public Object getExtras() { return extras; }
        /**
         * Null in gives null out. The bytes are read as UTF-8, so a body written by toByteArray
         * parses back with the same scalar field values.
         */
        public static IMAnswerExchangeSend parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAnswerExchangeSend.class); }
        public static IMAnswerExchangeSend parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAnswerExchangeSend.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Serializes this body and parses it into a new one, so a setQuestion on the builder
         * leaves this object's question unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAnswerExchangeSend.class); return b; }
        public static final class Builder {
            /**
             * Starts as a fresh body whose fields are 0 or null until a setter runs.
             */
            private IMAnswerExchangeSend m = new IMAnswerExchangeSend();
            public Builder setCreateTime(long v) { m.createTime = v; return this; }
            public Builder setQuestion(String v) { m.question = v; return this; }
            public Builder setRequestId(int v) { m.requestId = v; return this; }
            public Builder setSource(String v) { m.source = v; return this; }
            public Builder setUser(String v) { m.user = v; return this; }
            public Builder setExtras(Object v) { m.extras = v; return this; }
            /**
             * Returns the instance the setters filled, not a copy; calling build twice gives the
             * same object.
             */
            public IMAnswerExchangeSend build() { return m; }
        }
    }

    public static final class IMFingerGuessChallengeSend implements Serializable {
        public int requestId;
        public int fromUid;
        public int toUid;
        public int source;
        public int getRequestId() { return requestId; }
        public int getFromUid() { return fromUid; }
        public int getToUid() { return toUid; }
        public int getSource() { return source; }
        /**
         * A text such as {"requestId":7,"fromUid":1,"toUid":2,"source":3} fills all four ints.
         * Keys left out stay 0.
         */
        public static IMFingerGuessChallengeSend parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFingerGuessChallengeSend.class); }
        public static IMFingerGuessChallengeSend parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFingerGuessChallengeSend.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The JSON round trip creates a separate instance, so a setToUid on the builder leaves
         * this challenge as it was.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFingerGuessChallengeSend.class); return b; }
        public static final class Builder {
            private IMFingerGuessChallengeSend m = new IMFingerGuessChallengeSend();
            public Builder setRequestId(int v) { m.requestId = v; return this; }
            public Builder setFromUid(int v) { m.fromUid = v; return this; }
            public Builder setToUid(int v) { m.toUid = v; return this; }
            public Builder setSource(int v) { m.source = v; return this; }
            /**
             * Hands out its one instance; setters chained after build keep changing it.
             */
            public IMFingerGuessChallengeSend build() { return m; }
        }
    }

    public static final class IMFingerGuessChallengeChoose implements Serializable {
        public int fromUid;
        public int toUid;
        public int requestId;
        public int source;
        public int getFromUid() { return fromUid; }
        public int getToUid() { return toUid; }
        public int getRequestId() { return requestId; }
        public int getSource() { return source; }
        /**
         * Carries the same four ints as the challenge send, so the same JSON bytes parse as either
         * class; the caller decides which type to read them as.
         */
        public static IMFingerGuessChallengeChoose parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFingerGuessChallengeChoose.class); }
        public static IMFingerGuessChallengeChoose parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFingerGuessChallengeChoose.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFingerGuessChallengeChoose.class); return b; }
        public static final class Builder {
            /**
             * The single instance this builder fills. It is created with the builder, so a fresh
             * builder starts from all-zero ints.
             */
            private IMFingerGuessChallengeChoose m = new IMFingerGuessChallengeChoose();
            public Builder setFromUid(int v) { m.fromUid = v; return this; }
            public Builder setToUid(int v) { m.toUid = v; return this; }
            public Builder setRequestId(int v) { m.requestId = v; return this; }
            public Builder setSource(int v) { m.source = v; return this; }
            /**
             * Returns the filled instance itself; using the builder after build edits that same
             * object.
             */
            public IMFingerGuessChallengeChoose build() { return m; }
        }
    }

    public static final class IMAnswerExchangeApply implements Serializable {
        public int requestId;
        public String fromContent;
        public int fromUid;
        public int toUid;
        public long createTime;
        public int result;
        /**
         * A LiveDataBus object held as a public field, with its own getter and builder setter,
         * next to the ints and strings of the body.
         */
        public LiveDataBus LiveDataBus;
        public int getRequestId() { return requestId; }
        public String getFromContent() { return fromContent; }
        public int getFromUid() { return fromUid; }
        public int getToUid() { return toUid; }
        public long getCreateTime() { return createTime; }
        public int getResult() { return result; }
        public LiveDataBus getLiveDataBus() { return LiveDataBus; }
        /**
         * Null in gives null out. Ints missing from the JSON, such as result, stay 0, and strings
         * such as fromContent stay null.
         */
        public static IMAnswerExchangeApply parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAnswerExchangeApply.class); }
        public static IMAnswerExchangeApply parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAnswerExchangeApply.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * A JSON round trip makes the copy, so requestId and result can be changed on the builder
         * without touching this apply body.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAnswerExchangeApply.class); return b; }
        public static final class Builder {
            private IMAnswerExchangeApply m = new IMAnswerExchangeApply();
            public Builder setRequestId(int v) { m.requestId = v; return this; }
            public Builder setFromContent(String v) { m.fromContent = v; return this; }
            public Builder setFromUid(int v) { m.fromUid = v; return this; }
            public Builder setToUid(int v) { m.toUid = v; return this; }
            public Builder setCreateTime(long v) { m.createTime = v; return this; }
            public Builder setResult(int v) { m.result = v; return this; }
            /**
             * Stores the given reference as it is; the builder does not copy the object.
             */
            public Builder setLiveDataBus(LiveDataBus v) { m.LiveDataBus = v; return this; }
            /**
             * Returns the one instance the setters filled, so it is shared with any later setter
             * calls.
             */
            public IMAnswerExchangeApply build() { return m; }
        }
    }

    public static final class IMTruthAnswerResult implements Serializable {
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
        /**
         * A text such as {"seq":"12","uid":5,"answer":"a","otherAnswer":"b","defaultValue":0}
         * fills all five fields. Missing keys leave seq, answer and otherAnswer null and the ints
         * 0.
         */
        public static IMTruthAnswerResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMTruthAnswerResult.class); }
        public static IMTruthAnswerResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMTruthAnswerResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through JSON, so a setAnswer on the builder changes only the copy.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMTruthAnswerResult.class); return b; }
        public static final class Builder {
            private IMTruthAnswerResult m = new IMTruthAnswerResult();
            public Builder setSeq(String v) { m.seq = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setAnswer(String v) { m.answer = v; return this; }
            public Builder setOtherAnswer(String v) { m.otherAnswer = v; return this; }
            public Builder setDefaultValue(int v) { m.defaultValue = v; return this; }
            /**
             * Returns the builder's own instance, not a fresh one.
             */
            public IMTruthAnswerResult build() { return m; }
        }
    }

    public static final class IMGuessDraw implements Serializable {
        public String thumbUrl;
        public String largeUrl;
        public String getThumbUrl() { return thumbUrl; }
        public String getLargeUrl() { return largeUrl; }
        /**
         * Fills thumbUrl and largeUrl from the JSON. Null data gives null, and a missing key
         * leaves that field null.
         */
        public static IMGuessDraw parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMGuessDraw.class); }
        public static IMGuessDraw parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMGuessDraw.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Starts from a copy of prototype made by its toBuilder, so prototype must not be null,
         * and it stays unchanged while the builder edits the copy.
         */
        public static Builder newBuilder(IMGuessDraw prototype) { return prototype.toBuilder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMGuessDraw.class); return b; }
        public static final class Builder {
            private IMGuessDraw m = new IMGuessDraw();
            public Builder setThumbUrl(String v) { m.thumbUrl = v; return this; }
            public Builder setLargeUrl(String v) { m.largeUrl = v; return this; }
            /**
             * Returns the instance the builder holds, so later setters still reach it.
             */
            public IMGuessDraw build() { return m; }
        }
    }

    public static final class IMPkGame implements Serializable {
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
        /**
         * Of the six fields, gid and gameID are ints that stay 0 when the JSON lacks them; the
         * four strings stay null.
         */
        public static IMPkGame parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMPkGame.class); }
        public static IMPkGame parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMPkGame.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Returns a builder over a JSON copy, so a setGameName on it does not rename this game
         * body.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMPkGame.class); return b; }
        public static final class Builder {
            private IMPkGame m = new IMPkGame();
            public Builder setGameAddr(String v) { m.gameAddr = v; return this; }
            public Builder setGameIconUrl(String v) { m.gameIconUrl = v; return this; }
            public Builder setGid(int v) { m.gid = v; return this; }
            public Builder setGameID(int v) { m.gameID = v; return this; }
            public Builder setGameName(String v) { m.gameName = v; return this; }
            public Builder setGameSecureAddr(String v) { m.gameSecureAddr = v; return this; }
            /**
             * Returns the builder's own instance, not a copy.
             */
            public IMPkGame build() { return m; }
        }
    }

    public static final class IMGameScore implements Serializable {
        public String gameName;
        public int gameScore;
        public String getGameName() { return gameName; }
        public int getGameScore() { return gameScore; }
        /**
         * For example, {"gameName":"x","gameScore":120} gives gameScore 120. A body without that
         * key reads 0, the same as a real score of 0.
         */
        public static IMGameScore parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMGameScore.class); }
        public static IMGameScore parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMGameScore.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMGameScore.class); return b; }
        public static final class Builder {
            private IMGameScore m = new IMGameScore();
            public Builder setGameName(String v) { m.gameName = v; return this; }
            public Builder setGameScore(int v) { m.gameScore = v; return this; }
            /**
             * Returns the same instance on every call for this builder.
             */
            public IMGameScore build() { return m; }
        }
    }

    public static final class IMAnswerExchangeLike implements Serializable {
        /**
         * uid has no getter and the builder has no setter for it, so it is read and written
         * through the public field or set by parsing.
         */
        public int uid;
        public static IMAnswerExchangeLike parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAnswerExchangeLike.class); }
        public static IMAnswerExchangeLike parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAnswerExchangeLike.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAnswerExchangeLike.class); return b; }
        public static final class Builder {
            private IMAnswerExchangeLike m = new IMAnswerExchangeLike();
            /**
             * The builder sets nothing, so a built body has uid 0 unless the field is assigned
             * afterwards.
             */
            public IMAnswerExchangeLike build() { return m; }
        }
    }

    public static final class IMFingerGuessChallengeResult implements Serializable {
        public int requestId;
        public int source;
        public int getRequestId() { return requestId; }
        public int getSource() { return source; }
        /**
         * Carries only requestId and source; a JSON that also has keys such as fromUid parses
         * without them.
         */
        public static IMFingerGuessChallengeResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFingerGuessChallengeResult.class); }
        public static IMFingerGuessChallengeResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFingerGuessChallengeResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The JSON round trip gives the builder its own copy, so its setters leave this result
         * unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFingerGuessChallengeResult.class); return b; }
        public static final class Builder {
            private IMFingerGuessChallengeResult m = new IMFingerGuessChallengeResult();
            public Builder setRequestId(int v) { m.requestId = v; return this; }
            public Builder setSource(int v) { m.source = v; return this; }
            /**
             * Returns the builder's own instance, so setters called after build change it too.
             */
            public IMFingerGuessChallengeResult build() { return m; }
        }
    }
}
