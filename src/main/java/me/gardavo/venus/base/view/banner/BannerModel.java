package me.gardavo.venus.base.view.banner;

/** An item of a banner: its image and the link a tap opens. */
public interface BannerModel {

    String getImageURL();

    String getBannerClickURL();

    /** The kind of item, for adapters that show several kinds (0 unless told). */
    default int getBannerItemType() {
        return 0;
    }
}
