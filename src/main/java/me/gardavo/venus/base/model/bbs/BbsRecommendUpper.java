package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsRecommendUpper implements Serializable {
    public List<BbsNewSubject> subjectList;
    public String recommendPopupInfo;
    public BbsRecommendPraiseWallInfo praiseWallInfo;
    public List<Object> actBannerList;
    public List<Object> bannerList;
    public BbsRecommendUpper() {
    }
    public List<BbsNewSubject> getSubjectList() { return subjectList; }
    public void setSubjectList(List<BbsNewSubject> subjectList) { this.subjectList = subjectList; }
    public String getRecommendPopupInfo() { return recommendPopupInfo; }
    public BbsRecommendPraiseWallInfo getPraiseWallInfo() { return praiseWallInfo; }
    public List<Object> getActBannerList() { return actBannerList; }
    public List<Object> getBannerList() { return bannerList; }
}
