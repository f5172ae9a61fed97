// Stand-in for the Tencent IM SDK: group events (members, admins, group info, server pushes).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) { }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) { }

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) { }

    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfoList) { }

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) { }

    public void onQuitFromGroup(String groupID) { }

    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) { }

    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) { }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) { }
}
