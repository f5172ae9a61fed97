package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

/**
 * What a one-key gift holds: its own id and the gifts it sends in one go.
 */
public class GiftOneKeyDetail implements Serializable {
    public int id;
    public List<GiftListBeanInfo> subGift;

    public int getId() { return id; }
    public List<GiftListBeanInfo> getSubGift() { return subGift; }
}
