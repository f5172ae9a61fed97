/*
 * Serializable notice sample: name, label, description, video URL, an int video image and an id.
 * Getters return the fields unchanged, and labelName has none.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNoticeSample implements Serializable {
    public String gp_name;
    public String labelName;
    public String gp_desc;
    public String gp_video_url;
    /**
     * gp_video_image is an int, unlike the string video URL beside it.
     */
    public int gp_video_image;
    public int gp_id;
    public String getGp_name() { return gp_name; }
    public String getGp_desc() { return gp_desc; }
    public String getGp_video_url() { return gp_video_url; }
    public int getGp_video_image() { return gp_video_image; }
    public int getGp_id() { return gp_id; }
}
