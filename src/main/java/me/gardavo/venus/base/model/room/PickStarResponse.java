package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

public class PickStarResponse implements Serializable {
    public int coinStar;
    public String centerPosImgUrl;
    public int centerPosLight;
    public String pickGifts;
    public String lightGifts;
    public String Every;
    public List<Object> waitGifts;
    public String pickRewardImgUrl;
    public String pickUpper;
    public String pickDown;
}
