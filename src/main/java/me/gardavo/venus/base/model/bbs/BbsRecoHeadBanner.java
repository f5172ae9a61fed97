package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsRecoHeadBanner implements Serializable {
    public String param0;
    public BbsRecoHeadBanner() {
    }
    public BbsRecoHeadBanner(String param0) {
        this.param0 = param0;
    }
}
