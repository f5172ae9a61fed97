/*
 * One post video: URL, image, cover, time and a source path. Bbs.convertVoiceToVideo fills every
 * field but videoSourcePath.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewVideo implements Serializable {
    public String videoUrl;
    public String videoImageUrl;
    public long videoTime;
    public String videoSourcePath;
    public String videoCoverUrl;
    public BbsNewVideo() {
    }
}
