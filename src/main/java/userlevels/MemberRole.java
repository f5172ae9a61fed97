/*
 * Maps numeric codes to six ranked roles with display labels. fromCode first lets a Robust
 * hot-patch proxy answer, then scans values() in declaration order.
 */
package userlevels;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum MemberRole {
    president(1, "族长"),
    vicePresident(2, "副族长"),
    elder(3, "长老"),
    hallLeader(4, "堂主"),
    elite(5, "精英"),
    member(99, "成员");

    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String label;

    MemberRole(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static MemberRole fromCode(int code) {
        // Robust hot-patch hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, changeQuickRedirect, true, 8975,
                new Class[]{int.class}, MemberRole.class);
        // When a patch handles the call, its result is returned as is and the scan is skipped.
        if (result.isSupported) {
            return (MemberRole) result.result;
        }
        for (MemberRole role : MemberRole.values()) {
            if (role.code == code) {
                return role;
            }
        }
        // Codes with no match, such as 6 or 0, give null, so callers must check the result.
        return null;
    }
}
