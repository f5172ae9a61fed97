/*
 * Serializable room message with a sender uid and name, text content, a message type, a type
 * string and a boolean data flag. newCustomMessage makes this same instance carry a
 * ZegoCustomMessage. It stores that message as fastjson text in the content and sets the message
 * type to 101.
 */
package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class GameUCMessageRoom implements Serializable {
    public String uid;
    public String content;
    public String name;
    public int messageType;
    public String type;
    public boolean data;
    public GameUCMessageRoom() {
    }
    public void setUid(String uid) { this.uid = uid; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public void setName(String name) { this.name = name; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public String getType() { return type; }
    public boolean getData() { return data; }
    /** This room message made to carry a custom message (type 101, the message as its JSON content). */
    public GameUCMessageRoom newCustomMessage(ZegoCustomMessage<?> message) {
        this.content = com.alibaba.fastjson.JSON.toJSONString(message);
        // This overwrites any content already set, and the method returns this object itself, for
        // chaining.
        this.messageType = 101;
        return this;
    }
}
