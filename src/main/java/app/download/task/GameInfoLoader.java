/*
 * Fetches a game's info as the first load step. load builds a single result listener and submits a
 * request task to the SDK engine, with the kind of task chosen by load mode. On success the info
 * is kept, and any engine other than 1 is rejected with code -10100. Otherwise the transfer
 * callback's finish checks whether that game version is installed, and handleInstalled records the
 * path and flag and signals the GetMGInfo stage. Precondition failures and request failures go to
 * onLoadError under GetMGInfo, and canceled stops delivery after cancel().
 */
package app.download.task;

import android.content.Context;
import android.os.Looper;

import app.game.runtime.core.load.env.GameDatabase;

import res.AppConstants;

import engine.MediaBottomSheet;
import engine.RoomMusicPresenter;
import engine.SdkEngine;

import app.download.service.TransferCallback;

import me.venus.base.util.LogUtil;

import sdk.init.SdkInitializer;

import flags.InstallCheckFlags;

import tech.sud.mgp.core.GameInfo;
import tech.sud.mgp.core.ISudListenerGetMGInfo;
import tech.sud.mgp.core.SudLoadMGMode;

/**
 * 获取游戏信息
 */
public class GameInfoLoader implements LoadListener {

    public static final String logTag = "SudMGP " + GameInfoLoader.class.getSimpleName();

    public boolean canceled = false;
    public GameInfo gameInfo;

    public final Context context;
    public final LoadCallback callback;
    /**
     * Used only for the installed-version check after the info arrives.
     */
    public final TransferCallback sudManager;

    public GameInfoLoader(Context context, GameDatabase gameDatabase, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
        sudManager = gameDatabase.getTransferCallback();
    }

    @Override
    public void load(GameInfo inputParam, int loadMgMode, String mGCommonParams) {
        canceled = false;
        callback.onLoadMessage(context.getString(AppConstants.ResourceKeys.getMGInfoStart));
        // Only the id of the input is used; the request result supplies the rest of the GameInfo.
        long mgId = inputParam.mgId;

        ISudListenerGetMGInfo listener = new ISudListenerGetMGInfo() {
            public void onFailure(int retCode, String retMsg) {
                LogUtil.error(logTag, "getMGInfo failure retCode=" + retCode + " retMsg=" + retMsg);
                if (canceled) {
                    return;
                }
                callback.onLoadError(LoadStep.GetMGInfo, retCode, retMsg);
            }

            public void onSuccess(GameInfo gameInfo) {
                LogUtil.info(logTag, "getMGInfo success " + gameInfo.toString());
                // Stored before the cancel check, so the field holds the latest result even after
                // cancellation.
                GameInfoLoader.this.gameInfo = gameInfo;
                if (canceled) {
                    return;
                }

                // 仅支持引擎 1
                if (1 != gameInfo.engine) {
                    String errMsg = "This sdk not support engine=" + gameInfo.engine + " of game runtime.";
                    callback.onLoadError(LoadStep.GetMGInfo, -10100, errMsg);
                    return;
                }

                // Checks this engine, game id and version; the answer comes back to
                // handleInstalled.
                sudManager.finish(gameInfo.engine, gameInfo.mgId, gameInfo.version, this::handleInstalled);
            }

            private void handleInstalled(boolean isGameInstalled, String gamePath) {
                LogUtil.info(logTag, "isGameInstalled isInstalled=" + isGameInstalled);
                // While InstallCheckFlags.disabled is set, the game always counts as not installed
                // and gamePath is left untouched, whatever the check found.
                if (InstallCheckFlags.disabled) {
                    gameInfo.isInstalled = false;
                } else {
                    gameInfo.gamePath = gamePath;
                    gameInfo.isInstalled = isGameInstalled;
                }
                if (canceled) {
                    return;
                }
                callback.onLoadStage(LoadStep.GetMGInfo);
            }
        };

        // Both supported modes need the main thread and an initialized SDK. Violations are routed
        // through the listener with code -1, so they too are dropped after cancel.
        if (SudLoadMGMode.kSudLoadMGModeNormal == loadMgMode) {
            //2. 正常加载游戏
            if (!SdkInitializer.isMainThread()) {
                listener.onFailure(-1, "Please call on UI or Main thread");
                return;
            }
            SdkEngine sdkEngine = (SdkEngine) SdkInitializer.sdkEngine;
            if (!sdkEngine.initialized) {
                listener.onFailure(-1, "Please call initSDK first successfully");
                return;
            }
            // clientVersion comes from the engine's cached info for this id and is 0 when nothing
            // is cached.
            GameInfo gameInfo = sdkEngine.gameInfos.get(mgId);
            long clientVersion = 0;
            if (gameInfo != null) {
                clientVersion = gameInfo.clientVersion;
            }
            // Looper.myLooper() is the main Looper here, because of the thread check above.
            sdkEngine.submit(new MediaBottomSheet(sdkEngine, mgId, sdkEngine.accessToken, clientVersion, Looper.myLooper(), listener));
        } else if (SudLoadMGMode.kSudLoadMGModeAppCrossAuth == loadMgMode) {
            //3.跨应用鉴权
            if (!SdkInitializer.isMainThread()) {
                listener.onFailure(-1, "Please call on UI or Main thread");
                return;
            }
            SdkEngine sdkEngine = (SdkEngine) SdkInitializer.sdkEngine;
            if (!sdkEngine.initialized) {
                listener.onFailure(-1, "Please call initSDK first successfully");
                return;
            }
            // Cross-app auth passes the common params string in place of a client version.
            sdkEngine.submit(new RoomMusicPresenter(sdkEngine, mgId, sdkEngine.accessToken, mGCommonParams, Looper.myLooper(), listener));
        } else {
            // An unsupported mode only logs, so the callback receives neither a stage nor an
            // error.
            LogUtil.error(logTag, "getMGInfo not support loadMgMode=" + loadMgMode);
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag; the submitted request still runs, but its results are ignored.
        canceled = true;
    }
}
