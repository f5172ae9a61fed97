package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/**
 * The pick star page (pick.star.main.page): the user's star coins, the six gifts the launcher aims at (the current
 * one marked), the six light gifts that each pick lights, the centre that lights when all six are lit, the gifts
 * won waiting in their slots, and the stars picked towards the next reward (pickUpper of pickDown each).
 */
public class PickStarResponse implements Serializable {
    public Integer coinStar;
    public String centerPosImgUrl;
    public int centerPosLight;
    public List<PickGift> pickGifts;
    public List<LightGift> lightGifts;
    public List<WaitGift> waitGifts;
    public String pickRewardImgUrl;
    public Integer pickUpper;
    public Integer pickDown;
    /** The picks a one-key pick makes. */
    public int maxPickNum;
}
