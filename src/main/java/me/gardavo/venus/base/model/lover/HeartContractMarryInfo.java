/*
 * Both sides of a heart contract couple: intimacy as text, each side's nickname, head image and
 * married state, and separate groom and bride names and images.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarryInfo implements Serializable {
    public String intimacy;
    public String otherNickName;
    public int otherUid;
    public int myMarriedState;
    public int otherMarriedState;
    public String myNickName;
    public String myHeadImgUrl;
    public String otherHeadImgUrl;
    public String groomNickname;
    public String groomHeadImgUrl;
    public String brideNickname;
    public String brideHeadImgUrl;
}
