/*
 * Serializable recruit entry holding a type, an apply state and a list of BaseUser applicants.
 * setApplyList stores the caller's list reference itself, so later changes to that list show
 * through getApplyList.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.lover.BaseUser;

public class RoomSupportRecruitInfo implements Serializable {
    public int type;
    /**
     * applyState can only be written through setApplyState, and it is read as the public field.
     */
    public int applyState;
    public List<BaseUser> applyList;
    public int getType() { return type; }
    public void setApplyState(int applyState) { this.applyState = applyState; }
    public List<BaseUser> getApplyList() { return applyList; }
    public void setApplyList(List<BaseUser> applyList) { this.applyList = applyList; }
}
