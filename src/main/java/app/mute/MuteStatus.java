/*
 * Maps an integer code to one of two mute states, each carrying a display label, and looks a state
 * up from its code.
 */
package app.mute;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum MuteStatus {
    speak(0, "未禁言"),
    stop(1, "禁言中");

    public Integer code;
    public String label;

    private MuteStatus(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans values() in declaration order and returns the first whose code equals the argument, so
     * 1 gives stop; an unmatched code gives null, and a null code throws NullPointerException at
     * intValue().
     */
    public static MuteStatus fromCode(Integer code) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, changeQuickRedirect, true, 9090, new Class[]{Integer.class}, MuteStatus.class);
        if (result.isSupported) {
            return (MuteStatus) result.result;
        }
        for (MuteStatus status : values()) {
            if (status.code.equals(code.intValue())) {
                return status;
            }
        }
        return null;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
