/*
 * Runs a settings screen of on/off switches and two mode rows, kept in step with a per-user config
 * held on the server. On every resume it requests that config, stores it in notDisturbConfig and
 * copies its values into the views through bindConfig. Each switch tap flips the view first and
 * then sends one request built from the new state or from the stored config; a failed request
 * turns the switch back. Turning the signal tower or echo valley switch off first asks for
 * confirmation in one shared dialog, and those two updates go through MatchConfigHelper with this
 * activity as the error callback. A red point listener on the chat row is attached in init and
 * removed in onDestroy.
 */
package one.activity;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import chatmode.JoinChatGroupMode;
import chatmode.MatchChatMode;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.UserMatchConfigParam;
import me.gardavo.venus.base.model.lover.NewlyRichSetInfo;
import me.gardavo.venus.base.model.user.UserNotDisturbConfig;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ResourceIds;
import me.gardavo.venus.module.common.helper.MatchConfigHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;

/**
 * Screen activity that also receives MatchConfigHelper results, so onMatchConfigError can undo a
 * signal tower or echo valley toggle that the helper reports as failed.
 */
public class NotDisturbSettingActivity extends BaseActivity implements MatchConfigHelper.MatchConfigCallback {

    /**
     * Every method here starts with a PatchProxy.proxy check that reads this field; when the
     * returned result isSupported the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;

    /**
     * Node looked up under the key MINE_SETTING_CHAT; it may be null, so every use is
     * null-checked.
     */
    private RedPointNode redPointNode;

    private RedPointManager redPointManager = RedPointManager.getInstance();

    /**
     * Last config received from the server; null until the first load succeeds, and the click
     * handlers treat null as a current value of "not 1".
     */
    private UserNotDisturbConfig notDisturbConfig;

    /**
     * Kept in a field so removeRedPoint can detach the same listener instance that initRedPoint
     * attached.
     */
    private RedPointViews.RedPointListener redPointListener;

    /**
     * Starts as a default object so the two new-rich click branches can read it before any load;
     * bindConfig replaces it with the server's object, after which both names refer to the same
     * instance.
     */
    private NewlyRichSetInfo newlyRichSetInfo = new NewlyRichSetInfo();

    /**
     * One listener shared by all eight switches; it branches on the clicked view's id.
     */
    View.OnClickListener settingClickListener = new View.OnClickListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90656, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The flip happens before any branch, so every isChecked() read below already sees the
            // state the user asked for.
            if (view instanceof CheckedTextView) {
                ((CheckedTextView) view).toggle();
            }
            // updateRoomTrace sends the switch's new state as read from the view.
            if (view.getId() == ResourceIds.ResIds.room_trace_check) {
                NotDisturbSettingActivity.this.updateRoomTrace();
            } else if (view.getId() == ResourceIds.ResIds.signal_tower_check) {
                // Turning on is sent at once; turning off waits for the confirmation dialog. The
                // conditional inside always yields 1 on this path, because the switch is checked.
                if (NotDisturbSettingActivity.this.signalTowerCheck.isChecked()) {
                    MatchConfigHelper.updateMatchConfig(NotDisturbSettingActivity.this, new UserMatchConfigParam().setSignalTower(NotDisturbSettingActivity.this.signalTowerCheck.isChecked() ? 1 : 0), NotDisturbSettingActivity.this);
                } else {
                    NotDisturbSettingActivity.this.showSignalTowerDialog();
                }
            } else if (view.getId() == ResourceIds.ResIds.new_rich_floating_window_check) {
                // The new value comes from the stored info, not from the view: with
                // showFloatingWindow 1 and showMe 0 a tap sends (0, 0), and showMe is passed along
                // unchanged.
                NotDisturbSettingActivity.this.updateNewRich(NotDisturbSettingActivity.this.newlyRichSetInfo.showFloatingWindow > 0 ? 0 : 1, NotDisturbSettingActivity.this.newlyRichSetInfo.showMe);
            } else if (view.getId() == ResourceIds.ResIds.new_rich_show_me_check) {
                // Same scheme as the branch above, with only showMe inverted: any stored value
                // above 0 becomes 0, and 0 or less becomes 1.
                NotDisturbSettingActivity.this.updateNewRich(NotDisturbSettingActivity.this.newlyRichSetInfo.showFloatingWindow, NotDisturbSettingActivity.this.newlyRichSetInfo.showMe > 0 ? 0 : 1);
            } else if (view.getId() == ResourceIds.ResIds.master_apprentice_check) {
                // Sends 0 only when a config is loaded and its value is exactly 1; a null config,
                // 0 or 2 all send 1.
                NotDisturbSettingActivity.this.updateMasterApprentice(NotDisturbSettingActivity.this.notDisturbConfig == null || NotDisturbSettingActivity.this.notDisturbConfig.getMasterApprenticeShow() == 1 ? 0 : 1);
            } else if (view.getId() == ResourceIds.ResIds.navigator_conch_check) {
                // Same 1-to-0, otherwise-1 rule as the master apprentice branch, read from
                // getNavigatorConchEnable.
                NotDisturbSettingActivity.this.updateNavigatorConch(NotDisturbSettingActivity.this.notDisturbConfig == null || NotDisturbSettingActivity.this.notDisturbConfig.getNavigatorConchEnable() == 1 ? 0 : 1);
            } else if (view.getId() == ResourceIds.ResIds.echo_valley_check) {
                // Mirrors the signal tower branch: turning on is sent at once, turning off opens
                // the echo valley confirmation dialog.
                if (NotDisturbSettingActivity.this.echoValleyCheck.isChecked()) {
                    MatchConfigHelper.updateMatchConfig(NotDisturbSettingActivity.this, new UserMatchConfigParam().setEchoValley(NotDisturbSettingActivity.this.echoValleyCheck.isChecked() ? 1 : 0), NotDisturbSettingActivity.this);
                } else {
                    NotDisturbSettingActivity.this.showEchoValleyDialog();
                }
            } else if (view.getId() == ResourceIds.ResIds.kaihei_invite_check) {
                // Same 1-to-0, otherwise-1 rule, read from getKaiheiInviteEnable.
                NotDisturbSettingActivity.this.updateKaiheiInvite(NotDisturbSettingActivity.this.notDisturbConfig == null || NotDisturbSettingActivity.this.notDisturbConfig.getKaiheiInviteEnable() == 1 ? 0 : 1);
            }
        }
    };

    CheckedTextView roomTraceCheck;

    TextView matchChatModeText;

    TextView chatSetRedPoint;

    View chatSetLayout;

    CheckedTextView masterApprenticeCheck;

    CheckedTextView navigatorConchCheck;

    TextView signalTowerLabel;

    View echoValleyLayout;

    TitleBarHelper titleBarHelper;

    TextView roomTraceLabel;

    CheckedTextView kaiheiInviteCheck;

    CheckedTextView echoValleyCheck;

    View joinChatGroupLayout;

    CheckedTextView newRichFloatingWindowCheck;

    CheckedTextView signalTowerCheck;

    CheckedTextView newRichShowMeCheck;

    TextView joinChatGroupModeText;

    /**
     * A single dialog instance shared by the signal tower and echo valley prompts; each show
     * method overwrites its content and both buttons before showing it.
     */
    WeAlertDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_not_disturb_setting;
    }

    /**
     * Fetches the whole config with one request; its response is converted to UserNotDisturbConfig
     * and then bound into every view.
     */
    private void loadNotDisturbConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder v = new ApiRequest.RequestBuilder();
        v.setAction("user.not.disturb.config").setPath(AppConfig.ApiEndpoints.userPath);
        // A constant v parameter is sent along with the action.
        v.addParam("v", "4.21");
        HttpClient.getInstance().request(v, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            // Stores before binding, because bindConfig reads the field and not a parameter.
            public void handleConfig(JSONObject jSONObject, UserNotDisturbConfig userNotDisturbConfig) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, userNotDisturbConfig}, this, changeQuickRedirect, false, 90660, new Class[]{JSONObject.class, UserNotDisturbConfig.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.notDisturbConfig = userNotDisturbConfig;
                NotDisturbSettingActivity.this.bindConfig();
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str}, this, changeQuickRedirect, false, 90661, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed load only shows the server message; the views keep whatever they showed
                // before.
                AppCommonUtils.showToast(str);
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 90662, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast relies on setConvertClass below, which names UserNotDisturbConfig as
                // the response type.
                handleConfig(jSONObject, (UserNotDisturbConfig) obj);
            }
        }.setConvertClass(UserNotDisturbConfig.class).useLoading(false).useDependContext(true, this));
    }

    /**
     * Target of the title bar back button; it just delegates to onBack.
     */
    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90639, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    /**
     * Links the chat row's red point view to the red point tree, then writes null for the same key
     * through RedPointDao.
     */
    private void initRedPoint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.redPointNode = this.redPointManager.getNode("MINE_SETTING_CHAT");
        // The listener is built even when the node is missing, so removeRedPoint always has a
        // non-null listener to pass.
        this.redPointListener = new RedPointViews.RedPointViewListener(this.chatSetRedPoint, true);
        if (this.redPointNode != null) {
            this.redPointNode.addUIListener(this.redPointListener);
        }
        RedPointDao.getInstance().update("MINE_SETTING_CHAT", null);
    }

    /**
     * Detaches the listener added in initRedPoint; it does nothing when the node was never found.
     */
    private void removeRedPoint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.redPointNode != null) {
            this.redPointNode.removeUIListener(this.redPointListener);
        }
    }

    /**
     * Looks up every view, wires the listeners, sets visibility from two configs and attaches the
     * red point. It must run before any load result arrives, because bindConfig writes into these
     * views.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.roomTraceLabel = (TextView) findViewById(ResourceIds.ResIds.room_trace_label);
        this.roomTraceCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.room_trace_check);
        this.signalTowerLabel = (TextView) findViewById(ResourceIds.ResIds.signal_tower_label);
        this.signalTowerCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.signal_tower_check);
        this.chatSetRedPoint = (TextView) findViewById(ResourceIds.ResIds.chat_set_red_point);
        this.matchChatModeText = (TextView) findViewById(ResourceIds.ResIds.match_chat_mode_text);
        this.newRichFloatingWindowCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.new_rich_floating_window_check);
        this.newRichShowMeCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.new_rich_show_me_check);
        this.masterApprenticeCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.master_apprentice_check);
        this.joinChatGroupModeText = (TextView) findViewById(ResourceIds.ResIds.join_chat_group_mode_text);
        this.navigatorConchCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.navigator_conch_check);
        this.echoValleyCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.echo_valley_check);
        this.echoValleyLayout = findViewById(ResourceIds.ResIds.echo_valley_layout);
        this.kaiheiInviteCheck = (CheckedTextView) findViewById(ResourceIds.ResIds.kaihei_invite_check);
        this.chatSetLayout = findViewById(ResourceIds.ResIds.chat_set_layout);
        // The chat row opens the chat settings route, handing over the current match chat config.
        this.chatSetLayout.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90648, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.openChatSettings();
            }
        });
        this.joinChatGroupLayout = findViewById(ResourceIds.ResIds.join_chat_group_layout);
        // The join chat group row opens its route without arguments.
        this.joinChatGroupLayout.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.openJoinChatGroupSettings();
            }
        });
        this.titleBarHelper = new TitleBarHelper(findViewById(ResourceIds.ResIds.title_bar));
        this.titleBarHelper.setTitle(ResourceIds.TextIds.not_disturb_setting_title);
        this.titleBarHelper.setBackClickListener(view -> onBackClicked(view));
        // The label and switch are hidden together unless the chatroom flag is exactly 1.
        if (ConfigTable.config.getApp_chatroom_show() == 1) {
            this.roomTraceLabel.setVisibility(View.VISIBLE);
            this.roomTraceCheck.setVisibility(View.VISIBLE);
        } else {
            this.roomTraceLabel.setVisibility(View.GONE);
            this.roomTraceCheck.setVisibility(View.GONE);
        }
        // Each switch is given the shared settingClickListener, which tells them apart by view id.
        this.roomTraceCheck.setOnClickListener(this.settingClickListener);
        this.signalTowerCheck.setOnClickListener(this.settingClickListener);
        this.newRichFloatingWindowCheck.setOnClickListener(this.settingClickListener);
        this.newRichShowMeCheck.setOnClickListener(this.settingClickListener);
        this.masterApprenticeCheck.setOnClickListener(this.settingClickListener);
        this.navigatorConchCheck.setOnClickListener(this.settingClickListener);
        this.echoValleyCheck.setOnClickListener(this.settingClickListener);
        // The echo valley row is shown only when the cached master config exists and its
        // showEchoValley is exactly 1; a null config or any other value hides it.
        if (MineMasterConfigCache.getMasterConfig() == null || MineMasterConfigCache.getMasterConfig().showEchoValley != 1) {
            this.echoValleyLayout.setVisibility(View.GONE);
        } else {
            this.echoValleyLayout.setVisibility(View.VISIBLE);
        }
        this.kaiheiInviteCheck.setOnClickListener(this.settingClickListener);
        // Runs last, after chatSetRedPoint has been looked up, because the listener it builds
        // wraps that view.
        initRedPoint();
    }

    /**
     * Tears down the objects this screen created after the base class has run its own onDestroy.
     */
    @Override // me.gardavo.venus.module.BaseActivity, android.app.Activity
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Dismisses and drops the shared dialog so it does not outlive the activity; both dialog
        // methods create a new one on demand.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        removeRedPoint();
    }

    /**
     * Reloads on every resume, so values changed on the routed chat or join group screens show up
     * on return.
     */
    @Override // me.gardavo.venus.module.BaseActivity, android.app.Activity
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        loadNotDisturbConfig();
    }

    void openChatSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes null as info when no config has loaded yet.
        TheRouter.build("/user/chatSet").withObject("info", this.notDisturbConfig != null ? this.notDisturbConfig.getMatchChatConfig() : null).navigation();
    }

    void openJoinChatGroupSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Carries no extra data; the mode text here changes only after the next reload in
        // onResume.
        TheRouter.build("/user/joinChatGroupSet").navigation();
    }

    // Reverts the toggled switch when the match config update failed
    @Override // me.gardavo.venus.module.common.helper.MatchConfigHelper.MatchConfigCallback
    public void onMatchConfigError(UserMatchConfigParam userMatchConfigParam, int i, String str) {
        // Undoes the view flip made by the click listener, but only for a non-zero code.
        if (PatchProxy.proxy(new Object[]{userMatchConfigParam, new Integer(i), str}, this, changeQuickRedirect, false, 90634, new Class[]{UserMatchConfigParam.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (i != 0) {
            // Only one field is set in each param built by this activity, so checking signal tower
            // first and echo valley second picks the switch that sent it; for example, a param
            // carrying only setEchoValley(1) turns echoValleyCheck back off.
            if (userMatchConfigParam.getSignalTower() != null) {
                this.signalTowerCheck.setChecked(!this.signalTowerCheck.isChecked());
            } else if (userMatchConfigParam.getEchoValley() != null) {
                this.echoValleyCheck.setChecked(!this.echoValleyCheck.isChecked());
            }
        }
    }

    /**
     * Cancel handler of the echo valley prompt; it restores the switch to on, because the click
     * listener had already turned it off before the dialog opened.
     */
    private void onEchoValleyDialogCancel(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90638, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.confirmDialog.dismiss();
        this.echoValleyCheck.setChecked(true);
    }

    /**
     * Copies each part of the stored config into its view; a missing part leaves its view
     * unchanged, except for the room trace and echo valley switches, which are cleared.
     */
    private void bindConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserNotDisturbConfig config = this.notDisturbConfig;
        // Nothing is bound until a load has succeeded.
        if (config == null) {
            return;
        }
        // On only when the room trace part exists and its enable is exactly 1; a null part or any
        // other value turns the switch off.
        this.roomTraceCheck.setChecked(config.getRoomTraceConfig() != null && this.notDisturbConfig.getRoomTraceConfig().getEnable() == 1);
        if (this.notDisturbConfig.getMatchConfig() != null) {
            // Also pushes the server's disturb value into the session helper each time the match
            // part is present.
            UserSessionHelper.INSTANCE.setDisturb(this.notDisturbConfig.getMatchConfig().getDisturb());
            // On for any signal tower value above 0; a null value turns the switch off.
            this.signalTowerCheck.setChecked(this.notDisturbConfig.getMatchConfig().getSignalTower() != null
                    && this.notDisturbConfig.getMatchConfig().getSignalTower().intValue() > 0);
        }
        if (this.notDisturbConfig.getNewRichConfig() != null) {
            // From here on the click handlers and updateNewRich work on the server's object, so
            // their changes also show up through notDisturbConfig.
            NewlyRichSetInfo info = this.newlyRichSetInfo = this.notDisturbConfig.getNewRichConfig();
            this.newRichFloatingWindowCheck.setChecked(info.showFloatingWindow > 0);
            this.newRichShowMeCheck.setChecked(this.newlyRichSetInfo.showMe > 0);
        }
        if (this.notDisturbConfig.getMatchChatConfig() != null) {
            // The label shows the description of whatever MatchChatMode fromMode returns for the
            // server's mode.
            this.matchChatModeText.setText(MatchChatMode.fromMode(this.notDisturbConfig.getMatchChatConfig().getMode()).getDesc());
        }
        this.masterApprenticeCheck.setChecked(this.notDisturbConfig.getMasterApprenticeShow() == 1);
        if (this.notDisturbConfig.getJoinChatGroupConfig() != null) {
            JoinChatGroupMode mode = JoinChatGroupMode.fromMode(this.notDisturbConfig.getJoinChatGroupConfig().getMode());
            // An unrecognised join group mode, for which fromMode gives null, shows as empty text.
            this.joinChatGroupModeText.setText(mode != null ? mode.getDesc() : "");
        }
        this.navigatorConchCheck.setChecked(this.notDisturbConfig.getNavigatorConchEnable() == 1);
        // Same rule as the signal tower: on only when the match part and its echo valley value
        // exist and the value is above 0.
        this.echoValleyCheck.setChecked(this.notDisturbConfig.getMatchConfig() != null && this.notDisturbConfig.getMatchConfig().getEchoValley() != null
                && this.notDisturbConfig.getMatchConfig().getEchoValley().intValue() > 0);
        this.kaiheiInviteCheck.setChecked(this.notDisturbConfig.getKaiheiInviteEnable() == 1);
    }

    /**
     * Sends the room trace switch's current state as enable 1 or 0; success changes nothing
     * further, failure flips the view back.
     */
    private void updateRoomTrace() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setAction("chatroom.trace.switch").setPath(AppConfig.ApiEndpoints.chatPath);
        builder.addParam("enable", String.valueOf(this.roomTraceCheck.isChecked() ? 1 : 0));
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str}, this, changeQuickRedirect, false, 90663, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Inverts whatever the view shows now, which undoes the listener's earlier flip.
                NotDisturbSettingActivity.this.roomTraceCheck.setChecked(!NotDisturbSettingActivity.this.roomTraceCheck.isChecked());
            }

            // The view already shows the requested state, so nothing is left to update on success.
            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
            }
        }.useLoading(false).useDependContext(true, this));
    }

    /**
     * Fills the shared dialog with the signal tower close prompt. Cancel puts the switch back to
     * on; confirm sends the switch's current state, which is off at that point, through
     * MatchConfigHelper.
     */
    private void showSignalTowerDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instance is created once and reused, so the buttons set below replace those from an
        // earlier echo valley prompt.
        if (this.confirmDialog == null) {
            this.confirmDialog = new WeAlertDialog(this, false);
        }
        this.confirmDialog.hideTitleViews();
        this.confirmDialog.setContent(getString(ResourceIds.TextIds.signal_tower_close_tip));
        this.confirmDialog.setLeftButton(getString(ResourceIds.TextIds.cancel), new WeAlertDialog.WeDialogClick() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.view.WeAlertDialog.WeDialogClick
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90658, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.confirmDialog.dismiss();
                // The listener turned the switch off before this dialog opened; cancel restores it
                // without sending anything.
                NotDisturbSettingActivity.this.signalTowerCheck.setChecked(true);
            }
        });
        this.confirmDialog.setRightButton(getString(ResourceIds.TextIds.confirm), new WeAlertDialog.WeDialogClick() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.view.WeAlertDialog.WeDialogClick
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90659, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.confirmDialog.dismiss();
                // The value is read from the view when confirm is pressed, giving 0 in the usual
                // flow; a helper error comes back through onMatchConfigError.
                MatchConfigHelper.updateMatchConfig(NotDisturbSettingActivity.this, new UserMatchConfigParam().setSignalTower(NotDisturbSettingActivity.this.signalTowerCheck.isChecked() ? 1 : 0), NotDisturbSettingActivity.this);
            }
        });
        // Skips show() when the dialog is already open, so a second tap does not show it twice.
        if (!this.confirmDialog.isShowing()) {
            this.confirmDialog.show();
        }
    }

    /**
     * Same flow as showSignalTowerDialog, for the echo valley switch and with content from a
     * hard-coded string.
     */
    private void showEchoValleyDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.confirmDialog == null) {
            this.confirmDialog = new WeAlertDialog(this, false);
        }
        this.confirmDialog.hideTitleViews();
        this.confirmDialog.setContent("关闭回音谷后，将无法接收到他人的回音谷喊话了哦，是否确认关闭？");
        // Cancel goes to onEchoValleyDialogCancel, which puts the switch back to on.
        this.confirmDialog.setLeftButton(getString(ResourceIds.TextIds.cancel), view -> onEchoValleyDialogCancel(view));
        this.confirmDialog.setRightButton(getString(ResourceIds.TextIds.confirm), new WeAlertDialog.WeDialogClick() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.view.WeAlertDialog.WeDialogClick
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90657, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotDisturbSettingActivity.this.confirmDialog.dismiss();
                // Sends the echo valley state as read from the view when confirm is pressed.
                MatchConfigHelper.updateMatchConfig(NotDisturbSettingActivity.this, new UserMatchConfigParam().setEchoValley(NotDisturbSettingActivity.this.echoValleyCheck.isChecked() ? 1 : 0), NotDisturbSettingActivity.this);
            }
        });
        if (!this.confirmDialog.isShowing()) {
            this.confirmDialog.show();
        }
    }

    /**
     * Sends i as navigatorConchEnable; on success the stored config is updated so that the next
     * tap computes the opposite value.
     */
    private void updateNavigatorConch(final int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 90630, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setAction("navigator.conch.config.setting").setPath(AppConfig.ApiEndpoints.navigatorConchPath);
        // Integer parameters are sent as strings built by concatenation, for example 1 becomes
        // "1".
        builder.addParam("navigatorConchEnable", "" + i);
        builder.addParam("v", "4.31");
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i2, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i2), str}, this, changeQuickRedirect, false, 90652, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
                // Shows the server message and flips the view back, leaving the stored config
                // unchanged.
                NotDisturbSettingActivity.this.navigatorConchCheck.setChecked(!NotDisturbSettingActivity.this.navigatorConchCheck.isChecked());
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 90651, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without this write the listener's next decision would still read the old value
                // and send the same number again.
                if (NotDisturbSettingActivity.this.notDisturbConfig != null) {
                    NotDisturbSettingActivity.this.notDisturbConfig.setNavigatorConchEnable(i);
                }
            }
        }.useLoading(false).useDependContext(true, this));
    }

    /**
     * Same pattern as updateNavigatorConch, for the kaihei invite switch sent as the open
     * parameter.
     */
    private void updateKaiheiInvite(final int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 90631, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setAction("team.car.invite.setting").setPath(AppConfig.ApiEndpoints.chatPath);
        // i is 0 or 1, as chosen in the click listener from the stored getKaiheiInviteEnable.
        builder.addParam("open", "" + i);
        builder.addParam("v", "4.47");
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i2, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i2), str}, this, changeQuickRedirect, false, 90654, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
                // Shows the server message and flips the switch back to its state before the tap.
                NotDisturbSettingActivity.this.kaiheiInviteCheck.setChecked(!NotDisturbSettingActivity.this.kaiheiInviteCheck.isChecked());
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 90653, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Keeps the stored value equal to what the server accepted, which the next tap
                // inverts.
                if (NotDisturbSettingActivity.this.notDisturbConfig != null) {
                    NotDisturbSettingActivity.this.notDisturbConfig.setKaiheiInviteEnable(i);
                }
            }
        }.useLoading(false).useDependContext(true, this));
    }

    /**
     * Same pattern as the other toggles, for masterApprenticeShow, plus a success toast when the
     * value becomes 0.
     */
    private void updateMasterApprentice(final int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 90629, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setAction("user.master.apprentice.config.setting").setPath(AppConfig.ApiEndpoints.userPath);
        builder.addParam("masterApprenticeShow", "" + i);
        builder.addParam("v", "4.21");
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i2, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i2), str}, this, changeQuickRedirect, false, 90650, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
                NotDisturbSettingActivity.this.masterApprenticeCheck.setChecked(!NotDisturbSettingActivity.this.masterApprenticeCheck.isChecked());
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 90649, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (NotDisturbSettingActivity.this.notDisturbConfig != null) {
                    NotDisturbSettingActivity.this.notDisturbConfig.setMasterApprenticeShow(i);
                }
                // Only switching off shows the hard-coded success toast; switching on succeeds
                // silently.
                if (i == 0) {
                    AppCommonUtils.showToast("操作成功，师徒传承入口已关闭");
                }
            }
        }.useLoading(false).useDependContext(true, this));
    }

    /**
     * Sends both new-rich flags in one request even though a tap changes only one of them; i is
     * showFloatingWindow and i2 is showMe.
     */
    private void updateNewRich(final int i, final int i2) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 90628, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setAction("new.rich.config.setting").setPath(AppConfig.ApiEndpoints.userPath);
        // Both values are sent every time so the server receives the full pair.
        builder.addParam("showFloatingWindow", "" + i);
        builder.addParam("showMe", "" + i2);
        builder.addParam("v", "4.8");
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onFail(JSONObject jSONObject, int i3, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i3), str}, this, changeQuickRedirect, false, 90665, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
                // Rebuilds both switches from the stored info, which is still the pre-tap state;
                // with stored (1, 0) and a failed (0, 0) request, the floating window switch goes
                // back on.
                NotDisturbSettingActivity.this.newRichFloatingWindowCheck.setChecked(NotDisturbSettingActivity.this.newlyRichSetInfo.showFloatingWindow > 0);
                NotDisturbSettingActivity.this.newRichShowMeCheck.setChecked(NotDisturbSettingActivity.this.newlyRichSetInfo.showMe > 0);
            }

            @Override // me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 90664, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The stored pair changes only after success, which keeps the failure path above
                // able to restore the old state.
                NotDisturbSettingActivity.this.newlyRichSetInfo.showFloatingWindow = i;
                NotDisturbSettingActivity.this.newlyRichSetInfo.showMe = i2;
            }
        }.useLoading(false).useDependContext(true, this));
    }
}
