/*
 * Builds one report from the inherited info object and passes it to the report action, creating a
 * DefaultReportAction the first time none is set.
 */
package me.prilatec.lib.analyze.strategy;

import me.prilatec.lib.analyze.action.DefaultReportAction;
import me.prilatec.lib.analyze.action.ReportAction;
import me.prilatec.lib.analyze.model.ReportParam;
import util.ReportUtils;

public class ActionReportStrategy extends AnalyzeStrategy {
    private ReportAction reportAction;

    @Override
    public void execute() {

        // The lazily created action is kept in the field, so later calls reuse it.
        if (this.reportAction == null) {
            this.reportAction = new DefaultReportAction();
        }

        ReportParam reportParam = new ReportParam();
        reportParam.setUid(super.info.getUid());
        reportParam.setContent(ReportUtils.encode(super.info.toParam()));
        ReportUtils.sign(reportParam, super.info);
        this.reportAction.report(reportParam);
    }
}
