package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarryInfo implements Serializable {
    public String intimacy;
    public String otherNickName;
    public int otherUid;
    public int myMarriedState;
    public int otherMarriedState;
}
