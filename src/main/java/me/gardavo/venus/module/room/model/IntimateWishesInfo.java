package me.gardavo.venus.module.room.model;

import java.util.List;
import java.io.Serializable;

/**
 * The intimate wishes page (relation.pray.main.page): the wishes the user holds (num), what one costs in beans
 * (price) and the user's beans (balance), the latest wishes made, the relations shown, and the gift pool.
 */
public class IntimateWishesInfo implements Serializable {
    public Integer num;
    public int price;
    public int balance;
    public List<IntimateWishesNotice> notices;
    public List<IntimateWishesRelation> relations;
    public List<IntimateWishesGift> gifts;
}
