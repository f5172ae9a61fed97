package me.gardavo.venus.base.model.family;

import android.text.TextUtils;

import java.io.Serializable;

/** A perk of the family's level: type 1 the egg machine levels it opens, 2 members, 3 rooms; upgradeDetails its value. */
public class FamilyLevelInterestInfo implements Serializable {
    public int type;
    public String upgradeDetails;

    /** The egg machine levels ("1,2") as the page shows them ("Lv1、Lv2"); empty when there are none. */
    public static String getEggMachineLevelStr(String upgradeDetails) {
        if (TextUtils.isEmpty(upgradeDetails)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String level : upgradeDetails.split(",")) {
            if (!level.trim().isEmpty()) {
                text.append(text.length() > 0 ? "、" : "").append("Lv").append(level.trim());
            }
        }
        return text.toString();
    }
}
