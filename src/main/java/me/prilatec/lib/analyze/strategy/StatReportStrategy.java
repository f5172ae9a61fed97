/*
 * Reads stored stat rows from the configured database and sends them as one encoded report.
 * execute() delegates to reportStats(), while report() does the query and the upload. report()
 * returns quietly when the config, the DAO or the rows are missing. On a mobile connection it caps
 * the query at 5000 rows, joins each row's toParam() text with newlines, and passes the ids of the
 * sent rows along with the report.
 */
package me.prilatec.lib.analyze.strategy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.prilatec.lib.analyze.AnalyzeManager;
import me.prilatec.lib.analyze.WeAnalysisConfig;
import me.prilatec.lib.analyze.action.DefaultReportAction;
import db.StatDao;
import db.StatDatabase;
import me.prilatec.lib.analyze.model.ReportParam;
import me.prilatec.lib.analyze.model.Stat;
import me.prilatec.lib.analyze.model.StatParam;
import util.ReportUtils;

public class StatReportStrategy extends AnalyzeStrategy {

    @Override
    protected void execute() {
        reportStats();
    }

    @Override
    public void report(int uid, String pType, String cType) {
        WeAnalysisConfig config = AnalyzeManager.getInstance().getConfig();
        if (config == null) {
            return;
        }
        StatDao statDao = StatDatabase.getDao(config.getDbName());
        if (statDao == null) {
            return;
        }
        StatParam statParam = new StatParam();
        statParam.pType = pType;
        statParam.cType = cType;

        // Active network info is null when there is no connection; only a connected or connecting
        // mobile network sets maxRows, otherwise maxRows keeps whatever StatParam gives it.
        ConnectivityManager connectivityManager = (ConnectivityManager) AnalyzeManager.getInstance().getConfig().getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE); //获取系统的连接服务

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo(); //获取活动着的网络连接信息，如果为null就代表无网络
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting() && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            statParam.maxRows = 5000;
        }

        List<Stat> statList = statDao.query(statParam);
        if (statList == null || statList.isEmpty()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Every row's id is collected so the report action receives the set of rows this upload
        // covers.
        Set<Integer> handledIds = new HashSet<>();
        final int size = statList.size();
        for (int i = 0; i < size; i++) {
            Stat st = statList.get(i);
            handledIds.add(st.getId());
            sb.append(st.toParam());
            // The newline goes only between rows, so rows a, b and c give "a\nb\nc" with no
            // trailing separator.
            if (i != size - 1) {
                sb.append("\n");
            }
        }

        String content = ReportUtils.encode(sb.toString());
        DefaultReportAction reportAction = new DefaultReportAction();
        ReportParam reportParam = new ReportParam();
        reportParam.setUid(uid);
        reportParam.setEnv("");
        reportParam.setContent(content);
        reportParam.setHandleIds(handledIds);
        reportAction.report(reportParam);
    }
}
