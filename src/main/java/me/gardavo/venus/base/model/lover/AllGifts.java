/*
 * Groups a list of GiftInfo gifts with a type code and a text field.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class AllGifts implements Serializable {
    public String Owned;
    public int type;
    public List<GiftInfo> virGiftInfos;
}
