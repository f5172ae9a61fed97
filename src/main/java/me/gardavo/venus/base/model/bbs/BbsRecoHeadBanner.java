package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

import me.gardavo.venus.base.view.banner.BannerModel;

/** An entry of the forum's find header banner: its image (param0, a drawable id as text); a tap is routed by that id. */
public class BbsRecoHeadBanner implements Serializable, BannerModel {
    public String param0;
    public BbsRecoHeadBanner() {
    }
    public BbsRecoHeadBanner(String param0) {
        this.param0 = param0;
    }

    @Override
    public String getImageURL() {
        return param0;
    }

    @Override
    public String getBannerClickURL() {
        return "";
    }
}
