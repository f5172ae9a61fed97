package one.room;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/**
 * A row type of the room pages' data-binding lists (DataBindingRVAdapter.addItemType): the row's
 * layout and the holder class that binds it, under the names the pages build it by.
 */
public class ItemType extends AdapterModels.AdapterItem {
    public ItemType(int layoutId, Class<?> holderClass) {
        super(layoutId, holderClass);
    }

    public static class ItemTypeBinding extends ItemType {
        public ItemTypeBinding(int layoutId, Class<?> holderClass) {
            super(layoutId, holderClass);
        }
    }

    public static class Config extends ItemType {
        public Config(int layoutId, Class<?> holderClass) {
            super(layoutId, holderClass);
        }
    }
}
