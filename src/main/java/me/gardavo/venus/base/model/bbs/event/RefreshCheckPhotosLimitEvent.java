/*
 * Event that carries either a limit count or a Photo, plus user and action strings. Each
 * constructor sets only one field.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshCheckPhotosLimitEvent implements Serializable {
    public Photo photo;
    public int limitSize;
    public String user;
    public String action;
    public RefreshCheckPhotosLimitEvent() {
    }
    /** How many more photos the grid that posts it takes. */
    public RefreshCheckPhotosLimitEvent(int limitSize) {
        this.limitSize = limitSize;
    }
    /**
     * Leaves limitSize at 0, so a receiver cannot tell this event from a limit of zero by that
     * field alone.
     */
    public RefreshCheckPhotosLimitEvent(Photo photo) {
        this.photo = photo;
    }
    public Photo getPhoto() { return photo; }
    public int getLimitSize() { return limitSize; }
    /**
     * Its dateAdded is held as a String, not a number.
     */
    public static class Photo implements Serializable {
        public String dateAdded;
    }
}
