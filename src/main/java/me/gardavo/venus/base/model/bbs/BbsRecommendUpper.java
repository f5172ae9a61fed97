/*
 * Top section of the forum's recommend page: a subject list, a praise wall, two banner lists and
 * an optional popup. Bbs holds one as recommendUpper. Every field starts null, so readers check
 * each before use.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsRecommendUpper implements Serializable {
    public List<BbsNewSubject> subjectList;
    /** The activity the recommend page pops up once a day (none when null). */
    public BbsRecommendBanner recommendPopupInfo;
    public BbsRecommendPraiseWallInfo praiseWallInfo;
    /**
     * actBannerList and bannerList share the BbsRecommendBanner type, so only the list an entry
     * sits in tells the two kinds apart.
     */
    public List<BbsRecommendBanner> actBannerList;
    public List<BbsRecommendBanner> bannerList;
    public BbsRecommendUpper() {
    }
    public List<BbsNewSubject> getSubjectList() { return subjectList; }
    public void setSubjectList(List<BbsNewSubject> subjectList) { this.subjectList = subjectList; }
    public BbsRecommendBanner getRecommendPopupInfo() { return recommendPopupInfo; }
    public BbsRecommendPraiseWallInfo getPraiseWallInfo() { return praiseWallInfo; }
    public List<BbsRecommendBanner> getActBannerList() { return actBannerList; }
    public List<BbsRecommendBanner> getBannerList() { return bannerList; }
}
