// Replacement for RxPermissions (not served): asks the system for permissions through the activity (a headless
// fragment hears the answer) and emits the results as an RxJava Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, else false. */
    public PermissionRequest<Boolean> request(String... permissions) {
        return new PermissionRequest<>(this, permissions, results -> {
            boolean all = true;
            for (Permission permission : results) {
                all &= permission.granted;
            }
            List<Boolean> out = new ArrayList<>();
            out.add(all);
            return out;
        });
    }

    /** Emits each permission's answer, in the order asked. */
    public PermissionRequest<Permission> requestEach(String... permissions) {
        return new PermissionRequest<>(this, permissions, results -> results);
    }

    interface Answer {
        void onAnswer(List<Permission> results);
    }

    /** Answers at once for granted permissions; asks the system for the others. */
    void ask(String[] permissions, Answer answer) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> results = new ArrayList<>();
            for (String permission : permissions) {
                results.add(new Permission(permission, true));
            }
            answer.onAnswer(results);
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.ask(permissions, missing.toArray(new String[0]), answer);
    }

    /** The headless fragment that asks and hears the system's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private String[] all;
        /**
         * Only one pending answer is held per fragment, so a second ask made before the first is
         * answered replaces it and the first request never completes. RxPermissions keeps a
         * subject for each permission instead.
         */
        private Answer answer;

        void ask(String[] all, String[] missing, Answer answer) {
            this.all = all;
            this.answer = answer;
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || answer == null) {
                return;
            }
            List<Permission> results = new ArrayList<>();
            for (String name : all) {
                boolean granted = true;
                boolean rationale = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(name)) {
                        granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        rationale = !granted && shouldShowRequestPermissionRationale(name);
                    }
                }
                results.add(new Permission(name, granted, rationale));
            }
            Answer done = answer;
            answer = null;
            done.onAnswer(results);
        }
    }
}
