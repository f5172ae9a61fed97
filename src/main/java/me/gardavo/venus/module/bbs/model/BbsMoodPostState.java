package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;
import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem;

/** A mood of the mood post page, with the preset texts one of which fills the editor when it is picked. */
public class BbsMoodPostState extends ListItem implements Serializable {
    public int id;
    public boolean isSelect;
    public List<String> contents;
    public String imgUrl;
    public String name;
}
