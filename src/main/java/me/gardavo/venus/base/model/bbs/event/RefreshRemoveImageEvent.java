/*
 * Event that wraps one album ImageItem and a limitSize count.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

import one.activity.AlbumActivity.ImageItem;

public class RefreshRemoveImageEvent implements Serializable {
    public ImageItem photo;
    public int limitSize;
    public RefreshRemoveImageEvent() {
    }
    /**
     * No constructor sets limitSize, so it stays 0 unless it is assigned directly.
     */
    public RefreshRemoveImageEvent(ImageItem photo) {
        this.photo = photo;
    }
    public ImageItem getPhoto() { return photo; }
    public int getLimitSize() { return limitSize; }
}
