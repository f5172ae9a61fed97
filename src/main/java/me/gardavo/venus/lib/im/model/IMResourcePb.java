package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMResourcePb implements Serializable {
    public static class IMVoice implements Serializable {
        public String url;
        public long duration;
        public String path;
        public String getUrl() { return url; }
        public long getDuration() { return duration; }
        public String getPath() { return path; }
    }
    public static class IMVideo implements Serializable {
        public IMVideo newBuilder() { return null; } // TODO-REVIEW
        public static class Builder implements Serializable {
            public String url;
            public String cover;
            public long size;
            public int width;
            public int height;
            public void setUrl(String url) { this.url = url; }
            public void setCover(String cover) { this.cover = cover; }
            public void setSize(long size) { this.size = size; }
            public void setWidth(int width) { this.width = width; }
            public void setHeight(int height) { this.height = height; }
            public void build() {  } // TODO-REVIEW
        }
    }
}
