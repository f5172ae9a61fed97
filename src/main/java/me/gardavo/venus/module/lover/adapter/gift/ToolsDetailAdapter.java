package me.gardavo.venus.module.lover.adapter.gift;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;

/** The store's props offered as gifts: a cell shows the price of the prop picked of it, else "from" the cheapest. */
public class ToolsDetailAdapter extends GiftDetailAdapter {

    public ToolsDetailAdapter(List<GiftListBeanInfo> gifts, boolean interactive) {
        super(gifts, interactive);
    }

    @Override
    protected String priceText(GiftListBeanInfo gift) {
        if (gift.shouldChooseStoreTools != null) {
            return gift.shouldChooseStoreTools.getPrice() + "豆";
        }
        return gift.getRealPrice() + "豆起";
    }
}
