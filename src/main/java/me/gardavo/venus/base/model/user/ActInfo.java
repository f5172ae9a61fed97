package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** An activity notice of the notices page (UserActInfoActivity): its title, words, picture, when, and the page it opens. */
public class ActInfo implements Serializable {
    public String url;
    public int id;
    public String title;
    public String content;
    public String imgUrl;
    public long createTime;
    public String getUrl() { return url; }
    public int getId() { return id; }
}
