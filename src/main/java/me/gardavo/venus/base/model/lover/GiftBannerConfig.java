package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftBannerConfig implements Serializable {
    /** The words the banner above a gift shows, the page a tap opens, and a gift it suggests (0 none). */
    public String title;
    public String url;
    public int vgId;
}
