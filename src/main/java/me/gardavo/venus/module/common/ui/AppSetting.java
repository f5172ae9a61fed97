/*
 * Builds the settings screen: init binds each row of the layout to a click handler, most of which
 * route to another screen through TheRouter, then registers with EventBus, fills in fixed text and
 * attaches two red-point nodes. Values that can change while the screen is in the background, the
 * bound phone and the young-mode state, are refreshed in onResume. The verification label is
 * refreshed at setup and again whenever an UpdateUserAuthEvent arrives. Two rows make network
 * calls through HttpClient: the identity row copies the server's verification state into
 * UserSessionHelper.currentUser before routing, and switch-account stores a fetched account list
 * before opening the login screen.
 */
package me.gardavo.venus.module.common.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;
import cynoZa.PrivacyLinks;
import redpointui.RedPointListener;
import redpointui.RedPointViewListener;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageCacheHelper;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.event.UpdateUserAuthEvent;
import me.gardavo.venus.base.model.user.UserIdentityResponse;
import me.gardavo.venus.base.system.SystemState;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.ShareDialog;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.PathUtil;
import me.gardavo.venus.base.view.ClickableTextView;
import me.gardavo.venus.base.view.NoLineClickSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.business.action.notify.NotifyTextUtil;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.R;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.CommonInitHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.helper.UserFlagHelper;
import me.prilatec.lib.analyze.AnalyzeManager;

import one.activity.BindPhoneActivity;
import one.activity.NotDisturbSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every method here, including those of its anonymous listeners and callbacks, first calls
 * PatchProxy.proxy with changeQuickRedirect and a number of its own, and returns at once when the
 * result reports isSupported. A method that returns a value hands back the proxy's result in that
 * case.
 */
public class AppSetting extends BaseActivity {
    /**
     * Static, so the static methods openUserAgreement and openPrivacyPolicy pass it along with a
     * null target, while instance methods pass this.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled in initView with two clickable spans, one for the user agreement and one for the
     * privacy policy.
     */
    TextView agreementText;
    TextView verifyStateText;
    View privacyItem, authenticationItem, cancelAccountItem;
    private TitleBarHelper titleBar;


    TextView disturbModeText;
    View roomSettingItem, securityItem, youngModeItem;
    TextView customSettingItem;
    View messageItem, blackListItem;
    /**
     * cacheSizeText is bound to R.id.tv_phone and refreshSettingItems writes the masked bound
     * phone into it. loginStatusText is bound to R.id.tv_young_mode_state and shows the young-mode
     * label.
     */
    TextView loginStatusText, cacheSizeText;
    View clearCacheItem, logoutItem, recommendItem;
    TextView versionText, channelText;
    TextView logUploadText;

    /**
     * Both dialogs are created on first use and then reused, so their content and buttons are set
     * again each time they are shown.
     */
    private WeAlertDialog logoutDialog;
    private WeBottomBlackDialog bottomDialog;
    TextView versionRedPointText;

    /**
     * Both managers come from RedPointManager.getInstance(). The nodes and listeners are kept in
     * fields so that removeRedPointListeners can detach the same listener objects that
     * initRedPoints attached.
     */
    private RedPointManager redPointManager = RedPointManager.getInstance();
    private RedPointManager settingRedPointManager = RedPointManager.getInstance();
    private RedPointListener versionRedPointListener, disturbModeListener;
    private RedPointNode versionNode, disturbModeNode;
    View shareItem;
    /**
     * Created on the first share click and reused after that.
     */
    private ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All view lookups come before initView and initRedPoints at the end of init, because both
        // read these fields and would otherwise see null.
        cacheSizeText = (TextView) findViewById(R.id.tv_phone);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        versionRedPointText = findViewById(R.id.tv_version_red_point);
        versionText = findViewById(R.id.tv_version);
        verifyStateText = findViewById(R.id.tv_verify_state);
        authenticationItem = findViewById(R.id.ll_authentication);
        // Each row forwards its click to one method of this class. The View is passed on only
        // where the target method takes one.
        authenticationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90497, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkUserIdentity(v);
            }
        });
        loginStatusText = findViewById(R.id.tv_young_mode_state);
        recommendItem = findViewById(R.id.ll_recommend_setting);
        recommendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90514, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                clickRecommendSetting(v);
            }
        });
        disturbModeText = findViewById(R.id.tv_disturb_mode);
        logUploadText = (TextView) findViewById(R.id.tv_log_upload);
        channelText = findViewById(R.id.tv_channel);
        customSettingItem = (TextView) findViewById(R.id.tv_custom_setting);
        customSettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90517, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openCustomSetting();
            }
        });
        privacyItem = findViewById(R.id.ll_privacy_setting);
        privacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90518, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openPrivacySetting();
            }
        });


        messageItem = findViewById(R.id.ll_message_setting);
        messageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90519, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openMessageSetting();
            }
        });
        youngModeItem = findViewById(R.id.ll_young_mode);
        youngModeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90520, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openYoungMode();
            }
        });
        clearCacheItem = findViewById(R.id.ll_clear_cache);
        clearCacheItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90521, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                clearCache();
            }
        });


        cancelAccountItem = findViewById(R.id.ll_cancel_account);
        cancelAccountItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90522, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openCancelAccount();
            }
        });
        roomSettingItem = findViewById(R.id.ll_room_setting);
        roomSettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90523, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openRoomSetting();
            }
        });
        blackListItem = findViewById(R.id.ll_black_list);
        blackListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90498, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openBlackList();
            }
        });
        logoutItem = findViewById(R.id.ll_logout);
        logoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90499, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onLogoutClick();
            }
        });
        securityItem = findViewById(R.id.ll_security);
        securityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90500, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openSecuritySetting(v);
            }
        });


        shareItem = findViewById(R.id.ll_share);
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90501, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showShareDialog();
            }
        });
        // Registered here and unregistered in onDestroy. While registered, onEventMainThread
        // receives UpdateUserAuthEvent, including the one that checkUserIdentity posts after
        // syncing the verification state.
        EventBus.getDefault().register(this);
        initView();
        initRedPoints();
    }

    void openBlackList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/myBlackList").navigation();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Wires each red point to a view through a RedPointViewListener. getNode may return null; then
     * no listener is attached, and removeRedPointListeners skips that node as well.
     */
    private void initRedPoints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        versionNode = redPointManager.getNode("MINE_VERSION");
        versionRedPointListener = new RedPointViewListener(versionRedPointText, true);
        if (versionNode != null) {
            versionNode.addUIListener(versionRedPointListener);
        }
        // Once the listener is attached, the stored entry for the same key is saved with a null
        // value through RedPointDao. The disturb-mode node below repeats the same two steps.
        RedPointDao.getInstance().saveNode("MINE_VERSION", null);
        disturbModeNode = settingRedPointManager.getNode("MINE_SETTING_DISTURB_MODE");
        // The disturb-mode red point is drawn on disturbModeText itself, not on a separate badge
        // view like the version point.
        disturbModeListener = new RedPointViewListener(disturbModeText, true);
        if (disturbModeNode != null) {
            disturbModeNode.addUIListener(disturbModeListener);
        }
        RedPointDao.getInstance().saveNode("MINE_SETTING_DISTURB_MODE", null);
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The back button calls onBack, which BaseActivity provides.
        titleBar = new TitleBarHelper(findViewById(R.id.title_bar));
        titleBar.init();
        titleBar.setTitle(R.string.setting_title);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90502, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBack();
            }
        });
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initTitleBar();
        refreshVerifyState();
        // Start and end offsets are recorded around each appended string so each click span covers
        // exactly its own label. For example, with a four-character agreement label the agreement
        // span is 0 to 4, the joining character sits at 4, and the privacy span starts at 5.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int startAgreement = ssb.length();
        ssb.append(getString(R.string.user_agreement));
        int endAgreement = ssb.length();
        ssb.append("和");
        int startPrivacy = ssb.length();
        ssb.append(getString(R.string.privacy_policy));
        int endPrivacy = ssb.length();
        ssb.setSpan(new NoLineClickSpan().setOutClick(v -> openUserAgreement(v)), startAgreement, endAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoLineClickSpan().setOutClick(v -> openPrivacyPolicy(v)), startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(ssb);
        // A transparent highlight stops a tapped link from leaving a coloured selection behind.
        agreementText.setHighlightColor(ContextCompat.getColor(getHttpContext(), android.R.color.transparent));
        // Clickable spans receive taps only when the TextView has a link movement method, so
        // without this line neither link would open.
        agreementText.setMovementMethod(ClickableTextView.LocalLinkMovementMethod.getInstance());
        channelText.setText(SystemState.getChannel(this));

        String[] version = AppCommonUtils.getAppVersionName().split("\\.");
        StringBuilder buInfo = new StringBuilder();
        buInfo.append("版本 [v");
        if (version.length < 3) {
            buInfo.append(AppCommonUtils.getAppVersionName());
        } else {
            buInfo.append(version[0]);
            buInfo.append(".");
            buInfo.append(version[1]);
            buInfo.append(".");
            buInfo.append(version[2]);
            // The build number is appended only when it is not the string "0".
            if (!"0".equals(CommonInitHelper.getBuildNumber())) {
                buInfo.append("(");
                buInfo.append(CommonInitHelper.getBuildNumber());
                buInfo.append(")");
            }
        }
        buInfo.append("]");
        versionText.setText(buInfo.toString());
        //认证隐藏开关
        authenticationItem.setVisibility(ConfigTable.config.getVerifyShowSwitch() == 1 ? View.VISIBLE : View.GONE);

        // In debug mode outside the release environment the log-upload entry is hidden, and the
        // early return means no click listener is set. In every other case it is shown and wired.
        if (WeApplicationContext.getApplication().debugMode && !WeApplicationContext.getApplication().isReleaseEnv()) {
            logUploadText.setVisibility(View.GONE);
            return;
        }
        logUploadText.setVisibility(View.VISIBLE);
        logUploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90503, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The current time is formatted with the compact date format, and that one string
                // feeds both toLogStartTime and toLogEndTime. The first argument is "log", the
                // first three characters of "log:".
                Date time = new Date();
                String onstr = DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), time.getTime());
                String substring = "log:".substring(0, 3);
                AnalyzeManager.getInstance().uploadZippedFiles(substring, NotifyTextUtil.toLogStartTime(onstr), NotifyTextUtil.toLogEndTime(onstr));
                AppCommonUtils.showToast("日志上传中");
            }
        });

    }

    /**
     * Static, so it uses no activity state: it only opens the web route with the agreement URL and
     * isDirectClose set to false.
     */
    private static void openUserAgreement(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 90496, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/realcommon/web").withString("url", PrivacyLinks.WebUrlKeys.getUserAgreementUrl())
                .withBoolean("isDirectClose", false).navigation();
    }

    private static void openPrivacyPolicy(View v) {
        if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 90495, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/realcommon/web").withString("url", PrivacyLinks.WebUrlKeys.getPrivacyPolicyUrl())
                .withBoolean("isDirectClose", false).navigation();
    }

    void openCustomSetting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fixed "source" string passed here is the screen's Chinese label, sent as a route
        // extra.
        TheRouter.build("/realcommon/customSetting").withString("source", "个性化设置").navigation();
    }

    void openPrivacySetting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens NotDisturbSettingActivity directly with an Intent, not through a TheRouter path.
        startActivity(new Intent(AppSetting.this, NotDisturbSettingActivity.class));
    }

    void openMessageSetting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startActivity(new Intent(this, NewMessageSetting.class));
    }


    void openYoungMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no current user the click does nothing. Otherwise the young-mode flag, keyed by the
        // uid as a string, is passed to the young-mode screen as a boolean extra.
        if (UserSessionHelper.currentUser == null) {
            return;
        }
        boolean yongModeOpened = UserFlagHelper.hasUserFlag("" + UserSessionHelper.currentUser.getUid());
        TheRouter.build("/user/youngMode").withBoolean("yongModeOpened", yongModeOpened).navigation();
    }


    void clearCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loading dialog stays up until onPostExecute hides it, so it covers the whole
        // background clear.
        showLoadingDialog();
        new AsyncTask<Boolean, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(Boolean... params) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 90507, new Class[]{Boolean[].class}, Boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                try {
                    // execute(true) is the only caller, so quickly is always true here and becomes
                    // the success result.
                    boolean quickly = params[0];
                    ImageCacheHelper.get(WeApplicationContext.getApplication()).clearDiskCache();
                    // Deletes files under the image cache directory that match any of the listed
                    // suffixes, then resets the forum draft and a device-scoped video flag in
                    // SharedPreferences.
                    PathUtil.clearFiles(new File(ImageUtils.getImageCacheDir()), ".json", ".mp3", ".svga", ".webp", ".gif", ".mp4", "_svga", "_webp", "_gif", ".txt");
                    SpUtil.putString("bbsDraftBox", "");
                    SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("forcePlayVideo"), false);
                    File temp = new File(ImageUtils.getTempImagePath());
                    if (temp.exists()) {
                        temp.delete();
                    }
                    // getCacheDir().getParent() is the app's data directory, so this deletes the
                    // app_webview folder that sits beside the cache folder.
                    PathUtil.deleteDir(new File(getCacheDir().getParent() + "/app_webview"));
                    PathUtil.clearFiles(new File(ImageUtils.getOtherCacheDir()));
                    System.gc();
                    return quickly;
                } catch (Exception e) {
                }
                // Any exception ends the background work early and returns false. onPostExecute
                // still runs either way and does not read the value.
                return false;
            }

            @Override
            protected void onPostExecute(Boolean quickly) {
                if (PatchProxy.proxy(new Object[]{quickly}, this, changeQuickRedirect, false, 90508, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on the main thread after the background step, clearing the in-memory image
                // cache and CacheManager before the loading dialog is hidden and the done toast is
                // shown.
                ImageCacheHelper.get(WeApplicationContext.getApplication()).clearMemory();
                CacheManager.getInstance().clearAll();
                hideLoadingDialog();
                AppCommonUtils.showToast("清除完成");
            }
        }.execute(true);

    }

    void openCancelAccount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/cancelAccountApply").navigation();
    }


    void openRoomSetting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/room/openSetting").navigation();
    }

    void onLogoutClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showAccountOptionsDialog();
    }

    private void showAccountOptionsDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.bottomDialog == null) {
            this.bottomDialog = new WeBottomBlackDialog(this);
        }
        // Labels and listeners are matched by array index: the first button switches account and
        // the second logs out. Both arrays are reassigned on every show.
        this.bottomDialog.setButtonTexts(new String[]{
                getString(R.string.switch_account),
                getString(R.string.logout)
        }, new View.OnClickListener[]{
                (view) -> onSwitchAccountChosen(view),
                (view) -> onLogoutOptionChosen(view)
        });
        // The isShowing check keeps a repeated tap from calling show on a dialog that is already
        // visible.
        if (!this.bottomDialog.isShowing()) {
            this.bottomDialog.show();
        }
    }

    private void onSwitchAccountChosen(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90494, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The sheet is closed first, so the request's loading state and the next screen are not
        // drawn over it.
        this.bottomDialog.dismiss();
        requestSwitchAccount();
    }

    private void onLogoutOptionChosen(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90493, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bottomDialog.dismiss();
        showLogoutDialog();
    }

    private void requestSwitchAccount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for the accounts tied to this device. boxId is registered as a signed field, and
        // the device identifiers come from WeApplicationContext and AppCommonUtils.
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("user.login.account.list");
        builder.addSignField("boxId");
        builder.addParam("boxId", WeApplicationContext.getBoxId())
                .addParam("deviceEnc", AppCommonUtils.getEncodedHeader())
                .addParam("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true))
        ;
        builder.addParam("v", "2.19.3");
        // useDependContext binds the request to this activity, useLoading shows loading while it
        // runs, and the TypeReference names the List of WEUserInfo that onSuccess casts the result
        // to.
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject errorMsg, Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, result}, this, changeQuickRedirect, false, 90513, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onAccountListLoaded(errorMsg, (List) result);
            }

            @Override
            public void onFail(JSONObject errorMsg, int errno, String errstr) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, new Integer(errno), errstr}, this, changeQuickRedirect, false, 90512, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(errstr);
            }

            public void onAccountListLoaded(JSONObject errorMsg, List<WEUserInfo> resp) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, resp}, this, changeQuickRedirect, false, 90511, new Class[]{JSONObject.class, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The list is stored in a static field before navigating, so the account screen
                // opened with loginType "switch" and from 1 can read it.
                AppConstants.cachedUserInfoList = resp;
                TheRouter.build("/login/userAccount").withString("loginType", "switch").withInt("from", 1).navigation();
            }
        }.useDependContext(true, this).useLoading(true).setConvertReference(new TypeReference<List<WEUserInfo>>() {
        }));

    }

    private void showLogoutDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.logoutDialog == null) {
            // Built once. On later calls only the content and the two button listeners are set
            // again.
            this.logoutDialog = new WeAlertDialog(this, false);
        }
        this.logoutDialog.setContent(R.string.logout_confirm_content);
        this.logoutDialog.setLeftButton(getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90515, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                logoutDialog.dismiss();
            }
        });
        this.logoutDialog.setRightButton(getString(R.string.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90516, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On confirm, the dialog is closed and loading is shown, then
                // UserSessionHelper.logout runs with an ExitHandler set to navigate to the splash
                // screen and clear forum data.
                logoutDialog.dismiss();

                showLoadingDialog();
                UserSessionHelper.logout(new ExitHandler(AppSetting.this).setNavigateToSplash(true).setClearBbsData(true));
            }
        });
        if (!this.logoutDialog.isShowing())
            this.logoutDialog.show();
    }

    void openSecuritySetting(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90488, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startActivity(new Intent(this, BindPhoneActivity.class));
    }

    void checkUserIdentity(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90475, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This request sets its base URL to AppConfig.ApiEndpoints.baseUrl, unlike the
        // account-list request, and sends v 3.1.
        RequestBuilder builder = new RequestBuilder().setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        builder.setApiName("user.identity.info");
        builder.addParam("v", "3.1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject errorMsg, Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, result}, this, changeQuickRedirect, false, 90506, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onIdentityLoaded(errorMsg, (UserIdentityResponse) result);
            }

            @Override
            public void onFail(JSONObject errorMsg, int errno, String errstr) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, new Integer(errno), errstr}, this, changeQuickRedirect, false, 90505, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(errstr);
            }

            public void onIdentityLoaded(JSONObject errorMsg, UserIdentityResponse resp) throws Exception {
                if (PatchProxy.proxy(new Object[]{errorMsg, resp}, this, changeQuickRedirect, false, 90504, new Class[]{JSONObject.class, UserIdentityResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                //同步状态
                if ((resp == null && UserSessionHelper.currentUser.getVerifyState() != -1)
                        || (resp != null && resp.getUserIdentity() != null && resp.getUserIdentity().getVerify_state() != UserSessionHelper.currentUser.getVerifyState())) {
                    if (resp != null && resp.getUserIdentity() != null) {
                        UserSessionHelper.currentUser.setVerifyState(resp.getUserIdentity().getVerify_state());
                    } else {
                        UserSessionHelper.currentUser.setVerifyState(-1);
                    }
                    UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
                    EventBus.getDefault().post(new UpdateUserAuthEvent());
                }
                // A missing response or identity always goes to the authentication screen.
                // Otherwise routing reads the local state, which the sync above has just set equal
                // to the server's verify_state.
                if (resp == null || resp.getUserIdentity() == null) {
                    TheRouter.build("/user/authentication").navigation();
                } else {
                    // States -1 and 0 open authentication, and states 1 to 3 open the success
                    // screen with the full response. Any other value matches no case, so the click
                    // then leads nowhere.
                    switch (UserSessionHelper.currentUser.getVerifyState()) {
                        case -1:
                        case 0:
                            TheRouter.build("/user/authentication").navigation();
                            break;
                        case 1:
                        case 2:
                        case 3:
                            TheRouter.build("/user/authenticationSuccess").withObject("userIdentity", resp).navigation();
                            break;
                    }
                }
            }
        }.useLoading(true).useDependContext(true, this).setConvertReference(new TypeReference<UserIdentityResponse>() {
        }));
    }

    public void clickRecommendSetting(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90490, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/setting/recommend").navigation();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The isRegistered check keeps unregister from being called for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Detaches the red-point listeners, so the nodes stop holding this activity's text views
        // after it is destroyed.
        removeRedPointListeners();
    }

    private void removeRedPointListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each node is null-checked because initRedPoints attaches a listener only to nodes that
        // getNode returned.
        if (versionNode != null) {
            versionNode.removeUIListener(versionRedPointListener);
        }
        if (disturbModeNode != null) {
            disturbModeNode.removeUIListener(disturbModeListener);
        }
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(UpdateUserAuthEvent events) {
        if (PatchProxy.proxy(new Object[]{events}, this, changeQuickRedirect, false, 90486, new Class[]{UpdateUserAuthEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Main-thread delivery is required because this handler writes to a TextView.
        refreshVerifyState();
    }

    private void refreshVerifyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped until init has bound the view, and when no user is cached. Called both from
        // initView and from the event handler.
        if (verifyStateText == null || UserSessionHelper.currentUser == null)
            return;
        verifyStateText.setText(UserSessionHelper.currentUser.getVerifyStateStr(this));
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Refreshed on every resume, so the phone and young-mode labels show changes made on the
        // screens these rows open.
        refreshSettingItems();
    }

    private void refreshSettingItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When logged in, an empty bound phone shows nothing; otherwise the number is passed
        // through maskMiddle with 3 and 6. The phone icon on the left appears only when logged in,
        // and the right arrow is always shown.
        if (UserSessionHelper.isLoggedIn()) {
            String phone = UserSessionHelper.getBindPhone();
            cacheSizeText.setText(TextUtils.isEmpty(phone) ? "" : NumberFormatUtil.getInstance().maskMiddle(phone, 3, 6));
            cacheSizeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0,
                    R.drawable.ic_arrow_right, 0);
        } else {
            cacheSizeText.setText("");
            cacheSizeText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_arrow_right, 0);
        }
        // Shows the closed label when no user is cached, otherwise the opened or closed label
        // according to the uid's flag. This is the same check that openYoungMode uses.
        loginStatusText.setText(UserSessionHelper.currentUser == null ? R.string.young_mode_closed :
                UserFlagHelper.hasUserFlag("" + UserSessionHelper.currentUser.getUid()) ?
                        R.string.young_mode_opened : R.string.young_mode_closed);
    }

    void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.shareDialog == null) {
            this.shareDialog = new ShareDialog(this, true);
        }
        // Both show arguments are false on every call; the dialog was built with true as its
        // second constructor argument.
        this.shareDialog.show(false, false);
    }

}
