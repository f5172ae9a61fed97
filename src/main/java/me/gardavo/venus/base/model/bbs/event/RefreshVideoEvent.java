/*
 * Event with three public strings: a video path, a user and an action.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshVideoEvent implements Serializable {
    public String videoPath;
    public String user;
    public String action;
}
