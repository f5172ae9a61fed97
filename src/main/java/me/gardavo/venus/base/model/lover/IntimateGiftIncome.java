package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class IntimateGiftIncome implements Serializable {
    /** One entry a receiver: the intimacy beans received today and the day's limit. */
    public List<IntimateGiftIncomeInfo> incomeInfos;
    public List<IntimateGiftIncomeInfo> getIncomeInfos() { return incomeInfos; }

    /** True when some receiver can't take beans more intimacy beans today (limit less what was received). */
    public boolean isExceededMaxLimit(int beans) {
        if (incomeInfos == null) {
            return false;
        }
        for (IntimateGiftIncomeInfo info : incomeInfos) {
            long limit;
            try {
                limit = Long.parseLong(info.getTotalIntimacyBeanStr().trim());
            } catch (RuntimeException e) {
                continue;
            }
            if (info.getCurIntimacyBean() + (long) beans > limit) {
                return true;
            }
        }
        return false;
    }
}
