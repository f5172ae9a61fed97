package me.prilatec.lib.analyze.strategy;

import me.prilatec.lib.analyze.model.Stat;

/**
 * What is done with one analytics record (store it, report it, upload files).
 */
public interface StrategyHandler {

    void execute(Stat stat) throws Exception;
}
