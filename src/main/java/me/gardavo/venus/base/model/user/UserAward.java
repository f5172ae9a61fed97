/*
 * An award a user holds: link and image URLs, a width-height value, a high-data-card flag, an id,
 * type, extra text and play type, and head images. generateUrl picks which URL to show.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserAward implements Serializable {
    public String url;
    public String imgUrl;
    public int whR;
    public boolean highDataCard;
    public int award_id;
    public int award_type;
    public String award_ext;
    public int play_type;
    public String headImgUrl;
    public String cpHeadImgUrl;
    public UserAward() {
    }
    public String getUrl() { return url; }
    public boolean isHighDataCard() { return highDataCard; }
    public void setAward_id(int award_id) { this.award_id = award_id; }
    public void setAward_type(int award_type) { this.award_type = award_type; }
    public void setAward_ext(String award_ext) { this.award_ext = award_ext; }
    public void setPlay_type(int play_type) { this.play_type = play_type; }
    /** The picture to show for the award. */
    public String generateUrl() {
        // Falls back to imgUrl when url is null or "". imgUrl may itself be null, and a url made
        // only of spaces is still returned.
        return url != null && !url.isEmpty() ? url : imgUrl;
    }
}
