package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** What the pick star page won: the lit centre's gift, a reward of the picked stars, or a one-key pick's gifts. */
public class PickClickCenterResponse implements Serializable {
    public List<RewardGift> gifts;

    public static class RewardGift implements Serializable {
        public int id;
        public String name;
        public String imgUrl;
        public int num;
        public int price;
    }
}
