package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class InviteRedPacketInfo implements Serializable {
    public List<InviteRedPacketProgress> progressList;
}
