package me.prilatec.lib.analyze.action;

import me.prilatec.lib.analyze.model.ReportParam;

/**
 * Sends an analytics report to the server.
 */
public interface ReportAction {

    void report(ReportParam param);
}
