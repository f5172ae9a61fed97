/*
 * Gift stats on a user card: an experience-card count, a relation type, a light rank and its type,
 * a gift-count text, the top collector's link and name, an image list, spark info, a valid order
 * count, a score and a skills string. Only some of these fields have getters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserGiftInfo implements Serializable {
    public int experienceCard;
    public int relationType;
    public Integer lightRankType;
    public int lightRank;
    public String giftCnt;
    public String collectorUrl;
    public String collectorName;
    public List<Object> imageUrls;
    public SparkRaisingInfo sparkRaisingInfo;
    public int validOrderNum;
    public int score;
    public String skillInfos;
    /**
     * Integer rather than int, so this getter may return null while getLightRank always returns a
     * number.
     */
    public Integer getLightRankType() { return lightRankType; }
    public int getLightRank() { return lightRank; }
    public String getGiftCnt() { return giftCnt; }
    public String getCollectorUrl() { return collectorUrl; }
    public String getCollectorName() { return collectorName; }
    public List<Object> getImageUrls() { return imageUrls; }
    public static class SparkRaisingInfo implements Serializable {
        public String sparkName;
        public String getSparkName() { return sparkName; }
    }
}
