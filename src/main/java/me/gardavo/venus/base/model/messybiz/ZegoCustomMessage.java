package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/** A custom message sent in a room (its type, its data and a sequence number). */
public class ZegoCustomMessage<T> implements Serializable {
    public T data;
    public String type;
    public long seq;
    public ZegoCustomMessage() {
    }
    public void setData(T data) { this.data = data; }
    public void setType(String type) { this.type = type; }
    public void setSeq(long seq) { this.seq = seq; }
}
