package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class GameUCMessageRoom implements Serializable {
    public int uid;
    public int content;
    public String name;
    public int messageType;
    public String type;
    public boolean data;
    public GameUCMessageRoom() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public int getContent() { return content; }
    public void setContent(int content) { this.content = content; }
    public void setName(String name) { this.name = name; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public String getType() { return type; }
    public boolean getData() { return data; }
    public void newCustomMessage(int a0) {  } // TODO-REVIEW
}
