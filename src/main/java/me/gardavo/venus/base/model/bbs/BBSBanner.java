/*
 * Adapts a forum banner to BannerModel: getImageURL returns img and getBannerClickURL returns url.
 * The int oid is exposed separately through getOid.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

import me.gardavo.venus.base.view.banner.BannerModel;

public class BBSBanner implements Serializable, BannerModel {
    public int oid;
    public String img;
    public String url;
    public int getOid() { return oid; }
    @Override
    public String getImageURL() { return img; }
    @Override
    public String getBannerClickURL() { return url; }
}
