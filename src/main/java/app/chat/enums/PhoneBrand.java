/*
 * Gives phone brands codes 1 to 5 with a label, the last constant being other, and finds a brand
 * by code.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PhoneBrand {
    miui(1, "小米"),
    flyme(2, "魅族"),
    emui(3, "华为"),
    coloros(4, "oppo"),
    other(5, "其他"),;

    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String label;

    PhoneBrand(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static PhoneBrand fromCode(int code) {
        // A patch installed in changeQuickRedirect may answer first.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{new Integer(code)}, null, changeQuickRedirect, true, 8828, new Class[]{int.class}, PhoneBrand.class);
        if (patchProxyResult.isSupported) {
            return (PhoneBrand) patchProxyResult.result;
        }
        for (PhoneBrand item : PhoneBrand.values()) {
            // Unknown codes such as 0 or 6 return null rather than other; fromCode(5) returns
            // other.
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
