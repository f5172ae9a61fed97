package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ServicePrice implements Serializable {
    /** A price type offered: its type, name, and the counts and prices one may set. */
    public String type;
    public String name;
    public java.util.List<Integer> nums;
    public java.util.List<Integer> prices;

    /** What a service is counted in, by its price type: 1 by rounds, 2 by hours, others by times. */
    public static String getUnitStr(String type) {
        return "1".equals(type) ? "局" : "2".equals(type) ? "小时" : "次";
    }
    /** A price type's name: "按" and its unit. */
    public static String getTypeStr(String type) {
        return "按" + getUnitStr(type);
    }
    /** The count in a value shown with its type's unit ("3局" of type 1 gives "3"). */
    public static String getStrByType(String type, String value) {
        String unit = getUnitStr(type);
        return value != null && value.endsWith(unit) ? value.substring(0, value.length() - unit.length()) : value;
    }
}
