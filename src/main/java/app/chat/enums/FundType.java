/*
 * Maps its single fund kind to a string key and a display label, and finds a constant by key.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum FundType {
    datingFund("datingFund", "约会基金");

    public static ChangeQuickRedirect changeQuickRedirect;
    public String key;
    public String label;

    FundType(String key, String label) {
        this.key = key;
        this.label = label;
    }
    
    public static FundType fromKey(String key) {
        // Robust's PatchProxy lets a patch installed in changeQuickRedirect answer first; when it
        // reports isSupported, its result is returned and the loop is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{key}, null, changeQuickRedirect, true, 8797, new Class[]{String.class}, FundType.class);
        if (patchProxyResult.isSupported) {
            return (FundType) patchProxyResult.result;
        }
        for (FundType item : FundType.values()) {
            // A null or unknown key matches nothing, so the loop ends and null is returned.
            if (item.key.equals(key))
                return item;
        }
        return null;
    }
}
