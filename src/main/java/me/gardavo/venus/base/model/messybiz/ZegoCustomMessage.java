package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class ZegoCustomMessage implements Serializable {
    public String data;
    public String type;
    public long seq;
    public ZegoCustomMessage() {
    }
    public void setData(String data) { this.data = data; }
    public void setType(String type) { this.type = type; }
    public void setSeq(long seq) { this.seq = seq; }
}
