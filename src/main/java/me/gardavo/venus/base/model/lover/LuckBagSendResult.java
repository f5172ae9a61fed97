package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class LuckBagSendResult implements Serializable {
    public int luckBagType;
    public List<SendVgiftsInfo> giftList;
    public int sendResultId;
    public String luckBagName;
    public SendVgiftsInfo maxValGift;
    public LuckBagSendResult() {
    }
}
