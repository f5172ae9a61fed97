package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** A photo of a friend's remark (tag 1: the "add a photo" entry at the list's end); id is its place in the list. */
public class RemarkPhoto implements Serializable {
    public int id;
    public int tag;
    public String url;
}
