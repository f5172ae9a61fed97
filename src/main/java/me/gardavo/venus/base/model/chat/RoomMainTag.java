package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMainTag implements Serializable {
    public List<Object> moduleList;
    public List<Object> tagList;
}
