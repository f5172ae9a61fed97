/*
 * Checks the device and the app signature at startup and, when the check fails, records the
 * failure, shows a toast and two seconds later may end the process. startCheck stores the
 * identifier and signature status that enforceCheck later reads, so it must run first;
 * enforceCheck is reached through checkTask on the main handler.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import ActivityManager2.ActivityStack;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DeviceIds;
import me.venus.base.util.MessageSender;
import me.gardavo.venus.lib.secret.WeJNIEncrypt;
import me.prilatec.lib.analyze.AnalyzeManager;

public class SecretHelper {
    /**
     * Robust hot-patch hook: each method first asks PatchProxy whether a patch handles it and
     * returns early if so.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keeps the application context rather than the one passed in, so an Activity is not held.
     */
    private Context appContext;
    private String identifier;
    private int signatureStatus;
    /**
     * Posted by startCheck and run later on the main handler.
     */
    private final Runnable checkTask = () -> runDelayedCheck();

    public SecretHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private void runDelayedCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        enforceCheck();
    }

    public void startCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.identifier = DeviceIds.getDeviceId(this.appContext);
        if (this.identifier == null) {
            // Used when no device id can be read.
            this.identifier = DeviceIds.generateFallbackId();
        }
        // Both checks treat 1 as passing; any other status counts as a failure.
        this.signatureStatus = WeJNIEncrypt.checkSignature(this.appContext);
        // Report the failed check, notify the user and exit after a short delay
        if (this.identifier != null || WeApplicationContext.getAppState().tamperInfo != null || this.signatureStatus != 1 || WeApplicationContext.getAppState().sessionStatus != 1) {
            // The label joins id and status, e.g. "abc_0" for id abc with status 0.
            AnalyzeManager.getInstance().recordAnalysis("check", "base", this.identifier + "_" + this.signatureStatus, 3);
            AppCommonUtils.showToastRes(R.string.app_checkFailured);
            // The 2000 ms delay lets the toast appear before enforceCheck runs.
            WeApplicationContext.getAppState().mainHandler.postDelayed(this.checkTask, 2000);
        }
    }

    public void enforceCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Terminates the process when the check failed and checking is enabled in the config
        if ((this.identifier != null || WeApplicationContext.getAppState().tamperInfo != null || this.signatureStatus != 1 || WeApplicationContext.getAppState().sessionStatus != 1) && ConfigTable.config.getUse_check() == 1) {
            MessageSender.release();
            ActivityStack.finishAll();
            // Messaging is released and every activity finished before the process exits.
            System.exit(0);
        }
    }
}
