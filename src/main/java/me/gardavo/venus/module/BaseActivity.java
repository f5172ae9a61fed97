package me.gardavo.venus.module;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ActivityManager2.ActivityRef;
import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.module.common.helper.bottomtip.BottomPopHelper;
import me.prilatec.third.ThirdPartyPlatform;

/**
 * Base of the app's pages. onCreate sets the page's layout (getLayoutId()), then
 * initWithBundle(): init() builds the page, then the permissions of permissionNeedRequest() are
 * asked for and afterPermission() runs once they are granted (at once when none are needed).
 * The page is on ActivityStack from onCreate to onDestroy, shows a loading dialog on request, and
 * can cover its content with an "extend" view (an empty or error hint).
 */
public abstract class BaseActivity extends AppCompatActivity implements HostContext, ActivityRef {

    /** Class names of the pages that may open without a logged-in user. */
    public static final Set<String> unNeedLoginPageSet = new HashSet<>();

    /** Class names of the pages that open what the launch ad asked for when they come back. */
    public static final Set<String> adActivitySet = new HashSet<>();

    /** A new id for a view the page adds in code. */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /** The bottom pop showing on this page (one at a time), made by showBottomPop. */
    public BottomPopHelper bottomPopHelper;

    private static final int PERMISSION_REQUEST_CODE = 1001;

    /** Set before onCreate: only one instance of this page may be open; older ones finish. */
    protected boolean singleActivity;

    /** The state the page was created with. */
    protected Bundle saveInstanceState;

    /** Asks the system for permissions on this page's behalf (set by the page or its web bridge). */
    public RxPermissions rxPermissions;

    /** The page's loading dialog, made on first use. */
    protected LoadingDialog loadingDialog;
    protected TextView extendView;
    private PermissionCallback permissionCallback;
    private final List<Object> requestObjects = new ArrayList<>();

    /** The loading dialog: the back key runs backCallback when one is set, else cancels it. */
    public static class LoadingDialog extends ProgressDialog {

        public Runnable backCallback;

        public LoadingDialog(Context context) {
            super(context);
        }

        @Override
        public void onBackPressed() {
            if (backCallback != null) {
                dismiss();
                backCallback.run();
            } else {
                super.onBackPressed();
            }
        }
    }

    /** Result of a permission request, one call per permission asked for. */
    public interface PermissionCallback {
        void onPermissionResult(Permission permission);
    }

    protected abstract int getLayoutId();

    /** Builds the page once its layout is set. */
    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        saveInstanceState = savedInstanceState;
        pretreatmentOnCreate();
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);
        beforeSetContentView();
        setDefineContentView(getLayoutId());
        if (interceptAfterSetContentView()) {
            return;
        }
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        initWithBundle(savedInstanceState);
    }

    /** Runs before the page is created; a single-instance page closes its older instances. */
    protected void pretreatmentOnCreate() {
        if (singleActivity) {
            ActivityStack.finish(getClass());
        }
    }

    protected void beforeSetContentView() {
    }

    public void setDefineContentView(int layoutId) {
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public void setDefineContentView(View view) {
        setContentView(view);
    }

    /** True stops the page's setup right after its layout is set (the page closed itself). */
    protected boolean interceptAfterSetContentView() {
        return false;
    }

    protected void initWithBundle(Bundle savedInstanceState) {
        init();
        String[] permissions = permissionNeedRequest();
        if (permissions == null || permissions.length == 0) {
            afterPermission();
            return;
        }
        runRequestPermission(new PermissionCallback() {
            private int granted;

            @Override
            public void onPermissionResult(Permission permission) {
                if (permission != null && permission.granted) {
                    if (++granted == permissions.length) {
                        afterPermission();
                    }
                } else {
                    permissionLack(PERMISSION_REQUEST_CODE, permission == null ? null : permission.name);
                }
            }
        }, permissions);
    }

    /** The permissions the page needs before afterPermission(); none by default. */
    public String[] permissionNeedRequest() {
        return null;
    }

    /** Runs once the page's permissions are granted. */
    protected void afterPermission() {
    }

    /** A permission the page needs was refused. */
    public void permissionLack(int requestCode, String lackPermission) {
    }

    /**
     * Asks for these permissions; the callback hears of each, those already granted at once.
     */
    public void runRequestPermission(PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onPermissionResult(new Permission(permission, true));
                }
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            callback.onPermissionResult(new Permission(permissions[i], granted));
        }
    }

    protected boolean immersionBarEnabled() {
        return true;
    }

    /** Sets up the status bar for this page (failures are not fatal). */
    public ImmersionBar initImmersionBarNoThrow() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true).init();
        return bar;
    }

    protected void initImmersionBar() {
        try {
            initImmersionBarNoThrow();
        } catch (Throwable ignored) {
        }
    }

    /** True when this page should not handle a new intent because it is closing. */
    protected boolean checkMayNeedOverActivity() {
        return isFinishing();
    }

    public Context getContext() {
        return this;
    }

    /** True while the page is neither closing nor gone. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Opens a user's page (route /user/info) with the name shown until the page loads. */
    public static void startPersonPage(Context context, int uid) {
        startPersonPage(context, uid, null);
    }

    public static void startPersonPage(Context context, String uid, String nickname) {
        startPersonPage(context, uid == null || uid.isEmpty() ? 0 : Integer.parseInt(uid.trim()), nickname);
    }

    public static void startPersonPage(Context context, int uid, String nickname) {
        com.therouter.TheRouter.build("/user/info")
                .withInt("uid", uid)
                .withString("nickname", nickname)
                .navigation(context);
    }

    public BaseActivity getActivityContext() {
        return this;
    }

    /** This page, under the name its views and listeners ask for it by. */
    public BaseActivity getActivity() {
        return this;
    }

    /** The page's short name as a source of the friend and follow relations started on it (pages name theirs). */
    public String getRelationPath() {
        return "";
    }

    /** The third-party login or share started from this page; its SDK answers through onActivityResult. */
    public ThirdPartyPlatform thirdAction;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (thirdAction != null) {
            thirdAction.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Context getPageContext() {
        return this;
    }

    /** This page, as the host its requests run for. */
    public HostContext getHost() {
        return this;
    }

    public Context getHttpContext() {
        return this;
    }

    public ViewGroup getRootView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public void finishThisPage() {
        finish();
    }

    /** The page's back action (back key and title bar back button): closes the page. */
    public void onBack() {
        ActivityStack.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /** Lets the screen go dark again (a room page keeps it on while the user is in the room). */
    public void lightOff() {
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Requests made for this page, dropped with it.

    public void httpAddRequestObject(Object requestObject) {
        if (requestObject != null) {
            requestObjects.add(requestObject);
        }
    }

    public void httpClearRequests() {
        requestObjects.clear();
    }

    public boolean httpContextIsFinish() {
        return isFinishing() || isDestroyed();
    }

    public void httpShowLoading() {
        showLoadingDialog();
    }

    public void httpHideLoading() {
        hideLoadingDialog();
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage("Loading…");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** The loading dialog with this message (the video trim page's "processing"). */
    public void showLoadingDialog(String message) {
        showLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the page's content again, taking away the extend view. */
    public void showContentView() {
        if (extendView != null) {
            extendView.setVisibility(View.GONE);
        }
    }

    public void showExtendView() {
        showExtendView(null, 0);
    }

    public void showExtendView(String hint) {
        showExtendView(hint, 0);
    }

    /** Covers the page's content with a hint (an empty list, a failed load) and an optional image. */
    public void showExtendView(String hint, int drawableId) {
        ViewGroup root = getRootView();
        if (root == null) {
            return;
        }
        if (extendView == null) {
            extendView = new TextView(this);
            extendView.setGravity(Gravity.CENTER);
            extendView.setClickable(true);
            extendView.setBackgroundColor(0xFFFFFFFF);
            root.addView(extendView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        extendView.setText(TextUtils.isEmpty(hint) ? "" : hint);
        extendView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        extendView.setVisibility(View.VISIBLE);
        extendView.bringToFront();
    }

    /** The fragments the page keeps across a state save (its tabs); none by default. */
    protected BaseFragment[] saveInstanceStateFragments() {
        return null;
    }

    private static String fragmentKey(Class<?> type, int index) {
        return "fragment:" + type.getName() + "#" + index;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BaseFragment[] fragments = saveInstanceStateFragments();
        if (fragments == null) {
            return;
        }
        java.util.Map<Class<?>, Integer> counts = new java.util.HashMap<>();
        for (BaseFragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            Integer n = counts.get(fragment.getClass());
            int index = n == null ? 0 : n;
            counts.put(fragment.getClass(), index + 1);
            if (fragment.isAdded()) {
                getSupportFragmentManager().putFragment(outState, fragmentKey(fragment.getClass(), index), fragment);
            }
        }
    }

    /**
     * The fragment of this class (the index-th of its class) kept with the saved state, or, when
     * there is none and create is set, a new one.
     */
    public <T extends Fragment> T reSaveInstanceStateFragment(Bundle savedInstanceState, Class<T> fragmentClass, int index, boolean create) {
        if (savedInstanceState != null) {
            Fragment kept = getSupportFragmentManager().getFragment(savedInstanceState, fragmentKey(fragmentClass, index));
            if (fragmentClass.isInstance(kept)) {
                return fragmentClass.cast(kept);
            }
        }
        if (!create) {
            return null;
        }
        try {
            return fragmentClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
        }
    }

    /** Routes the page to what the intent asks (a tab, a sub page); nothing by default. */
    public void routePage(Intent intent) {
    }

    /**
     * Opens what the launch ad asked for once a page is back; true when it was handled here (the
     * base page handles none).
     */
    protected boolean handleAdAction() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adActivitySet.contains(getClass().getName())) {
            handleAdAction();
        }
    }

    /**
     * Makes the bottom pop of this type (a code such as 10005, the send-gift pop) for its data;
     * null where the page has no pop of that type.
     */
    protected BottomPopHelper createBottomPop(int type, Object... data) {
        return null;
    }

    /** Shows the bottom pop of this type with its data, in place of the one showing. */
    public void showBottomPop(int type, Object... data) {
        hideBottomPop();
        bottomPopHelper = createBottomPop(type, data);
        if (bottomPopHelper != null) {
            bottomPopHelper.show();
        }
    }

    public boolean isBottomPopShowing() {
        return bottomPopHelper != null && bottomPopHelper.isShowing();
    }

    public void hideBottomPop() {
        if (isBottomPopShowing()) {
            bottomPopHelper.dismiss();
        }
    }

    /** The name the page's stay is timed under (setWeLogPageKey), or null. */
    private String weLogPageKey;

    /** Times the page's stay under this name, from now until the page closes. */
    public void setWeLogPageKey(String key) {
        if (weLogPageKey != null) {
            me.venus.AnalyticsHelper.getInstance().onPageEnd(weLogPageKey);
        }
        weLogPageKey = key;
        me.venus.AnalyticsHelper.getInstance().onPageStart(key);
    }

    @Override
    public void onDestroy() {
        if (weLogPageKey != null) {
            me.venus.AnalyticsHelper.getInstance().onPageEnd(weLogPageKey);
            weLogPageKey = null;
        }
        hideLoadingDialog();
        hideBottomPop();
        httpClearRequests();
        ActivityStack.remove(this);
        super.onDestroy();
    }
}
