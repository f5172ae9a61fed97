package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;

public class BbsMoodPostState implements Serializable {
    public int id;
    public boolean isSelect;
    public String contents;
    public String imgUrl;
    public String name;
}
