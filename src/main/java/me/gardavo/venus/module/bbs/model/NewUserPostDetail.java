package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;

public class NewUserPostDetail implements Serializable {
    public String grayImgUrl;
    public int type;
    public String imgUrl;
}
