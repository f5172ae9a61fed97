package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class ActInfo implements Serializable {
    public String url;
    public int id;
    public String getUrl() { return url; }
    public int getId() { return id; }
}
