/*
 * Lists the two gift modes with an int code and a display label, and looks a mode up by code.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 送礼模式
 */
public enum GiftMode {
    normal(0, "正常送礼"),
    chat(1, "送礼开聊");

    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String label;

    GiftMode(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static GiftMode fromCode(int code) {
        // A patch installed in changeQuickRedirect may answer first; otherwise the loop below
        // runs.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{new Integer(code)}, null, changeQuickRedirect, true, 8831, new Class[]{int.class}, GiftMode.class);
        if (patchProxyResult.isSupported) {
            return (GiftMode) patchProxyResult.result;
        }
        for (GiftMode item : GiftMode.values()) {
            // fromCode(1) returns chat; any code other than 0 or 1 returns null.
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
