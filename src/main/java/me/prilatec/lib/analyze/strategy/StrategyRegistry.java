package me.prilatec.lib.analyze.strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Which strategies a record's strategy value asks for: 2 reports it at once, 3 reports it at once
 * and stores it too; any other value asks for none, and the manager stores the record.
 */
public final class StrategyRegistry {

    public static final int REPORT_NOW = 2;
    public static final int REPORT_AND_STORE = 3;

    private StrategyRegistry() {
    }

    /** A new list, which the caller may add to. */
    public static List<StrategyHandler> getStrategies(int strategyValue) {
        List<StrategyHandler> handlers = new ArrayList<>();
        if (strategyValue == REPORT_NOW || strategyValue == REPORT_AND_STORE) {
            handlers.add(new ActionReportStrategy());
        }
        if (strategyValue == REPORT_AND_STORE) {
            handlers.add(new MediaBottomSheet());
        }
        return handlers;
    }
}
