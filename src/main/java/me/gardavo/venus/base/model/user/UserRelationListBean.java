package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** A user's relations (user.relation.list): the special ones on top, the others, the free places and the unread flag. */
public class UserRelationListBean implements Serializable {
    public int num;
    public int emptyNum;
    public int relationNum;
    public int unreadFlag;
    public List<UserRelationListInfoBean> specialRelations;
    public List<UserRelationListInfoBean> userRelationInfos;
    public Object experienceCardInfo;
}
