package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSResult implements Serializable {
    public int code;
    public int msg;
    public int requestCode;
    public String data;
    public JSResult() {
    }
    public JSResult(int msg, String data, int requestCode) {
        this.msg = msg;
        this.data = data;
        this.requestCode = requestCode;
    }
}
