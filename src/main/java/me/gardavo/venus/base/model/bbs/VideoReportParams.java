/*
 * Carries the two video identifiers as ints, each with a plain getter.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class VideoReportParams implements Serializable {
    public int videoId;
    public int videoUid;
    public int getVideoId() { return videoId; }
    public int getVideoUid() { return videoUid; }
}
