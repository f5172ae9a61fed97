package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** A head image the user had before (userinfo.history.img.list): its id and url. */
public class HistoryHeadImgBean implements Serializable {
    public int id;
    public String imgUrl;
}
