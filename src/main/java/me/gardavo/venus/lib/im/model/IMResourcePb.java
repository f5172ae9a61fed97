/*
 * Holds two media message bodies, a voice clip and a video, each a plain object with public
 * fields. A body is built with its builder, written as UTF-8 JSON by toByteArray, and rebuilt by
 * parseFrom, which gives null for null input. toBuilder copies a body through JSON so it can be
 * edited.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMResourcePb {

    private IMResourcePb() {
    }

    public static final class IMVoice implements Serializable {
        public String url;
        public long duration;
        public String path;
        public String getUrl() { return url; }
        public long getDuration() { return duration; }
        public String getPath() { return path; }
        /**
         * Decodes the bytes as UTF-8 and maps the JSON onto a new IMVoice; for example the bytes
         * of {"url":"a","duration":3} give url "a", duration 3 and a null path.
         */
        public static IMVoice parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMVoice.class); }
        public static IMVoice parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMVoice.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMVoice.class); return b; }
        public static final class Builder {
            /**
             * build returns this same instance, not a copy, so setters called after build change
             * the message already built, and two builds give one shared object.
             */
            private IMVoice m = new IMVoice();
            public Builder setUrl(String v) { m.url = v; return this; }
            public Builder setDuration(long v) { m.duration = v; return this; }
            public Builder setPath(String v) { m.path = v; return this; }
            public IMVoice build() { return m; }
        }
    }

    /**
     * The builder sets all eight fields, but getters exist only for url, cover, size, width and
     * height; duration, format and localPath are read through the public fields.
     */
    public static final class IMVideo implements Serializable {
        public String url;
        public String cover;
        public long size;
        public int width;
        public int height;
        public long duration;
        public String format;
        public String localPath;
        public String getUrl() { return url; }
        public String getCover() { return cover; }
        public long getSize() { return size; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public static IMVideo parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMVideo.class); }
        public static IMVideo parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMVideo.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * As with IMVoice, the JSON round trip gives the builder its own IMVideo, so edits to it
         * leave this one as it was.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMVideo.class); return b; }
        public static final class Builder {
            private IMVideo m = new IMVideo();
            public Builder setUrl(String v) { m.url = v; return this; }
            public Builder setCover(String v) { m.cover = v; return this; }
            public Builder setSize(long v) { m.size = v; return this; }
            public Builder setWidth(int v) { m.width = v; return this; }
            public Builder setHeight(int v) { m.height = v; return this; }
            public Builder setDuration(long v) { m.duration = v; return this; }
            public Builder setFormat(String v) { m.format = v; return this; }
            public Builder setLocalPath(String v) { m.localPath = v; return this; }
            public IMVideo build() { return m; }
        }
    }
}
