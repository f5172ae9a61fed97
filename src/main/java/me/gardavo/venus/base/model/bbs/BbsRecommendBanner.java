/*
 * A recommend-page entry implementing BannerModel. getImageURL returns imageURL and
 * getBannerClickURL returns bannerClickURL, while imgUrl, name, url, tag and count fields ride
 * alongside. BbsRecommendUpper uses this type for its banners, its activity banners and its popup.
 * Bbs's bannerList also uses it.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsRecommendBanner implements Serializable, me.gardavo.venus.base.view.banner.BannerModel {
    public String imageURL;
    public String imgUrl;
    public String name;
    public int bbsCnt;
    public String tagContent;
    public String tagColor;
    public String faceImg;
    public String itemName;
    public int refId;
    public int type;
    public String bannerClickURL;
    public String url;
    public String getImageURL() { return imageURL; }
    public int getBbsCnt() { return bbsCnt; }
    public String getFaceImg() { return faceImg; }
    public String getItemName() { return itemName; }
    public int getRefId() { return refId; }
    public int getType() { return type; }
    public String getBannerClickURL() { return bannerClickURL; }
    public String getUrl() { return url; }
}
