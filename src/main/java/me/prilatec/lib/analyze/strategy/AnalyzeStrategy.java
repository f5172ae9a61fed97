package me.prilatec.lib.analyze.strategy;

import me.prilatec.lib.analyze.model.Stat;

/**
 * Base of the analytics strategies: execute(stat) keeps the record in info and runs the
 * strategy's own execute(). A strategy that reports stored records overrides report.
 */
public abstract class AnalyzeStrategy implements StrategyHandler {

    /** The record being handled (null for strategies that work on files). */
    protected Stat info;

    @Override
    public void execute(Stat stat) {
        this.info = stat;
        execute();
    }

    protected abstract void execute();

    /** Reports the stored records of this user and these types. */
    public void report(int uid, String pType, String cType) {
    }

    /** Reports all stored records (of the record's user). */
    protected void reportStats() {
        report(info == null ? 0 : info.getUid(), null, null);
    }
}
