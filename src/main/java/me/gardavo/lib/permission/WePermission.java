/*
 * Runs one permission request set up by Builder, starting from request(Activity). The answer
 * reaches the page through the runnables only. Asking goes through a headless RequestFragment,
 * which passes the system's answer to onResult. onResult stores when each permission was asked,
 * and isAlwaysDenied needs that record on later requests.
 */
package me.gardavo.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One runtime permission request. Permissions that are all granted run the grant runnable at once.
 * Otherwise the prefix dialog (when set) explains them first; then the system asks. A permission
 * that was asked for before and may not be asked again counts as always denied: the deny dialog
 * (when set) leads to the settings and the always-deny runnable runs; any other refusal runs the
 * deny runnable.
 */
public class WePermission {

    private final Builder b;
    /** Set once the page that asked is gone: a late answer then runs nothing. */
    private boolean destroyed;

    private WePermission(Builder builder) {
        this.b = builder;
    }

    /**
     * An empty array gives true, because the loop finds nothing to refuse.
     */
    public static boolean isGranted(Context context, String... permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(Fragment fragment) {
        // A fragment with no activity asks nothing and runs no runnable.
        if (fragment == null || fragment.getActivity() == null) return;
        request(fragment.getActivity());
    }

    public void request(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        // An empty permission list counts as granted, so the grant runnable runs without asking.
        if (b.permissions.length == 0 || isGranted(activity, b.permissions)) {
            run(b.grant);
            return;
        }
        // This comes before the prefix dialog, so a permission that can no longer be asked goes to
        // the deny path instead.
        if (isAlwaysDenied(activity)) {
            onAlwaysDenied(activity);
            return;
        }
        // If the dialog can't be built, the request falls through to asking directly. Cancel runs
        // prefixCancel, or deny when that is unset.
        if (b.usePrefixDialog && b.prefixDialogClazz != null) {
            PermissionDialog d = newDialog(b.prefixDialogClazz, activity);
            if (d != null) {
                d.setPermissions(b.permissions);
                d.setOnConfirm(() -> ask(activity));
                d.setOnCancel(() -> run(b.prefixCancel != null ? b.prefixCancel : b.deny));
                d.show();
                return;
            }
        }
        ask(activity);
    }

    /**
     * The saved record is needed because the system also shows no rationale before a permission's
     * first request. Example: first request, no record, so false even though the rationale check
     * is false.
     */
    private boolean isAlwaysDenied(Activity activity) {
        for (String p : b.permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) continue;
            boolean askedBefore = WePermissionManager.getLong("asked_" + p, 0L) > 0;
            // Below API 23 nothing counts as always denied here.
            if (askedBefore && Build.VERSION.SDK_INT >= 23 && !activity.shouldShowRequestPermissionRationale(p)) {
                return true;
            }
        }
        return false;
    }

    private void onAlwaysDenied(Activity activity) {
        // The dialog's confirm opens the settings page. The always-deny runnable, or deny, runs at
        // once without waiting for the dialog.
        if (b.denyDialogClazz != null) {
            PermissionDialog d = newDialog(b.denyDialogClazz, activity);
            if (d != null) {
                d.setPermissions(b.permissions);
                d.setOnConfirm(() -> PermissionSettings.open(activity));
                d.setOnCancel(null);
                d.show();
            }
        }
        run(b.alwaysDeny != null ? b.alwaysDeny : b.deny);
    }

    private void ask(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            // No host for the result: only what is granted already counts.
            run(isGranted(activity, b.permissions) ? b.grant : b.deny);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // Once the fragment manager has saved its state, nothing is asked and no runnable runs.
        if (fm.isStateSaved()) return;
        RequestFragment f = new RequestFragment();
        // owner must be set before the add. A RequestFragment created without an owner, for
        // example one the system recreates, removes itself without asking.
        f.owner = this;
        // The identity hash in the tag keeps requests from different WePermission objects in
        // separate fragments.
        fm.beginTransaction().add(f, "wePermission" + System.identityHashCode(this)).commitAllowingStateLoss();
    }

    /** The page that asked is gone: answers that still come in are dropped. */
    public void onDestroy() {
        destroyed = true;
    }

    void onResult(Activity activity, String[] permissions, int[] results) {
        if (destroyed) return;
        long now = System.currentTimeMillis();
        // With empty arrays, all starts false and the outcome rests on the isGranted check below.
        boolean all = permissions.length > 0;
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Every asked permission gets a time, whatever the answer, so isAlwaysDenied can tell
            // a later refusal from a first request.
            WePermissionManager.setLong("asked_" + permissions[i], now);
            // A permission with no matching result entry counts as refused.
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                all = false;
                refused.add(permissions[i]);
            }
        }
        // The current grants are checked again, so permissions that are all granted still run
        // grant even when the answer arrays are short or empty.
        if (all || isGranted(activity, b.permissions)) {
            run(b.grant);
            return;
        }
        // A refusal whose rationale is no longer shown goes to the always-deny path; any other
        // refusal runs deny.
        if (isAlwaysDenied(activity)) {
            onAlwaysDenied(activity);
        } else {
            run(b.deny);
        }
    }

    /**
     * Returns null when the class has no public Context constructor, its constructor throws, or it
     * is not a PermissionDialog.
     */
    private static PermissionDialog newDialog(Class<?> clazz, Context context) {
        try {
            Object o = clazz.getConstructor(Context.class).newInstance(context);
            return o instanceof PermissionDialog ? (PermissionDialog) o : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * A null runnable is skipped, so every callback is optional.
     */
    private static void run(Runnable r) {
        if (r != null) r.run();
    }

    /** Headless fragment that asks the system and hands the answer back. */
    public static class RequestFragment extends Fragment {
        WePermission owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer comes back in onRequestPermissionsResult below.
            requestPermissions(owner.b.permissions, 0x5e);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            WePermission o = owner;
            // owner is cleared first, so one answer is handed on at most once.
            owner = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The fragment removes itself first; the answer is passed on only while it still has
            // an activity.
            if (o != null && getActivity() != null) o.onResult(getActivity(), permissions, grantResults);
        }
    }

    public static class Builder {
        /**
         * By default there are no permissions, and the prefix dialog is on but shows only once its
         * class is set.
         */
        String[] permissions = new String[0];
        Runnable grant;
        Runnable deny;
        Runnable alwaysDeny;
        Runnable prefixCancel;
        Class<?> prefixDialogClazz;
        Class<?> denyDialogClazz;
        boolean usePrefixDialog = true;

        public Builder setPermissions(String... permissions) {
            // A null list becomes empty, which request treats as granted.
            this.permissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        public Builder setGrantRunnable(Runnable r) {
            this.grant = r;
            return this;
        }

        public Builder setDenyRunnable(Runnable r) {
            this.deny = r;
            return this;
        }

        public Builder setAlwaysDenyRunnable(Runnable r) {
            this.alwaysDeny = r;
            return this;
        }

        public Builder setPrefixCancelRunnable(Runnable r) {
            this.prefixCancel = r;
            return this;
        }

        public Builder setPrefixDialogClazz(Class<?> clazz) {
            this.prefixDialogClazz = clazz;
            return this;
        }

        public Builder setDenyDialogClazz(Class<?> clazz) {
            this.denyDialogClazz = clazz;
            return this;
        }

        public Builder setUsePrefixDialog(boolean use) {
            this.usePrefixDialog = use;
            return this;
        }

        public WePermission build() {
            return new WePermission(this);
        }
    }
}
