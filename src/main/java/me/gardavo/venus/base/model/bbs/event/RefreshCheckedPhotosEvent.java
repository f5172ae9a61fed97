package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshCheckedPhotosEvent implements Serializable {
    public Photo photo;
    public String y;
    public RefreshCheckedPhotosEvent() {
    }
    public RefreshCheckedPhotosEvent(Photo photo) {
        this.photo = photo;
    }
    public Photo getPhoto() { return photo; }
    public String getY() { return y; }
    public static class Photo implements Serializable {
        public boolean selected;
        public boolean checked;
    }
}
