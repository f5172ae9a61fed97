/*
 * Runs a WePermission request with the pre-dialog turned off and turns its outcome into a Result.
 * The caller sets the permissions and the listener, then calls request. The grant, deny and
 * always-deny callbacks all go to deliver. Denials carry whether any permission still shows a
 * rationale.
 */
package me.gardavo.venus.lib.permission.runnable;

import android.app.Activity;
import android.os.Build;

import me.gardavo.lib.permission.WePermission;

/** Asks the system for permissions (without the explaining dialogs) and hands on the answer. */
public class PermissionRequester {

    /** The answer: all granted, and whether the system would still ask again. */
    public static class Result {
        public final boolean granted;
        /**
         * Always false when granted; it is only worked out after a denial.
         */
        public final boolean shouldShowRequestPermissionRationale;

        public Result(boolean granted, boolean rationale) {
            this.granted = granted;
            this.shouldShowRequestPermissionRationale = rationale;
        }
    }

    /** Hears the answer. */
    public interface OnResult {
        void onResult(Result result);
    }

    private final Activity activity;
    /**
     * An empty default lets rationale and request run safely before setPermissions is called.
     */
    private String[] permissions = new String[0];
    private OnResult onResult;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setPermissions(String[] permissions) {
        // A null array becomes an empty one, so the loop in rationale never meets null.
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    private boolean rationale() {
        // Runtime rationale exists only from API 23; older systems report false.
        if (Build.VERSION.SDK_INT < 23) return false;
        for (String p : permissions) {
            // One permission with a rationale is enough; for two permissions where only the second
            // returns true, the result is true.
            if (activity.shouldShowRequestPermissionRationale(p)) return true;
        }
        return false;
    }

    public void request() {
        // For a null or finishing activity nothing is requested and the listener is never called.
        if (activity == null || activity.isFinishing()) return;
        new WePermission.Builder().setPermissions(permissions).setUsePrefixDialog(false)
                .setGrantRunnable(() -> deliver(true))
                .setDenyRunnable(() -> deliver(false))
                .setAlwaysDenyRunnable(() -> deliver(false))
                .build().request(activity);
    }

    private void deliver(boolean granted) {
        // Deny and always-deny both pass false, so callers tell them apart only by the rationale
        // flag. Without a listener the answer is dropped.
        if (onResult != null) onResult.onResult(new Result(granted, !granted && rationale()));
    }
}
