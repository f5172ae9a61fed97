package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** The self-service unbinding page: the conditions the user proves the account by, or a notice when none are open. */
public class UserSelfUnbinding implements Serializable {
    public List<UserSelfUnbindingInfo> conditions;
    public String noticeMsg;
    public long releaseTimestamp;
}
