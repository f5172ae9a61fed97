// Stand-in for the Tencent IM SDK: a group member's full record (role 400 owner, 300 admin, 200 member).
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role = 200;
    /** Seconds since the epoch; 0 when not muted. */
    long muteUntil;
    Map<String, byte[]> customInfo = new HashMap<>();

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
