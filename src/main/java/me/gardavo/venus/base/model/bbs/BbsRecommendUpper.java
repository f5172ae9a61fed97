package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsRecommendUpper implements Serializable {
    public List<Object> subjectList;
    public String recommendPopupInfo;
    public String praiseWallInfo;
    public List<Object> actBannerList;
    public List<Object> bannerList;
    public BbsRecommendUpper() {
    }
    public List<Object> getSubjectList() { return subjectList; }
    public void setSubjectList(List<Object> subjectList) { this.subjectList = subjectList; }
    public String getRecommendPopupInfo() { return recommendPopupInfo; }
    public String getPraiseWallInfo() { return praiseWallInfo; }
    public List<Object> getActBannerList() { return actBannerList; }
    public List<Object> getBannerList() { return bannerList; }
}
