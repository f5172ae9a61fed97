package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class IntimateGiftIncome implements Serializable {
    public List<Object> incomeInfos;
    public List<Object> getIncomeInfos() { return incomeInfos; }
    public boolean isExceededMaxLimit(int a0) { return false; } // TODO-REVIEW
}
