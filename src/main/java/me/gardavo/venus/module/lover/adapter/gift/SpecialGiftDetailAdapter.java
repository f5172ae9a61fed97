package me.gardavo.venus.module.lover.adapter.gift;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;

/** The gifts bought with beans (the special ones, two a row): a cell shows the price. */
public class SpecialGiftDetailAdapter extends GiftDetailAdapter {

    public SpecialGiftDetailAdapter(List<GiftListBeanInfo> gifts, boolean interactive) {
        super(gifts, interactive);
    }

    @Override
    protected String priceText(GiftListBeanInfo gift) {
        return gift.getRealPrice() + "豆";
    }
}
