package me.gardavo.venus.base.model.app;

import java.io.Serializable;

/** A web page's bridge call answered: the result code, its message or data, and the page's request code. */
public class JSResult implements Serializable {
    public int code;
    public String msg;
    public int requestCode;
    public JSResult() {
    }
    public JSResult(int code, String msg, int requestCode) {
        this.code = code;
        this.msg = msg;
        this.requestCode = requestCode;
    }
}
