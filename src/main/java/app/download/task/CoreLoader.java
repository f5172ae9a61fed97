/*
 * Loads the game runtime core for one game. The core URLs, version and key come from the SDK's
 * global config, and the download manager is asked whether that engine core version is already
 * installed. If it is, the installed path is recorded straight away; if not, a URL is chosen by
 * device ABI and a download starts. When the download completes, its path goes to checkUrl with
 * installListener, which sets etCorePath and signals the LoadCore stage. Each listener method that
 * reaches the LoadCallback returns early once canceled is set.
 */
package app.download.task;

import android.content.Context;

import app.download.DownloadManager;
import me.venus.base.util.LogUtil;

import app.game.runtime.core.load.env.GameDatabase;

import res.AppConstants;

import report.LoadReport;
import report.ReportSender;

import sdk.init.SdkInitializer;

import tech.sud.mgp.core.GameInfo;

import config.SdkConfig;

public class CoreLoader implements LoadListener {

    public static final String logTag = "SudMGP " + CoreLoader.class.getSimpleName();

    public final Context context;
    public final LoadCallback callback;
    /**
     * Shared by query, download, cancel and checkUrl; it is taken from the GameDatabase once, at
     * construction.
     */
    public final DownloadManager coreManager;

    /**
     * Used only as the extra field of the download report.
     */
    public long mgId = 0L;
    public boolean canceled = false;
    public GameInfo gameInfo;
    /**
     * Id returned by download and passed to cancel. It stays 0 until a download has started.
     */
    public long taskId;

    public CoreLoader(Context context, GameDatabase gameDatabase, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
        coreManager = gameDatabase.getDownloadManager();
    }

    @Override
    public void load(GameInfo info, int loadMgMode, String gameConfig) {
        // Clearing the flag lets a loader that was cancelled earlier run a new load.
        canceled = false;
        gameInfo = info;
        mgId = info.mgId;

        // 获取下载地址
        SdkConfig.CoreUrls coreUrlItem = null;

        SdkConfig config = SdkInitializer.config;
        SdkConfig.EtConfig etConfig;
        // A null config or etConfig leaves coreUrlItem null, which the next check turns into a
        // load error.
        if (config != null && (etConfig = config.etConfig) != null) {
            coreUrlItem = etConfig.urls;
        }

        // arm64Url must be present even on other ABIs because it is the fallback URL. An error
        // here is reported with code -1 under LoadCore, and no query is made.
        if (coreUrlItem == null || coreUrlItem.arm64Url == null || coreUrlItem.arm64Url.isEmpty() || coreUrlItem.version == null || coreUrlItem.version.isEmpty() || coreUrlItem.key == null || coreUrlItem.key.isEmpty()) {
            String errMsg = "sdkEtCfg url_arm64_v8a version key cannot be empty";
            callback.onLoadError(LoadStep.LoadCore, -1, errMsg);
            return;
        }

        // coreUrlItem is assigned twice, so the anonymous listener needs this single-assignment
        // copy to capture it.
        SdkConfig.CoreUrls finalCoreUrlItem = coreUrlItem;
        // Asks whether this engine's core at the configured version is installed. The answer
        // arrives in onCheckResult together with the device ABI and the installed path.
        coreManager.query(info.engine, finalCoreUrlItem.version, new CoreLoadListener() {
            @Override
            public void onCheckResult(boolean isInstalled, String abi, String corePath) {
                LogUtil.debug(logTag, "isCoreInstalled isInstalled=" + isInstalled);

                if (canceled) {
                    return;
                }

                // The installed case signals the stage without downloading, so no download report
                // is sent.
                if (isInstalled) {
                    // 已安装 直接加载核心目录
                    gameInfo.etCorePath = corePath;
                    callback.onLoadStage(LoadStep.LoadCore);
                } else {
                    // 未安装
                    String url;
                    // Maps the ABI to its URL; for example, "x86_64" selects x86_64Url. Any
                    // unlisted ABI falls through to arm64Url.
                    if (abi.equals("armeabi-v7a")) {
                        url = finalCoreUrlItem.armeabiUrl;
                    } else if (abi.equals("arm64-v8a")) {
                        url = finalCoreUrlItem.arm64Url;
                    } else if (abi.equals("x86")) {
                        url = finalCoreUrlItem.x86Url;
                    } else if (abi.equals("x86_64")) {
                        url = finalCoreUrlItem.x86_64Url;
                    } else {
                        url = finalCoreUrlItem.arm64Url;
                    }
                    // A missing URL for the chosen ABI is passed on as an empty string rather than
                    // null.
                    if (url == null) {
                        url = "";
                    }
                    taskId = coreManager.download(gameInfo.engine, abi, url, finalCoreUrlItem.version, finalCoreUrlItem.key, downloadListener);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // The flag is set first, so listener calls that arrive during or after cancellation are
        // dropped. A null gameInfo means load never ran.
        canceled = true;
        if (gameInfo != null) {
            coreManager.cancel(gameInfo.engine, taskId);
        }
    }

    /**
     * Reached only through checkUrl after a download completes. It sets the path that checkUrl
     * reports and signals LoadCore.
     */
    public final DownloadManager.ErrorCallback installListener = new CoreErrorCallback() {
        @Override
        public void onInstalled(String corePath) {
            LogUtil.debug(logTag, "core install success");
            if (canceled) {
                return;
            }

            // 加载核心
            gameInfo.etCorePath = corePath;
            callback.onLoadStage(LoadStep.LoadCore);
        }
    };

    public DownloadManager.DownloadListener downloadListener = new DownloadManager.DownloadListener() {

        // Created in onStart. If onError or onComplete arrives without a prior onStart, no report
        // is sent.
        public LoadReport report;

        @Override
        public void onError(Throwable errorInfo) {
            LogUtil.e(logTag, "CoreDownloadListener.onFailure:", errorInfo);
            if (canceled) {
                return;
            }
            // The user sees the download-failed message first; the error then goes out under
            // LoadCore with code -1 and the throwable's text.
            callback.onLoadMessage(context.getString(AppConstants.ResourceKeys.CoreDownloadFailed));
            String errorMsg = errorInfo.toString();
            callback.onLoadError(LoadStep.LoadCore, -1, errorMsg);
            if (report != null) {
                report.code = -1;
                if (errorMsg != null) {
                    report.message = errorMsg;
                }
                report.extra = String.valueOf(mgId);
                ReportSender.report(report);
            }
        }

        @Override
        public void onStart() {
            LogUtil.debug(logTag, "CoreDownloadListener.onDownloadStart");
            if (canceled) {
                return;
            }

            callback.onLoadMessage(context.getString(AppConstants.ResourceKeys.CoreDownloadStart));
            // One report is made per download start. onError or onComplete finishes it with code
            // -1 or 0 and the game id.
            report = new LoadReport("downloadGameRuntime");
            report.put("engine", 1);
        }

        @Override
        public void onPause(long statusCode) {
            LogUtil.debug(logTag, "CoreDownloadListener.onDownloadInfo");
        }

        @Override
        public void onProgress(long progress, long speed) {
            LogUtil.verbose(logTag, "CoreDownloadListener.onDownloadProgress " + progress + "/" + speed);
            if (canceled) {
                return;
            }

            callback.onLoadProgress(LoadStep.LoadCore, progress, speed);
        }

        @Override
        public void onComplete(String corePath, long fileSize, long fileSizeOnDisk) {
            LogUtil.verbose(logTag, "CoreDownloadListener.onSuccess");
            if (canceled) {
                return;
            }

            callback.onLoadMessage(context.getString(AppConstants.ResourceKeys.CoreDownloadSuccess));

            // The downloaded path is stored before the install check; onInstalled then overwrites
            // it with the path that checkUrl returns.
            gameInfo.etCorePath = corePath;
            coreManager.checkUrl(gameInfo.engine, corePath, installListener);
            if (report != null) {
                report.code = 0;
                report.message = "success";
                report.extra = String.valueOf(mgId);
                ReportSender.report(report);
            }
        }
    };

    /**
     * The answer to this loader's install check; loader is the loader that asked.
     */
    public abstract class CoreLoadListener implements DownloadManager.ResultCallback {
        public final CoreLoader loader = CoreLoader.this;
    }

    /**
     * Told when this loader's core is installed; loader is the loader that asked.
     */
    public abstract class CoreErrorCallback implements DownloadManager.ErrorCallback {
        public final CoreLoader loader = CoreLoader.this;
    }
}
