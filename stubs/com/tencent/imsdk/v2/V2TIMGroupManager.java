// Stand-in for the Tencent IM SDK: group member lookups over the in-process hub of V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager instance = new V2TIMGroupManager();

    static V2TIMGroupMemberFullInfo memberInfo(String userID) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        info.nickName = "";
        info.nameCard = "";
        info.faceUrl = "";
        return info;
    }

    /** The records of those of memberList who have joined the group; an empty list when none has. */
    public void getGroupMembersInfo(String groupID, List<String> memberList, final V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager hub = V2TIMManager.getInstance();
        if (hub.getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final List<V2TIMGroupMemberFullInfo> infos = new ArrayList<>();
        if (memberList != null) {
            for (String id : memberList) {
                if (hub.isGroupMember(groupID, id)) {
                    infos.add(memberInfo(id));
                }
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(infos));
    }
}
