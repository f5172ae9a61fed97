package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMShareMediaPb implements Serializable {
    /** A shared order card: the order's fields as its sender shared them. */
    public static class IMShareOrder extends java.util.HashMap<String, Object> {
        public static IMShareOrder parseFrom(byte[] data) { return data == null ? null : com.alibaba.fastjson.JSON.parseObject(new String(data, java.nio.charset.StandardCharsets.UTF_8), IMShareOrder.class); }
    }
}
