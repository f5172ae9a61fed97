/*
 * Gives three share channels int codes 1 to 3 with labels equal to their constant names, and finds
 * a channel by code.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum ShareChannel {
    weibo(1, "weibo"),
    weixin(2, "weixin"),
    qq(3, "qq"),;

    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String label;

    ShareChannel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns the first constant in declaration order whose code matches. Unmatched codes return
     * null.
     */
    public static ShareChannel fromCode(int code) {
        // PatchProxy.proxy hands the call to a patch installed in changeQuickRedirect; only when
        // that patch reports isSupported is its result returned instead of the loop's.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{new Integer(code)}, null, changeQuickRedirect, true, 8809, new Class[]{int.class}, ShareChannel.class);
        if (patchProxyResult.isSupported) {
            return (ShareChannel) patchProxyResult.result;
        }
        for (ShareChannel item : ShareChannel.values()) {
            if (item.code == code) {
                return item;
            }
        }
        // Reached for codes outside 1 to 3, such as 0 or 4.
        return null;
    }
}
