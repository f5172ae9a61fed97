package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserCharacterTagResponse implements Serializable {
    public List<Object> userAllTagInfoList;
    public List<Object> userCurrentTagInfoList;
    public List<Object> secondTagsList;
}
