/*
 * Singleton that records analytics stats, hands them to strategy handlers on a two-thread pool and
 * starts uploads of stored stats. Callers must call setLogUtil and setHttpAnalysis, then init with
 * a config, before using methods that read config or logUtil; init starts the first upload.
 * recordAnalysis and recordEvent build a Stat on the calling thread and dispatch it on the pool to
 * the handlers that StrategyRegistry returns for its strategy value. upload uses a flag to keep at
 * most one database upload running.
 */
package me.prilatec.lib.analyze;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.prilatec.lib.analyze.model.Stat;
import me.prilatec.lib.analyze.strategy.MediaBottomSheet;
import me.prilatec.lib.analyze.strategy.RoomMusicPresenter;
import me.prilatec.lib.analyze.strategy.StatReportStrategy;
import me.prilatec.lib.analyze.strategy.StrategyHandler;
import me.prilatec.lib.analyze.strategy.StrategyRegistry;
import me.prilatec.lib.analyze.strategy.ZipUploadStrategy;
import db.StatDao;
import db.StatDatabase;

public class AnalyzeManager {

    public static final String MODULE_NAME = "analysis";

    /**
     * The nested holder defers creating the instance until getInstance first runs, and class
     * initialization makes that creation happen once across threads.
     */
    public static class Holder {
        private static final AnalyzeManager INSTANCE = new AnalyzeManager();

        private Holder() {
        }
    }

    public static AnalyzeManager getInstance() {
        return Holder.INSTANCE;
    }

    private ExecutorService executor;
    private HttpAnalysis httpAnalysis;
    private WeAnalysisConfig config;
    private LogUtil logUtil;
    /**
     * True when no upload task is queued or running; it is volatile because the pool thread resets
     * it outside the synchronized method.
     */
    private volatile boolean uploadIdle;

    private AnalyzeManager() {
        executor = Executors.newFixedThreadPool(2);
        uploadIdle = true;
    }

    public interface HttpAnalysis {
        void request(Map<String, String> param, ResultCallback callback);
    }

    public interface LogUtil {
        void info(String TAG, String msg);

        String getLogFilePath();

        void d(String TAG, String msg);

        void flush();
    }

    public synchronized void upload() {
        // A second call while an upload is pending returns at once, and a config with uploads
        // disabled does nothing; config must already be set.
        if (!uploadIdle || !config.isUploadEnabled()) {
            return;
        }
        uploadIdle = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StatDao dao = StatDatabase.getDao(config.appContext);
                    if (dao != null) {
                        dao.uploadAll();
                    }
                } finally {
                    // Reset in finally so that an exception from the DAO does not leave uploads
                    // blocked for good.
                    uploadIdle = true;
                }
            }
        });
    }

    public void recordAnalysis(String pType, String cType, String content, int strategyValue) {
        logUtil.info(AnalyzeManager.MODULE_NAME, pType + "-" + cType + ":" + content);
        Stat analysisStat = new Stat();
        analysisStat.setUid(config.getUid());
        analysisStat.setPtype(pType);
        analysisStat.setCtype(cType);
        analysisStat.setContent(content);
        // The timestamp is taken at call time, not when the pool thread gets to the stat.
        analysisStat.setTm(System.currentTimeMillis());
        analysisStat.setStrategyValue(strategyValue);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (analysisStat == null) {
                    return;
                }
                List<StrategyHandler> strategyHandlerList = StrategyRegistry.getStrategies(analysisStat.getStrategyValue());
                // Fallback handler when no strategy matches the value, so every stat reaches at
                // least one handler.
                if (strategyHandlerList.isEmpty()) {
                    strategyHandlerList.add(new MediaBottomSheet());
                }
                for (StrategyHandler handler : strategyHandlerList) {
                    // Each handler is wrapped separately, so one that throws is logged and the
                    // rest still run.
                    try {
                        handler.execute(analysisStat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void uploadZippedFiles(String moduleName, List<String> fileAbsName, final String zipAbsName) {
        String url = config.getUploadUrl();
        ZipUploadStrategy strategy = new ZipUploadStrategy(moduleName, url, fileAbsName, zipAbsName);
        // Called on the caller's thread with a null argument rather than being queued on the pool.
        strategy.execute(null);
    }

    public HttpAnalysis getHttpAnalysis() {
        return httpAnalysis;
    }

    public WeAnalysisConfig getConfig() {
        return config;
    }

    public void init(WeAnalysisConfig config) {
        // The checks run in this order, so a missing logUtil is reported even when httpAnalysis is
        // also missing.
        if (logUtil == null) {
            throw new RuntimeException("logUtil is null, you must setLogUtil before init ");
        }
        if (httpAnalysis == null) {
            throw new RuntimeException("httpAnalysis is null, you must setHttpAnalysis before init ");
        }
        this.config = config;
        upload();
    }

    public void setHttpAnalysis(HttpAnalysis httpAnalysis) {
        this.httpAnalysis = httpAnalysis;
    }

    public void setLogUtil(LogUtil logUtil) {
        this.logUtil = logUtil;
    }

    public void report(final int serviceType, final String content, final String fileList) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                StatReportStrategy strategy = new StatReportStrategy();
                strategy.report(serviceType, content, fileList);
            }
        });
    }

    public void onStart() {

    }

    public interface ResultCallback {
        void onFail();

        void onSuccess();
    }

    public LogUtil getLogUtil() {
        return logUtil;
    }

    public void uploadFile(String moduleName, final String fileAbsName) {
        String url = config.getUploadUrl();
        RoomMusicPresenter presenter = new RoomMusicPresenter(moduleName, fileAbsName, url);
        presenter.execute(null);
    }

    /**
     * Changes the uid stored in config, which recordAnalysis reads for each later stat.
     */
    public void updateUid(int uid) {
        this.config.setUid(uid);
    }

    public void recordEvent(int uid, String type, String level, String content, String url, String from, String duration, int strategyValue) {
        // Unlike recordAnalysis, the uid comes from the caller, no timestamp is set and nothing is
        // logged before dispatch.
        Stat event = new Stat();
        event.setUid(uid);
        event.setType(type);
        event.setLevel(level);
        event.setContent(content);
        event.setUrl(url);
        event.setFrom(from);
        event.setDuration(duration);
        event.setStrategyValue(strategyValue);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (event == null) {
                    return;
                }
                List<StrategyHandler> strategyHandlerList = StrategyRegistry.getStrategies(event.getStrategyValue());
                if (strategyHandlerList.isEmpty()) {
                    strategyHandlerList.add(new MediaBottomSheet());
                }
                for (StrategyHandler handler : strategyHandlerList) {
                    try {
                        handler.execute(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
