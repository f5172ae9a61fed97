/*
 * Shows a screen of notification toggles, each mirroring one flag of the user's app config, plus
 * one option kept only on the device. Views are looked up in init, filled from the session's
 * config by bindConfig, and share one click listener. Each tap flips its view first, then sends a
 * request that sets just that one flag. The reply arrives in the per-field onConfigResult, which
 * stores the new value on success or flips the view back on failure. A second onConfigResult, fed
 * by the presenter, replaces the whole config and rebinds every toggle.
 */
package me.gardavo.venus.module.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import cynoZa.LocalCacheKeys;

import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.app.UserConfigParam;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.common.helper.UserConfigHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.presenter.MessageSettingPresenter;

import one.activity.PermissionGuideActivity;

import contract.SettingContract;

/**
 * Acts as two callbacks: UserConfigHelper.ConfigCallback for the single-field saves sent from
 * toggleListener, and SettingContract.SettingView for whole-config results from the presenter.
 */
public class NewMessageSetting extends BaseMVPActivity implements UserConfigHelper.ConfigCallback,
        SettingContract.SettingView {
    TitleBarHelper toolbar;
    /**
     * Each toggle view is assigned in init and given its checked state and listener in bindConfig,
     * so init must run before bindConfig.
     */
    CheckedTextView messageVoiceView;
    CheckedTextView switchVoiceView;
    CheckedTextView messageShockView;
    CheckedTextView chatNoticeView;
    CheckedTextView matchNoticeView;
    CheckedTextView orderNotifyView;
    CheckedTextView noticeShowDetailView;
    CheckedTextView bbsMentionMeView;
    CheckedTextView appPullNoticeView;
    CheckedTextView atNoticeView;
    CheckedTextView nearbyBbsView;
    CheckedTextView quickCommentView;
    CheckedTextView oldFriendBountyView;
    /**
     * Not a toggle; a tap on it opens the permission guide screen through its own listener.
     */
    View permissionView;

    /**
     * Starts as the session's config and is replaced when the presenter delivers a config.
     * Successful single-field saves set a value on this object and call store on it.
     */
    UserConfig userConfig;

    /**
     * One listener for every toggle; it picks the flag to save by comparing the tapped view's id
     * with the resource ids.
     */
    View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckedTextView checkView = view instanceof CheckedTextView ? (CheckedTextView) view : null;
            int id = view.getId();
            if (checkView != null) {
                // The view flips before anything is saved, so isChecked in the branches below
                // reads the new state. A failed save must then undo this flip, which
                // onConfigResult does by flipping the view again.
                checkView.toggle();
            }
            if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.orderNotify) {
                // Each request sets exactly one field, mapping checked to 1 and unchecked to 0.
                // The per-field onConfigResult relies on this to tell which toggle a reply belongs
                // to.
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setOrderNotify(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.messageVoice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setMessageVoice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.switchVoice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setSwitchVoice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.messageShock) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setMessageShock(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.chatNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setChatNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.matchNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setMatchNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.noticeShowDetail) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam()
                                .setNoticeShowDetail(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.appPullNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setAppPullNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.atNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setAtNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.nearbyBbsNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setNearbyBbsNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.showQuickComment) {
                // stored locally only, not sent to the server
                me.venus.base.util.SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("showQuickComment"), checkView.isChecked());
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.bbsMentionMeNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setBbsMentionMeNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            } else if (id == me.gardavo.venus.module.common.ResourceIds.ResIds.oldFriendBountyNotice) {
                UserConfigHelper.saveUserConfig(NewMessageSetting.this,
                        new UserConfigParam().setOldFriendBountyNotice(checkView.isChecked() ? 1 : 0), NewMessageSetting.this);
            }
        }
    };

    /**
     * Order matters: the title bar is set up, the config is read from the session, and then the
     * views are bound.
     */
    private void loadSettings() {
        initToolbar();
        // bindConfig calls getters on this object with no null check, so the session must already
        // hold a config when the screen opens.
        userConfig = me.gardavo.venus.module.common.helper.UserSessionHelper.instance.getAppConfig();
        bindConfig(userConfig);
    }

    private void initToolbar() {
        toolbar = new TitleBarHelper(findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.titleBar));
        toolbar.init();
        toolbar.setTitle(me.gardavo.venus.module.common.ResourceIds.TextIds.newMessageSettingTitle);
        // A back tap goes to onBack from the base activity.
        toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    /**
     * Any stored value above zero shows as checked; zero or a negative value shows as unchecked.
     * For example, getChatNotice() returning 1 checks chatNoticeView, and 0 unchecks it. Running
     * this again after the presenter's result just sets the same listener again.
     */
    private void bindConfig(UserConfig userConfig) {
        messageVoiceView.setChecked(userConfig.getMessageVoice() > 0);
        messageVoiceView.setOnClickListener(toggleListener);
        switchVoiceView.setChecked(userConfig.getSwitchVoice() > 0);
        switchVoiceView.setOnClickListener(toggleListener);
        messageShockView.setChecked(userConfig.getMessageShock() > 0);
        messageShockView.setOnClickListener(toggleListener);
        chatNoticeView.setChecked(userConfig.getChatNotice() > 0);
        chatNoticeView.setOnClickListener(toggleListener);
        matchNoticeView.setChecked(userConfig.getMatchNotice() > 0);
        matchNoticeView.setOnClickListener(toggleListener);

        orderNotifyView.setChecked(userConfig.getOrderNotify() > 0);
        orderNotifyView.setOnClickListener(toggleListener);

        noticeShowDetailView.setChecked(userConfig.getNoticeShowDetail() > 0);
        noticeShowDetailView.setOnClickListener(toggleListener);

        bbsMentionMeView.setChecked(userConfig.getBbsMentionMeNotice() > 0);
        bbsMentionMeView.setOnClickListener(toggleListener);

        appPullNoticeView.setChecked(userConfig.getAppPullNotice() > 0);
        appPullNoticeView.setOnClickListener(toggleListener);

        atNoticeView.setChecked(userConfig.getAtNotice() > 0);
        atNoticeView.setOnClickListener(toggleListener);

        nearbyBbsView.setChecked(userConfig.getNearbyBbsNotice() > 0);
        nearbyBbsView.setOnClickListener(toggleListener);

        // This flag is read from the device-scoped local key, not from UserConfig, and counts as
        // on when nothing has been saved yet.
        quickCommentView.setChecked(me.venus.base.util.SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("showQuickComment"), true));
        quickCommentView.setOnClickListener(toggleListener);

        // Reads the field directly instead of a getter; the view is still checked only when the
        // value is above zero.
        oldFriendBountyView.setChecked(userConfig.oldFriendBountyNotice > 0);
        oldFriendBountyView.setOnClickListener(toggleListener);
    }

    @Override
    public int getLayoutId() {
        return me.gardavo.venus.module.common.ResourceIds.LayoutIds.activityNewMessageSetting;
    }

    /**
     * The presenter built here is cast back to SettingContract.SettingPresenter in init, so both
     * must keep returning a type that implements that interface.
     */
    public SettingContract.SettingPresenter createSettingPresenter() {
        return new MessageSettingPresenter();
    }

    @Override
    public BasePresenter2 createPresenter() {
        return createSettingPresenter();
    }

    /**
     * No progress state is shown when a request starts.
     */
    @Override
    public void onRequestStart() {

    }

    /**
     * Checks the fields in a fixed order and handles only the first non-null one, which is the
     * single field the request set. A retcode of 0 means success. For example, if chat notice is
     * tapped on, the view becomes checked and 1 is sent. If retcode is then nonzero,
     * chatNoticeView is flipped back to unchecked and msg is shown.
     */
    @Override
    public void onConfigResult(UserConfigParam userConfigUpdate, int retcode, String msg) {
        if (userConfigUpdate.getMessageVoice() != null) {
            if (retcode == 0) {
                userConfig.setMessageVoice(userConfigUpdate.getMessageVoice());
                // The new value is written into the cached config and saved with store; the view
                // already shows the new state from the tap.
                userConfig.store();
            } else {
                // The view still shows the flipped state from the tap, so inverting it restores
                // the state from before the tap.
                messageVoiceView.setChecked(!messageVoiceView.isChecked());
            }
        } else if (userConfigUpdate.getSwitchVoice() != null) {
            if (retcode == 0) {
                userConfig.setSwitchVoice(userConfigUpdate.getSwitchVoice());
                userConfig.store();
            } else {
                switchVoiceView.setChecked(!switchVoiceView.isChecked());
            }
        } else if (userConfigUpdate.getMessageShock() != null) {
            if (retcode == 0) {
                userConfig.setMessageShock(userConfigUpdate.getMessageShock());
                userConfig.store();
            } else {
                messageShockView.setChecked(!messageShockView.isChecked());
            }
        } else if (userConfigUpdate.getChatNotice() != null) {
            if (retcode == 0) {
                userConfig.setChatNotice(userConfigUpdate.getChatNotice());
                userConfig.store();
            } else {
                chatNoticeView.setChecked(!chatNoticeView.isChecked());
            }
        } else if (userConfigUpdate.getMatchNotice() != null) {
            if (retcode == 0) {
                userConfig.setMatchNotice(userConfigUpdate.getMatchNotice());
                userConfig.store();
            } else {
                matchNoticeView.setChecked(!matchNoticeView.isChecked());
            }
        } else if (userConfigUpdate.getNoticeShowDetail() != null) {
            if (retcode == 0) {
                userConfig.setNoticeShowDetail(userConfigUpdate.getNoticeShowDetail());
                userConfig.store();
            } else {
                noticeShowDetailView.setChecked(!noticeShowDetailView.isChecked());
            }
        } else if (userConfigUpdate.getBbsMentionMeNotice() != null) {
            if (retcode == 0) {
                userConfig.setBbsMentionMeNotice(userConfigUpdate.getBbsMentionMeNotice());
                userConfig.store();
            } else {
                bbsMentionMeView.setChecked(!bbsMentionMeView.isChecked());
            }
        } else if (userConfigUpdate.getAppPullNotice() != null) {
            if (retcode == 0) {
                userConfig.setAppPullNotice(userConfigUpdate.getAppPullNotice());
                userConfig.store();
            } else {
                appPullNoticeView.setChecked(!appPullNoticeView.isChecked());
            }
        } else if (userConfigUpdate.getOrderNotify() != null) {
            if (retcode == 0) {
                userConfig.setOrderNotify(userConfigUpdate.getOrderNotify());
                userConfig.store();
            } else {
                orderNotifyView.setChecked(!orderNotifyView.isChecked());
            }
            // Runs for the order-notify reply whether it succeeded or failed.
            me.gardavo.venus.lib.redpoint.RedPointConfig.refreshFalseLovers();
        } else if (userConfigUpdate.getAtNotice() != null) {
            if (retcode == 0) {
                userConfig.setAtNotice(userConfigUpdate.getAtNotice());
                userConfig.store();
            } else {
                atNoticeView.setChecked(!atNoticeView.isChecked());
            }
        } else if (userConfigUpdate.getNearbyBbsNotice() != null) {
            if (retcode == 0) {
                userConfig.setNearbyBbsNotice(userConfigUpdate.getNearbyBbsNotice());
                userConfig.store();
            } else {
                nearbyBbsView.setChecked(!nearbyBbsView.isChecked());
            }
        } else if (userConfigUpdate.getOldFriendBountyNotice() != null) {
            if (retcode == 0) {
                userConfig.setOldFriendBountyNotice(userConfigUpdate.getOldFriendBountyNotice());
                userConfig.store();
            } else {
                oldFriendBountyView.setChecked(!oldFriendBountyView.isChecked());
            }
        }
        // Any nonzero retcode shows the server message, even when no field above matched.
        if (retcode != 0) {
            AppCommonUtils.showToast(msg);
        }
    }

    /**
     * Finds the views first, because loadSettings calls bindConfig, which uses them. The presenter
     * is attached only after this first bind from the session config.
     */
    @Override
    public void init() {
        messageVoiceView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.messageVoice);
        switchVoiceView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.switchVoice);
        messageShockView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.messageShock);
        chatNoticeView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.chatNotice);
        matchNoticeView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.matchNotice);
        orderNotifyView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.orderNotify);
        noticeShowDetailView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.noticeShowDetail);
        bbsMentionMeView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.bbsMentionMeNotice);
        appPullNoticeView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.appPullNotice);
        atNoticeView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.atNotice);
        nearbyBbsView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.nearbyBbsNotice);
        quickCommentView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.showQuickComment);

        oldFriendBountyView = (CheckedTextView) findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.oldFriendBountyNotice);

        // Looked up as a plain View rather than a CheckedTextView, and handled apart from
        // toggleListener.
        permissionView = findViewById(me.gardavo.venus.module.common.ResourceIds.ResIds.permissionSetting);
        permissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickShownPermissionSetting(view);
            }
        });
        loadSettings();

        ((SettingContract.SettingPresenter) presenter).attachView(this);
    }

    /**
     * Saves true under a key made of the "pref_main_check" prefix joined with the value from
     * AppCommonUtils.getFixedCodeValue(), then opens PermissionGuideActivity.
     */
    public void clickShownPermissionSetting(View view) {
        me.venus.base.util.SpUtil.putBoolean("pref_main_check" + me.venus.base.util.AppCommonUtils.getFixedCodeValue(), true);
        startActivity(new Intent(this, PermissionGuideActivity.class));
    }


    /**
     * Acts only when retcode is 0 and a config is present. Otherwise the screen keeps its current
     * state and no message is shown.
     */
    @Override
    public void onConfigResult(int retcode, String errmsg, UserConfig userConfig1) {
        if (retcode == 0 && userConfig1 != null) {
            UserSessionHelper.instance.setAppConfig(userConfig1);
            // Later single-field saves set values on this new object and store it, so it replaces
            // the field as well as the session copy.
            this.userConfig = userConfig1;
            bindConfig(userConfig);
        }
    }
}
