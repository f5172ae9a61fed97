/*
 * One post picture at three sizes. Bbs.convertVoiceToVideo takes originalPic, or halfSizePic when
 * originalPic is null, and uses thumbnailPic as the cover.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewImage implements Serializable {
    public String originalPic;
    public String thumbnailPic;
    public String halfSizePic;
    public int state;
    public int number;
    public String photoId;
    public BbsNewImage() {
    }
}
