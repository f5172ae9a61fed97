/*
 * Lists four statement periods, each with an Integer code and a display label, looked up by code
 * or by label. Both lookups first offer the call to a Robust patch proxy, then scan values() in
 * declaration order and return null when nothing matches.
 */
package userlevels;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum StatementPeriod {

    yesterday(1, "昨日流水"),
    today(2, "今日流水"),
    currentMonth(3, "本月流水"),
    lastMonth(4, "上月流水");

    public static ChangeQuickRedirect changeQuickRedirect;
    public Integer code;
    public String label;

    StatementPeriod(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public static StatementPeriod fromCode(Integer code) {
        // Robust hot-patch hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, changeQuickRedirect, true, 8971,
                new Class[]{Integer.class}, StatementPeriod.class);
        if (result.isSupported) {
            return (StatementPeriod) result.result;
        }
        for (StatementPeriod item : values()) {
            // code.intValue() unboxes the argument, so a null code throws NullPointerException;
            // the int is reboxed for equals, so 3 matches currentMonth.
            if (item.code.equals(code.intValue())) {
                return item;
            }
        }
        return null;
    }

    public static StatementPeriod fromLabel(String label) {
        // Robust hot-patch hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{label}, null, changeQuickRedirect, true, 8972,
                new Class[]{String.class}, StatementPeriod.class);
        if (result.isSupported) {
            return (StatementPeriod) result.result;
        }
        for (StatementPeriod item : values()) {
            // The stored label calls equals, so a null argument matches nothing and the method
            // returns null.
            if (item.label.equals(label)) {
                return item;
            }
        }
        return null;
    }

}
