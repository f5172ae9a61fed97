/*
 * Numbers the four screen edges 1 to 4 clockwise from left, each label matching its constant name,
 * and finds an edge by Integer code.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Desc: 屏幕边缘
 */
public enum ScreenEdge {
    left(1, "left"),
    top(2, "top"),
    right(3, "right"),
    bottom(4, "bottom"),;

    public static ChangeQuickRedirect changeQuickRedirect;
    public Integer code;
    public String label;

    ScreenEdge(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ScreenEdge fromCode(Integer code) {
        // A patch installed in changeQuickRedirect may answer first.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{code}, null, changeQuickRedirect, true, 8800, new Class[]{Integer.class}, ScreenEdge.class);
        if (patchProxyResult.isSupported) {
            return (ScreenEdge) patchProxyResult.result;
        }
        for (ScreenEdge item : ScreenEdge.values()) {
            // A null code throws on intValue() unless a patch answers; fromCode(3) returns right
            // and fromCode(0) returns null.
            if (item.code.equals(code.intValue())) {
                return item;
            }
        }
        return null;
    }
}
