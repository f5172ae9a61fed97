/*
 * Event that wraps one album ImageItem, plus a string y with a getter.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

import one.activity.AlbumActivity.ImageItem;

public class RefreshCheckedPhotosEvent implements Serializable {
    public ImageItem photo;
    public String y;
    public RefreshCheckedPhotosEvent() {
    }
    /**
     * Sets only photo and leaves y null.
     */
    public RefreshCheckedPhotosEvent(ImageItem photo) {
        this.photo = photo;
    }
    public ImageItem getPhoto() { return photo; }
    public String getY() { return y; }
}
