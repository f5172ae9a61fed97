package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserSelfUnbinding implements Serializable {
    public List<Object> conditions;
    public String noticeMsg;
    public long releaseTimestamp;
}
