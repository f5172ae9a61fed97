package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class ActInfo implements Serializable {
    public String url;
    public String getUrl() { return url; }
}
