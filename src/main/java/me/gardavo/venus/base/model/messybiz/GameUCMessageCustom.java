/*
 * Generic room game message with typed data, a type string, a sequence number, text content and a
 * message type. createFromJSONObject builds one from raw text: filterJsonString cuts out the JSON
 * object, fastjson parses it, and for CHATROOM_MUSIC_VOLUME the data is read again as
 * RoomMusicVolume. getRoomIntentFromZegoMessage wraps a message in an Intent whose action is the
 * message type. The nested classes are the data payloads.
 */
package me.gardavo.venus.base.model.messybiz;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class GameUCMessageCustom<T> implements Serializable {
    public T data;
    public String type;
    public long seq;
    public String content;
    public int messageType;
    public String res;
    public GameUCMessageCustom() {
    }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setSeq(long seq) { this.seq = seq; }
    public String getContent() { return content; }
    public int getMessageType() { return messageType; }
    /** The JSON object within a message's text (from its first '{' to its last '}'), or the text. */
    public static String filterJsonString(String content) {
        if (content == null) {
            return null;
        }
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        // For example, x{"a":1}y gives start 1 and end 7, so substring(1, 8) is {"a":1}. With no
        // brace pair, or with '}' before '{', the text comes back unchanged.
        return start >= 0 && end > start ? content.substring(start, end + 1) : content;
    }

    /** The room game message of this JSON text, or null when it is none. */
    public static GameUCMessageCustom createFromJSONObject(String content) {
        try {
            JSONObject json = JSON.parseObject(filterJsonString(content));
            // Without a type the text is not taken as a room game message, so null is returned
            // instead of an untyped object.
            if (json == null || json.getString("type") == null) {
                return null;
            }
            GameUCMessageCustom message = json.toJavaObject(GameUCMessageCustom.class);
            // The first pass cannot know T, so for the volume type the data object is converted
            // again into RoomMusicVolume; other types keep what the first pass produced.
            if ("CHATROOM_MUSIC_VOLUME".equals(message.type) && json.getJSONObject("data") != null) {
                message.data = json.getJSONObject("data").toJavaObject(RoomMusicVolume.class);
            }
            return message;
        } catch (Exception e) {
            return null;
        }
    }

    /** The room broadcast of a game message from the voice engine: its type, for this room. */
    public static Intent getRoomIntentFromZegoMessage(String roomId, GameUCMessageCustom<?> message) {
        Intent intent = new Intent(message.getType());
        Bundle bundle = new Bundle();
        // The whole message becomes the data extra, alongside the room id under group_id and the
        // chat type 4.
        bundle.putSerializable("data", message);
        bundle.putString("group_id", roomId);
        bundle.putInt("chatType", 4);
        intent.putExtras(bundle);
        return intent;
    }
    public static class VoiceMatchHeart implements Serializable {
        public String content;
    }
    public static class RoomMicState implements Serializable {
        public int index;
        public int type;
        public int open;
        public int uid;
    }
    public static class DynFace implements Serializable {
        public String res;
    }
    public static class RoomMusicVolume implements Serializable {
        public int volume;
    }
}
