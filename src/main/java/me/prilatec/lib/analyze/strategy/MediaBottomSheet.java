package me.prilatec.lib.analyze.strategy;

import db.StatDao;
import db.StatDatabase;
import me.prilatec.lib.analyze.AnalyzeManager;
import me.prilatec.lib.analyze.WeAnalysisConfig;

/**
 * The default strategy: stores the record in the stats database, to be reported with the next
 * upload.
 */
public class MediaBottomSheet extends AnalyzeStrategy {

    @Override
    protected void execute() {
        WeAnalysisConfig config = AnalyzeManager.getInstance().getConfig();
        if (config == null || info == null) {
            return;
        }
        StatDao dao = StatDatabase.getDao(config.getDbName());
        if (dao != null) {
            dao.insert(info);
        }
    }
}
