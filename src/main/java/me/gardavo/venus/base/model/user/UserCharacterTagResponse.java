package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserCharacterTagResponse implements Serializable {
    /** The categories, each with its labels. */
    public List<CharacterTagConfigResponse> userAllTagInfoList;
    /** The labels the user holds now. */
    public List<UserCharacterTagInfo> userCurrentTagInfoList;
    public List<Object> secondTagsList;
    /** How many labels a user may hold. */
    public int maxTagNum;
}
