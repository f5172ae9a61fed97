package me.gardavo.venus.module.lover.adapter.gift;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;

/** The gifts the user holds: a cell shows how many. */
public class BackpackGiftDetailAdapter extends GiftDetailAdapter {

    public BackpackGiftDetailAdapter(List<GiftListBeanInfo> gifts, boolean interactive) {
        super(gifts, interactive);
    }

    @Override
    protected String priceText(GiftListBeanInfo gift) {
        return "x" + gift.getAmount();
    }
}
