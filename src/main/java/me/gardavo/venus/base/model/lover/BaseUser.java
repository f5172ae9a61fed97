package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import me.gardavo.venus.base.model.user.UserAward;

public class BaseUser implements Serializable {
    public String headImgIconUrl;
    public int uid;
    public String headimgurl;
    public String nickname;
    public BaseUser() {
    }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getHeadimgurl() { return headimgurl; }
    public String getNickname() { return nickname; }
    public static UserAward getAwardGuaJian(String a0) { return null; } // TODO-REVIEW
    public static void getAwardBbsTitle(String a0) {  } // TODO-REVIEW
    public static UserAward getAwardQiPao(String a0) { return null; } // TODO-REVIEW
    public static boolean isValidNobleLevel(int a0) { return false; } // TODO-REVIEW
    public static UserAward getAwardRoomProfile(String a0) { return null; } // TODO-REVIEW
    public static int getMBTIBgResId(String a0) { return 0; } // TODO-REVIEW
    public static UserAward getAwardCar(String a0) { return null; } // TODO-REVIEW
    public static UserAward getAwardFuPing(String a0) { return null; } // TODO-REVIEW
}
