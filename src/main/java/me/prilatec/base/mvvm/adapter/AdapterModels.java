package me.prilatec.base.mvvm.adapter;

import java.io.Serializable;

/**
 * Item models of the data-binding adapters: the base class of a list's rows, and the entry that ties a row layout to
 * the holder class that binds it.
 */
public final class AdapterModels {

    private AdapterModels() {
    }

    /** Marker of a model that a list or banner shows. */
    public interface SoundLevelCallbackBase {
    }

    /** Base class of the rows that a data-binding adapter shows. */
    public static class ListItem implements SoundLevelCallbackBase, Serializable {

        /** A row layout and the holder class that binds it; an adapter registers one per view type. */
        public static class AdapterItem implements Serializable {
            private final int layoutId;
            private final Class<?> holderClass;

            public AdapterItem(int layoutId, Class<?> holderClass) {
                this.layoutId = layoutId;
                this.holderClass = holderClass;
            }

            public int getLayoutId() {
                return layoutId;
            }

            public Class<?> getHolderClass() {
                return holderClass;
            }
        }

        /** The same entry under the names some adapters register it by. */
        public static class ItemType extends AdapterItem {
            public ItemType(int layoutId, Class<?> holderClass) {
                super(layoutId, holderClass);
            }
        }

        public static class Simple extends AdapterItem {
            public Simple(int layoutId, Class<?> holderClass) {
                super(layoutId, holderClass);
            }
        }

        public static class Entry extends AdapterItem {
            public Entry(int layoutId, Class<?> holderClass) {
                super(layoutId, holderClass);
            }
        }

        public static class HolderEntry extends AdapterItem {
            public HolderEntry(int layoutId, Class<?> holderClass) {
                super(layoutId, holderClass);
            }
        }
    }

    public static class AdapterItem extends ListItem.AdapterItem {
        public AdapterItem(int layoutId, Class<?> holderClass) {
            super(layoutId, holderClass);
        }
    }
}
