package ocr.engine.impl;

import engine.LoginCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import app.download.DownloadManager;
import app.download.task.CoreLoader;
import app.download.task.CoreLoader.CoreErrorCallback;
import app.download.task.CoreLoader.CoreLoadListener;
import app.download.task.LoadStep;
import app.game.data.GameDatabase;
import me.venus.base.util.LogUtil;

import res.AppConstants;

import stub.StubEngine;

import org.jetbrains.annotations.NotNull;

/**
 * Routes by engineId: 1 goes to primaryEngine, 5 takes the fallback path, and any other id fails
 * through the caller's callback.
 */
public class OcrEngineWrapper implements DownloadManager {
    public final LoginCallback primaryEngine;
    public final StubEngine fallbackEngine;

    public OcrEngineWrapper(Context context, GameDatabase db) {
        primaryEngine = new LoginCallback(context, db);
        fallbackEngine = new StubEngine();
    }

    @Override
    public long download(int engineId, String apkLocalPath, String libDir, String taskName, String taskId, @NonNull @NotNull DownloadListener listener) {
        // Only id 1 returns the primary engine's value; ids 5 and unsupported ids return 0.
        if (1 == engineId) {
            return primaryEngine.download(engineId, apkLocalPath, libDir, taskName, taskId, listener);
        } else if (5 == engineId) {
            // The fallback engine completes at once with an empty result.
            listener.onStart();
            // These callbacks run synchronously on the calling thread, in start, progress,
            // complete order.
            listener.onProgress(0L, 0L);
            listener.onComplete("", 0L, 0L);
            return 0;
        } else {
            // An unsupported id is reported through onError, not thrown.
            listener.onError(new Throwable("不支持engine=" + engineId));
            return 0;
        }
    }

    @Override
    public void cancel(int engineId, long taskId) {
        // Neither engine has a task to cancel.
    }

    @Override
    public void query(int engineId, String taskName, ResultCallback resultCallback) {
        if (1 == engineId) {
            primaryEngine.loadCore(engineId, taskName, resultCallback);
        } else if (5 == engineId) {
            // Id 5 reports success with empty strings and never calls fallbackEngine.
            resultCallback.onCheckResult(true, "", "");
        } else {
            Throwable error = new Throwable("不支持engine=" + engineId);
            // Assumes resultCallback is a CoreLoadListener; any other type throws
            // ClassCastException.
            CoreLoader loader = ((CoreLoadListener) resultCallback).loader;
            // Once the loader is canceled, the failure is dropped.
            if (!loader.canceled) {
                loader.callback.onLoadError(LoadStep.LoadCore, -1, error.toString());
            }
        }
    }

    @Override
    public void checkUrl(int engineId, String taskName, @NonNull @NotNull ErrorCallback errorCallback) {
        if (1 == engineId) {
            primaryEngine.installCore(engineId, taskName, errorCallback);
        } else if (5 == engineId) {
            fallbackEngine.installCore(engineId, taskName, errorCallback);
        } else {
            Throwable error = new Throwable("不支持engine=" + engineId);
            // Same cast assumption as query: errorCallback must be a CoreErrorCallback.
            CoreErrorCallback coreCallback = (CoreErrorCallback) errorCallback;
            // Logged even when the loader is canceled; the message and step failure are reported
            // only while it runs, message first.
            LogUtil.e(CoreLoader.logTag, "core install failure:", error);
            CoreLoader loader = coreCallback.loader;
            if (!loader.canceled) {
                loader.callback.onLoadMessage(loader.context.getString(AppConstants.Strings.coreInstallFailed));
                loader.callback.onLoadError(LoadStep.LoadCore, -1, error.toString());
            }
        }
    }
}
