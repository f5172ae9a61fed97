/*
 * Defines many IM message bodies, each a nested Serializable class whose public fields fastjson
 * writes to and reads from UTF-8 JSON. Every nested type has the same members: two static
 * parseFrom overloads for bytes or text, toByteArray for the reverse, newBuilder for an empty
 * builder and toBuilder for an edited copy. The types differ only in their fields, which number
 * from none to seven, and in whether getters and builder setters exist for those fields. No static
 * state is kept, so instances never share data.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMOtherPb {

    /**
     * The private constructor keeps the holder from being instantiated; only its nested message
     * types are created.
     */
    private IMOtherPb() {
    }

    /**
     * Declares no fields, so toByteArray writes an empty JSON object. parseFrom skips whatever
     * keys the input carries and returns a bare instance.
     */
    public static final class IMGameMarketPromotionPopup implements Serializable {
        /**
         * The bytes are decoded as UTF-8, the same charset toByteArray encodes with. A null array
         * returns null instead of throwing, while malformed JSON makes fastjson throw.
         */
        public static IMGameMarketPromotionPopup parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMGameMarketPromotionPopup.class); }
        /**
         * Takes text that is already decoded, so it skips the charset step. Null input again gives
         * null.
         */
        public static IMGameMarketPromotionPopup parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMGameMarketPromotionPopup.class); }
        /**
         * fastjson produces the JSON text and it is encoded as UTF-8, which the byte overload of
         * parseFrom decodes again. A round trip through both therefore keeps non-ASCII text
         * intact.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The copy is made by writing this message to JSON and parsing the text into a new
         * instance that becomes the builder's m. Anything that does not survive the JSON form is
         * not carried over.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMGameMarketPromotionPopup.class); return b; }
        public static final class Builder {
            private IMGameMarketPromotionPopup m = new IMGameMarketPromotionPopup();
            /**
             * build returns the builder's own instance, not a copy, so two build calls on one
             * builder give the same object.
             */
            public IMGameMarketPromotionPopup build() { return m; }
        }
    }

    /**
     * Here uid is a String, while IMPokeMsg, IMChatFilthyNotice and IMKaiHeiHallMsg declare uid as
     * an int. A value moving between these types needs conversion.
     */
    public static final class IMSameChatState implements Serializable {
        public String uid;
        /**
         * A long, so values beyond the int range fit. Parsed input without this key leaves it 0,
         * and the same holds for state.
         */
        public long createTime;
        public int state;
        public String getUid() { return uid; }
        public long getCreateTime() { return createTime; }
        public int getState() { return state; }
        /**
         * Keys missing from the JSON keep their defaults: uid stays null and the two numbers stay
         * 0. A parsed message can therefore carry no uid at all.
         */
        public static IMSameChatState parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSameChatState.class); }
        public static IMSameChatState parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSameChatState.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMSameChatState.class); return b; }
        public static final class Builder {
            /**
             * Setters return the builder so calls chain. For example,
             * newBuilder().setUid(u).setState(1).build() yields a message whose createTime is
             * still 0 because it was never set.
             */
            private IMSameChatState m = new IMSameChatState();
            public Builder setUid(String v) { m.uid = v; return this; }
            public Builder setCreateTime(long v) { m.createTime = v; return this; }
            public Builder setState(int v) { m.state = v; return this; }
            public IMSameChatState build() { return m; }
        }
    }

    /**
     * fastjson names each JSON key after the getter, for example sendMysteryManFlag from
     * getSendMysteryManFlag. Renaming a getter or field changes the key, and messages written
     * earlier would then no longer fill it.
     */
    public static final class IMAt implements Serializable {
        public int sendMysteryManFlag;
        public String content;
        public String at;
        public int getSendMysteryManFlag() { return sendMysteryManFlag; }
        public String getContent() { return content; }
        public String getAt() { return at; }
        public static IMAt parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAt.class); }
        public static IMAt parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAt.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Because the copy goes through JSON, a later setContent changes only the copy. With
         * content "a", toBuilder().setContent("b").build() returns a message holding "b", while
         * this message still holds "a".
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAt.class); return b; }
        public static final class Builder {
            private IMAt m = new IMAt();
            public Builder setSendMysteryManFlag(int v) { m.sendMysteryManFlag = v; return this; }
            public Builder setContent(String v) { m.content = v; return this; }
            public Builder setAt(String v) { m.at = v; return this; }
            public IMAt build() { return m; }
        }
    }

    /**
     * Holds two strings, content and orignal. The JSON key is spelled orignal, exactly like the
     * field and getter, so renaming either one changes the wire form.
     */
    public static final class IMContentFilter implements Serializable {
        public String content;
        public String orignal;
        public String getContent() { return content; }
        public String getOrignal() { return orignal; }
        public static IMContentFilter parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMContentFilter.class); }
        public static IMContentFilter parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMContentFilter.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMContentFilter.class); return b; }
        public static final class Builder {
            private IMContentFilter m = new IMContentFilter();
            public Builder setContent(String v) { m.content = v; return this; }
            public Builder setOrignal(String v) { m.orignal = v; return this; }
            public IMContentFilter build() { return m; }
        }
    }

    /**
     * A title and a content string. Parsing input that lacks either key leaves that field null, so
     * callers must allow for null in each.
     */
    public static final class IMCpTransactionInteractNotify implements Serializable {
        public String title;
        public String content;
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public static IMCpTransactionInteractNotify parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCpTransactionInteractNotify.class); }
        public static IMCpTransactionInteractNotify parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCpTransactionInteractNotify.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCpTransactionInteractNotify.class); return b; }
        public static final class Builder {
            private IMCpTransactionInteractNotify m = new IMCpTransactionInteractNotify();
            public Builder setTitle(String v) { m.title = v; return this; }
            public Builder setContent(String v) { m.content = v; return this; }
            public IMCpTransactionInteractNotify build() { return m; }
        }
    }

    /**
     * All seven fields can be set through the builder. When the key is missing from the JSON, the
     * int fields width, height, size and id read as 0, which cannot be told apart from a sent 0.
     */
    public static final class IMCustomBiaoqing implements Serializable {
        public String url;
        public String ext;
        public String desc;
        public int width;
        public int height;
        public int size;
        public int id;
        public String getUrl() { return url; }
        public String getExt() { return ext; }
        public String getDesc() { return desc; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getSize() { return size; }
        public int getId() { return id; }
        public static IMCustomBiaoqing parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCustomBiaoqing.class); }
        public static IMCustomBiaoqing parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCustomBiaoqing.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCustomBiaoqing.class); return b; }
        public static final class Builder {
            /**
             * Each setter writes into the builder's single instance m. The message returned by
             * build stays linked to the builder, so a setWidth call made after build also changes
             * that message.
             */
            private IMCustomBiaoqing m = new IMCustomBiaoqing();
            public Builder setUrl(String v) { m.url = v; return this; }
            public Builder setExt(String v) { m.ext = v; return this; }
            public Builder setDesc(String v) { m.desc = v; return this; }
            public Builder setWidth(int v) { m.width = v; return this; }
            public Builder setHeight(int v) { m.height = v; return this; }
            public Builder setSize(int v) { m.size = v; return this; }
            public Builder setId(int v) { m.id = v; return this; }
            public IMCustomBiaoqing build() { return m; }
        }
    }

    /**
     * Like IMGameMarketPromotionPopup it has no fields, so its JSON body is always an empty
     * object.
     */
    public static final class IMMarryInviteFriendMsg implements Serializable {
        public static IMMarryInviteFriendMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMarryInviteFriendMsg.class); }
        public static IMMarryInviteFriendMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMarryInviteFriendMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMarryInviteFriendMsg.class); return b; }
        public static final class Builder {
            private IMMarryInviteFriendMsg m = new IMMarryInviteFriendMsg();
            public IMMarryInviteFriendMsg build() { return m; }
        }
    }

    /**
     * localPath is a public field, so toByteArray serializes it together with the rest. A path set
     * on this side goes into the JSON unless the field is left null, which fastjson omits by
     * default.
     */
    public static final class IMPicture implements Serializable {
        public int width;
        public int height;
        public int size;
        public String largeUrl;
        public String thumbUrl;
        public String localPath;
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getSize() { return size; }
        public String getLargeUrl() { return largeUrl; }
        public String getThumbUrl() { return thumbUrl; }
        public String getLocalPath() { return localPath; }
        /**
         * Keys that are missing leave the three ints at 0 and the three strings null. A parsed
         * picture with width 0 may simply have had no width key.
         */
        public static IMPicture parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMPicture.class); }
        public static IMPicture parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMPicture.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMPicture.class); return b; }
        /**
         * For example, newBuilder().setWidth(640).setHeight(480).build() gives a message whose
         * size stays 0, and whose largeUrl, thumbUrl and localPath stay null until they are set.
         */
        public static final class Builder {
            private IMPicture m = new IMPicture();
            public Builder setWidth(int v) { m.width = v; return this; }
            public Builder setHeight(int v) { m.height = v; return this; }
            public Builder setSize(int v) { m.size = v; return this; }
            public Builder setLargeUrl(String v) { m.largeUrl = v; return this; }
            public Builder setThumbUrl(String v) { m.thumbUrl = v; return this; }
            public Builder setLocalPath(String v) { m.localPath = v; return this; }
            public IMPicture build() { return m; }
        }
    }

    /**
     * Only the keys msg and uid are read when parsing. Other keys in the input are skipped, and
     * uid reads as 0 when it is missing.
     */
    public static final class IMPokeMsg implements Serializable {
        public String msg;
        public int uid;
        public String getMsg() { return msg; }
        public int getUid() { return uid; }
        public static IMPokeMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMPokeMsg.class); }
        public static IMPokeMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMPokeMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMPokeMsg.class); return b; }
        public static final class Builder {
            private IMPokeMsg m = new IMPokeMsg();
            public Builder setMsg(String v) { m.msg = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public IMPokeMsg build() { return m; }
        }
    }

    /**
     * question and answer have getters, but the builder has no setters. newBuilder().build()
     * therefore returns a message with two nulls; fill it by assigning the public fields before
     * calling toByteArray.
     */
    public static final class IMQA implements Serializable {
        public String question;
        public String answer;
        public String getQuestion() { return question; }
        public String getAnswer() { return answer; }
        public static IMQA parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMQA.class); }
        public static IMQA parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMQA.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMQA.class); return b; }
        public static final class Builder {
            private IMQA m = new IMQA();
            public IMQA build() { return m; }
        }
    }

    /**
     * Fieldless, so toByteArray gives the same empty-object bytes for every instance.
     */
    public static final class IMAiGuideResponsePopUp implements Serializable {
        public static IMAiGuideResponsePopUp parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAiGuideResponsePopUp.class); }
        public static IMAiGuideResponsePopUp parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAiGuideResponsePopUp.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * With no fields to copy, the JSON round trip only produces a fresh empty instance for the
         * builder.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAiGuideResponsePopUp.class); return b; }
        public static final class Builder {
            private IMAiGuideResponsePopUp m = new IMAiGuideResponsePopUp();
            public IMAiGuideResponsePopUp build() { return m; }
        }
    }

    /**
     * type and uids have no getters, but fastjson still reads and writes public fields. uids stays
     * null, not an empty list, when the input omits it. The builder has no setters, so the list
     * must be assigned directly.
     */
    public static final class IMUserGiftCertificateGiftEffect implements Serializable {
        public int type;
        public java.util.List<String> uids;
        public static IMUserGiftCertificateGiftEffect parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMUserGiftCertificateGiftEffect.class); }
        public static IMUserGiftCertificateGiftEffect parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMUserGiftCertificateGiftEffect.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The round trip builds a new list for uids as well. Changing the copy's list leaves this
         * message's list as it was.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMUserGiftCertificateGiftEffect.class); return b; }
        public static final class Builder {
            private IMUserGiftCertificateGiftEffect m = new IMUserGiftCertificateGiftEffect();
            public IMUserGiftCertificateGiftEffect build() { return m; }
        }
    }

    /**
     * inRoomId is a long, while IMKaiHeiHallMsg keeps roomId as an int. Neither field here has a
     * getter or setter, so both are reached only as public fields.
     */
    public static final class IMHeroWarTaskFinish implements Serializable {
        public String msg;
        public long inRoomId;
        public static IMHeroWarTaskFinish parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMHeroWarTaskFinish.class); }
        public static IMHeroWarTaskFinish parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMHeroWarTaskFinish.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMHeroWarTaskFinish.class); return b; }
        public static final class Builder {
            private IMHeroWarTaskFinish m = new IMHeroWarTaskFinish();
            public IMHeroWarTaskFinish build() { return m; }
        }
    }

    /**
     * agentName is the only field and has no setter, so it is filled either by parsing or by
     * direct assignment.
     */
    public static final class IMAiAgentEnd implements Serializable {
        public String agentName;
        public static IMAiAgentEnd parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAiAgentEnd.class); }
        public static IMAiAgentEnd parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAiAgentEnd.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAiAgentEnd.class); return b; }
        public static final class Builder {
            private IMAiAgentEnd m = new IMAiAgentEnd();
            public IMAiAgentEnd build() { return m; }
        }
    }

    /**
     * Another fieldless body. parseFrom accepts any well-formed JSON object and drops its keys,
     * and toByteArray always yields an empty object.
     */
    public static final class IMAiAgentTrafficDistribute implements Serializable {
        public static IMAiAgentTrafficDistribute parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAiAgentTrafficDistribute.class); }
        public static IMAiAgentTrafficDistribute parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAiAgentTrafficDistribute.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAiAgentTrafficDistribute.class); return b; }
        public static final class Builder {
            private IMAiAgentTrafficDistribute m = new IMAiAgentTrafficDistribute();
            public IMAiAgentTrafficDistribute build() { return m; }
        }
    }

    public static final class IMAiImgResult implements Serializable {
        /**
         * The type declares no fields, so any keys sent with it are dropped while parsing.
         */
        public static IMAiImgResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAiImgResult.class); }
        public static IMAiImgResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAiImgResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAiImgResult.class); return b; }
        public static final class Builder {
            private IMAiImgResult m = new IMAiImgResult();
            public IMAiImgResult build() { return m; }
        }
    }

    public static final class IMAiGuideEnterRoomPopUpWindow implements Serializable {
        public static IMAiGuideEnterRoomPopUpWindow parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMAiGuideEnterRoomPopUpWindow.class); }
        public static IMAiGuideEnterRoomPopUpWindow parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMAiGuideEnterRoomPopUpWindow.class); }
        /**
         * Gives the bytes of an empty JSON object for every instance, because there are no fields
         * to write.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMAiGuideEnterRoomPopUpWindow.class); return b; }
        public static final class Builder {
            private IMAiGuideEnterRoomPopUpWindow m = new IMAiGuideEnterRoomPopUpWindow();
            public IMAiGuideEnterRoomPopUpWindow build() { return m; }
        }
    }

    /**
     * uid and notice have neither getters nor builder setters, so both come from JSON or from
     * direct assignment. uid reads as 0 and notice as null when their keys are missing.
     */
    public static final class IMChatFilthyNotice implements Serializable {
        public int uid;
        public String notice;
        public static IMChatFilthyNotice parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMChatFilthyNotice.class); }
        public static IMChatFilthyNotice parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMChatFilthyNotice.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMChatFilthyNotice.class); return b; }
        public static final class Builder {
            private IMChatFilthyNotice m = new IMChatFilthyNotice();
            public IMChatFilthyNotice build() { return m; }
        }
    }

    /**
     * Fieldless, like the other empty bodies; build returns an instance that has nothing to set.
     */
    public static final class IMSameChatTopicRecommend implements Serializable {
        public static IMSameChatTopicRecommend parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSameChatTopicRecommend.class); }
        public static IMSameChatTopicRecommend parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSameChatTopicRecommend.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMSameChatTopicRecommend.class); return b; }
        public static final class Builder {
            private IMSameChatTopicRecommend m = new IMSameChatTopicRecommend();
            public IMSameChatTopicRecommend build() { return m; }
        }
    }

    /**
     * roomId and roomName have no getter, unlike uid, but fastjson still writes them because the
     * fields are public. The builder offers no setters, so all three fields are assigned directly.
     */
    public static final class IMKaiHeiHallMsg implements Serializable {
        /** The uid of the user who posted. */
        public int uid;
        public int getUid() { return uid; }
        /** The room posted (its id and name). */
        public int roomId;
        public String roomName;
        /**
         * A missing roomId key leaves 0 and a missing roomName leaves null, so a parsed message
         * can name no room.
         */
        public static IMKaiHeiHallMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMKaiHeiHallMsg.class); }
        public static IMKaiHeiHallMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMKaiHeiHallMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMKaiHeiHallMsg.class); return b; }
        public static final class Builder {
            private IMKaiHeiHallMsg m = new IMKaiHeiHallMsg();
            public IMKaiHeiHallMsg build() { return m; }
        }
    }

    public static final class IMSparkRaisingPropPay implements Serializable {
        /** The text its sender sees, and the one its receiver sees. */
        public String fromMsg;
        public String toMsg;
        public String getFromMsg() { return fromMsg; }
        public String getToMsg() { return toMsg; }
        public static IMSparkRaisingPropPay parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSparkRaisingPropPay.class); }
        public static IMSparkRaisingPropPay parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSparkRaisingPropPay.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Both texts have getters but no builder setters. After newBuilder().build() each one is
         * null until it is assigned, and toBuilder copies whatever values this message already
         * holds.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMSparkRaisingPropPay.class); return b; }
        public static final class Builder {
            private IMSparkRaisingPropPay m = new IMSparkRaisingPropPay();
            public IMSparkRaisingPropPay build() { return m; }
        }
    }

    /**
     * Carries no fields. parseFrom of a null array returns null, while parseFrom of an empty JSON
     * object returns a bare instance, so only that null tells a missing message from an empty one.
     */
    public static final class IMTeamCarGroupFirstCreate implements Serializable {
        public static IMTeamCarGroupFirstCreate parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMTeamCarGroupFirstCreate.class); }
        public static IMTeamCarGroupFirstCreate parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMTeamCarGroupFirstCreate.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMTeamCarGroupFirstCreate.class); return b; }
        public static final class Builder {
            private IMTeamCarGroupFirstCreate m = new IMTeamCarGroupFirstCreate();
            public IMTeamCarGroupFirstCreate build() { return m; }
        }
    }

    /**
     * Also fieldless, so its JSON form holds no data whatever keys the input had.
     */
    public static final class IMTeamCarGroupInvite implements Serializable {
        public static IMTeamCarGroupInvite parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMTeamCarGroupInvite.class); }
        public static IMTeamCarGroupInvite parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMTeamCarGroupInvite.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMTeamCarGroupInvite.class); return b; }
        public static final class Builder {
            private IMTeamCarGroupInvite m = new IMTeamCarGroupInvite();
            public IMTeamCarGroupInvite build() { return m; }
        }
    }

    /**
     * Fieldless; its builder's build hands back the one instance the builder created, so repeated
     * calls return the same object.
     */
    public static final class IMTeamCarPlayResult implements Serializable {
        public static IMTeamCarPlayResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMTeamCarPlayResult.class); }
        public static IMTeamCarPlayResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMTeamCarPlayResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMTeamCarPlayResult.class); return b; }
        public static final class Builder {
            private IMTeamCarPlayResult m = new IMTeamCarPlayResult();
            public IMTeamCarPlayResult build() { return m; }
        }
    }
}
