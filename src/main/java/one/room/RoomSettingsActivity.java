/*
 * Runs the room settings screen, where each switch is saved through one of three paths. Skin and
 * fans-call-notice changes go through UserConfigHelper and return in onUpdateResult. The music
 * record switch calls the "user.app.basic.config" API directly through HttpClient. The four room
 * card switches go through the RoomCardPresenter, which calls back showRoomCardSet or
 * loadRoomCard. init binds the views, reads the cached UserConfig from UserSessionHelper and
 * creates the presenter before any switch state is drawn; the recent-browsing switch is kept only
 * in device-scoped SpUtil storage.
 */
package one.room;

import app.bbs.mvp.RoomCardContract;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;
import http.HttpParamsBuilder;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.app.UserConfigParam;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.UserRoomCardSet;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserConfigHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.ui.RoomGiftSetting;
import me.gardavo.venus.module.room.ui.fragment.RoomOpenSettingRoomListFragment;
import me.gardavo.venus.module.user.presenter.RoomCardPresenterImpl;

/**
 * 房间设置页
 */
public class RoomSettingsActivity extends BaseActivity implements RoomCardContract.RoomCardView, UserConfigHelper.UserConfigCallback {

    /**
     * Created and attached to roomListContainer in initRoomListAndSwitches.
     */
    private RoomOpenSettingRoomListFragment roomListFragment;

    private TitleBarHelper titleBar;

    /**
     * Stays null until showRoomCardSet runs and is never null after that. Card clicks made before
     * it arrives pass null to the presenter.
     */
    UserRoomCardSet userRoomCardSet;
    /**
     * Read from the session in init and replaced in showUserConfig. initRoomListAndSwitches,
     * refreshSwitchStates and toggleSkinSwitch dereference it without a null check.
     */
    UserConfig userConfig;
    /**
     * Created in init, but setPresenter can replace it later; onDestroy only destroys whichever
     * instance is held at that time.
     */
    private RoomCardContract.RoomCardPresenter presenter;

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Redraws the card switches from the set already held; does nothing while it is still null.
     */
    @Override
    public void loadRoomCard() {
        refreshUserRoomCardSwitches();
    }

    public void setRoomPresenter(RoomCardContract.RoomCardPresenter r) {
        presenter = r;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_settings;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Only a zero code with non-null data is applied. The session copy is updated first, so the
     * later read in onResume sees the same config.
     */
    @Override
    public void showUserConfig(int code, String msg, UserConfig data) {
        if (code == 0 && data != null) {
            UserSessionHelper.instance.setAppConfig(data);
            userConfig = data;
            refreshSwitchStates(data);
            refreshGiftEffectText(data);
        }
    }

    /**
     * These views are bound in init and stay null before it runs.
     */
    CheckBox fansCallNoticeCheckBox;
    CheckedTextView skinSwitch;
    CheckedTextView recentBrowsingSwitch;
    CheckedTextView musicRecordSwitch;
    CheckedTextView ktvSwitch;
    CheckedTextView gameSwitch;
    CheckedTextView masterApprenticeSwitch;
    CheckedTextView cpGameSwitch;
    View enterRoomLayout;
    TextView giftEffectText;
    View giftSettingView;
    View syncRoomDataView;

    /**
     * Views must be bound before initRoomListAndSwitches, which reads fansCallNoticeCheckBox and
     * userConfig. refreshSwitchStates must run after it, because initRoomListAndSwitches forces
     * musicRecordSwitch off and refreshSwitchStates then sets it from switchRoom.
     */
    @Override
    public void init() {
        fansCallNoticeCheckBox = findViewById(R.id.fansCallNoticeCheckBox);
        skinSwitch = findViewById(R.id.skinSwitch);
        skinSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomSkinSwitch(v);
            }
        });

        recentBrowsingSwitch = findViewById(R.id.recentBrowsingSwitch);
        recentBrowsingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomSearchRecentBrowsingSwitch(v);
            }
        });

        musicRecordSwitch = findViewById(R.id.musicRecordSwitch);
        musicRecordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickKtvRoomMusicRecordSwitch(v);
            }
        });

        ktvSwitch = findViewById(R.id.ktvSwitch);
        ktvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomUserCardKtvSwitch(v);
            }
        });

        gameSwitch = findViewById(R.id.gameSwitch);
        gameSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomUserCardGameSwitch(v);
            }
        });

        masterApprenticeSwitch = findViewById(R.id.masterApprenticeSwitch);
        masterApprenticeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomUserCardTSSwitch(v);
            }
        });

        cpGameSwitch = findViewById(R.id.cpGameSwitch);
        cpGameSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomUserCardCPSwitch(v);
            }
        });

        giftEffectText = findViewById(R.id.giftEffectText);

        enterRoomLayout = findViewById(R.id.enterRoomLayout);
        enterRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEnterRoomLayout(v);
            }
        });

        giftSettingView = findViewById(R.id.giftSettingView);
        giftSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRoomGiftSetting(v);
            }
        });

        syncRoomDataView = findViewById(R.id.syncRoomDataView);
        syncRoomDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSyncRoomData(v);
            }
        });

        // This is the session's cached config, so it may be older than the server's copy until
        // showUserConfig delivers fresh data.
        userConfig = UserSessionHelper.instance.getAppConfig();

        presenter = new RoomCardPresenterImpl(this);
        initTitleBar();
        initRoomListAndSwitches();
        refreshSwitchStates(userConfig);
        presenter.showRoomCardDialog(this);
        presenter.showRoomCardEmpty();
    }

    @Override
    public boolean isContextFinish() {
        return isFinishing();
    }

    public void onClickEnterRoomLayout(View view) {
        TheRouter.build("/room/welcomeSetting").navigation();
    }

    /**
     * Toggles the switch first and sends its new state, 1 if checked and 0 if not. The request
     * callbacks then set the final state either way.
     */
    public void onClickKtvRoomMusicRecordSwitch(View view) {
        musicRecordSwitch.toggle();
        requestSwitchRoom(musicRecordSwitch.isChecked() ? 1 : 0);
    }

    public void onClickRoomGiftSetting(View view) {
        startActivity(new Intent(this, RoomGiftSetting.class));
    }

    public void onClickRoomSearchRecentBrowsingSwitch(View v) {
        toggleRecentBrowsing();
    }

    public void onClickRoomSkinSwitch(View v) {
        toggleSkinSwitch();
    }

    /**
     * Each card switch flips immediately and passes its key and new checked state to the
     * presenter, together with the current card set.
     */
    public void onClickRoomUserCardCPSwitch(View v) {
        cpGameSwitch.toggle();
        presenter.showRoomCardResult("cpGame", cpGameSwitch.isChecked(), userRoomCardSet);
    }

    public void onClickRoomUserCardGameSwitch(View v) {
        gameSwitch.toggle();
        presenter.showRoomCardResult("game", gameSwitch.isChecked(), userRoomCardSet);
    }

    public void onClickRoomUserCardKtvSwitch(View v) {
        ktvSwitch.toggle();
        presenter.showRoomCardResult("ktv", ktvSwitch.isChecked(), userRoomCardSet);
    }

    public void onClickRoomUserCardTSSwitch(View v) {
        masterApprenticeSwitch.toggle();
        presenter.showRoomCardResult("masterApprentice", masterApprenticeSwitch.isChecked(), userRoomCardSet);
    }

    public void onClickSyncRoomData(View v) {
        presenter.refreshRoomCard();
    }

    /**
     * Releases the presenter before the base class tears down the activity.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Re-reads the session config on every resume, so the gift effect text also updates after
     * returning from the screen opened by onClickRoomGiftSetting.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshGiftEffectText(UserSessionHelper.instance.getAppConfig());
    }

    /**
     * Any object that is not a RoomCardPresenter throws ClassCastException here.
     */
    @Override
    public void setPresenter(Object presenter) {
        setRoomPresenter((RoomCardContract.RoomCardPresenter) presenter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Branches on which field the request carried, and the fans-call-notice field is checked
     * first. On success the value is written into userConfig and persisted. On failure the
     * checkbox is flipped back, and the tag set on the next line stops the listener from sending
     * that revert as a new update.
     */
    @Override
    public void onUpdateResult(UserConfigParam param, int code, String message) {
        if (param.getFansCallNotice() != null) {
            if (code == 0) {
                userConfig.setFansCallNotice(param.getFansCallNotice());
                userConfig.store();
            } else {
                // Tag marks the revert as programmatic so the listener does not send another update
                fansCallNoticeCheckBox.setTag(1);
                fansCallNoticeCheckBox.setChecked(!fansCallNoticeCheckBox.isChecked());
            }
        } else if (param.getSkinSwitch() != null) {
            if (code == 0) {
                if (param.getSkinSwitch() == 0) {
                    AppCommonUtils.showToastRes(R.string.skin_switch_off_toast);
                }
                userConfig.setSkinSwitch(param.getSkinSwitch());
                userConfig.store();
                RoomInfo room = WeApplicationContext.getInstance().roomManager.getCurrentRoom();
                if (room != null) {
                    room.skinSwitch = param.getSkinSwitch();
                }
            }
            refreshSwitchStates(userConfig);
        }
        // Any non-zero code shows the server message, in either branch and also when the param
        // carried neither field.
        if (code != 0) {
            AppCommonUtils.showToast(message);
        }
    }

    /**
     * A null result is replaced with an empty set, so card clicks after this never pass null.
     */
    @Override
    public void showRoomCardSet(UserRoomCardSet userRoomCardSet) {
        this.userRoomCardSet = userRoomCardSet;
        if (userRoomCardSet == null) {
            this.userRoomCardSet = new UserRoomCardSet();
        }
        refreshUserRoomCardSwitches();
    }

    /**
     * Cancel only closes the dialog and leaves the switch on. Confirm turns it off and saves false
     * under the same device-scoped key that initRoomListAndSwitches reads.
     */
    private void showRecentBrowsingConfirmDialog() {
        final WeAlertDialog confirmDialog = new WeAlertDialog(this, false);
        confirmDialog.setTitle(this.getString(R.string.recent_browsing_confirm_title));
        confirmDialog.setLeftButton(this.getString(R.string.cancel_text), view -> dismissDialogOnClick(confirmDialog, view));
        confirmDialog.setRightButton(this.getString(R.string.confirm_text), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                recentBrowsingSwitch.setChecked(false);
                SpUtil.setBoolean(LocalCacheKeys.deviceScopedKey("searchRoomRecentBrowsingShow"), false);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * commitAllowingStateLoss avoids the exception a plain commit throws if the activity state has
     * already been saved.
     */
    private void initRoomListAndSwitches() {
        roomListFragment = new RoomOpenSettingRoomListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.roomListContainer, roomListFragment, roomListFragment.getClass().getName())
                .commitAllowingStateLoss();

        // The checkbox is set before the listener is attached, so this initial value does not send
        // an update.
        fansCallNoticeCheckBox.setChecked(userConfig.getFansCallNotice() > 0);
        fansCallNoticeCheckBox.setTag(null);
        fansCallNoticeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A null tag means the user changed the box, so an update is sent. The tag is
                // always cleared afterwards, so the skip applies only once after a programmatic
                // revert.
                if (fansCallNoticeCheckBox.getTag() == null) {
                    UserConfigHelper.updateUserConfig(RoomSettingsActivity.this, new UserConfigParam().setFansCallNotice(isChecked ? 1 : 0), RoomSettingsActivity.this);
                }
                fansCallNoticeCheckBox.setTag(null);
            }
        });

        // Defaults to shown when nothing has been stored yet.
        boolean recentBrowsingShow = SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("searchRoomRecentBrowsingShow"), true);
        recentBrowsingSwitch.setChecked(recentBrowsingShow);
        musicRecordSwitch.setChecked(false);
    }

    private void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(R.id.titleBarView));
        titleBar.setTitle(R.string.room_settings_title);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    /**
     * Only the value 1 counts as on; 0 or any other value leaves the switch unchecked.
     */
    private void refreshSwitchStates(UserConfig data) {
        skinSwitch.setChecked(data.getSkinSwitch() == 1);
        musicRecordSwitch.setChecked(data.switchRoom == 1);
    }

    /**
     * The card flags are inverted: 0 shows as checked. For example, getKtv() == 0 checks
     * ktvSwitch, and 1 unchecks it.
     */
    private void refreshUserRoomCardSwitches() {
        if (userRoomCardSet != null) {
            ktvSwitch.setChecked(userRoomCardSet.getKtv() == 0);
            gameSwitch.setChecked(userRoomCardSet.getGame() == 0);
            masterApprenticeSwitch.setChecked(userRoomCardSet.getMasterApprentice() == 0);
            cpGameSwitch.setChecked(userRoomCardSet.getCpGame() == 0);
        }
    }

    /**
     * The new value is computed from userConfig, not from the view. For example, 1 becomes 0, and
     * 0 or any other value becomes 1.
     */
    private void toggleSkinSwitch() {
        int newVal = userConfig.getSkinSwitch() == 1 ? 0 : 1;
        UserConfigHelper.updateUserConfig(this, new UserConfigParam().setSkinSwitch(newVal), this);
    }

    /**
     * Sends switchRoom as "1" or "0" along with a fixed "v" parameter. The callback is tied to
     * this activity as its lifecycle owner.
     */
    private void requestSwitchRoom(final int value) {
        HttpParamsBuilder b = new HttpParamsBuilder();
        b.setApiPath("user.app.basic.config").setBaseUrl(AppConfig.ApiEndpoints.API_BASE_URL);
        b.addParam("switchRoom", value + "");
        b.addParam("v", "4.36");
        HttpClient.getInstance().execute(b, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject data, Object entry) {
                // Session config is updated only when userConfig itself is non-null, so both
                // copies stay in step with the server.
                musicRecordSwitch.setChecked(value == 1);
                if (userConfig != null) {
                    userConfig.switchRoom = value;
                    UserConfig appConfig = UserSessionHelper.instance.getAppConfig();
                    if (appConfig != null) {
                        appConfig.switchRoom = value;
                    }
                }
            }

            @Override
            public void onFail(JSONObject data, int code, String msg) {
                // Sets the opposite of the requested value, which restores the state from before
                // the click.
                musicRecordSwitch.setChecked(value != 1);
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependLifecycleOwner(true, this));
    }

    /**
     * Turning the feature off needs confirmation; turning it on is applied and saved immediately.
     */
    private void toggleRecentBrowsing() {
        if (recentBrowsingSwitch.isChecked()) {
            showRecentBrowsingConfirmDialog();
        } else {
            recentBrowsingSwitch.setChecked(true);
            SpUtil.setBoolean(LocalCacheKeys.deviceScopedKey("searchRoomRecentBrowsingShow"), true);
        }
    }

    /**
     * Maps giftEffectView to an entry of gift_effect_options. A value of 0 gives index 1, -1 gives
     * index 2, and any other value gives index 0, so the array needs at least three entries.
     */
    private void refreshGiftEffectText(UserConfig data) {
        if (data != null) {
            String[] giftEffectArr =
                    getResources().getStringArray(R.array.gift_effect_options);
            int val;
            if (data.getGiftEffectView() == 0) {
                val = 1;
            } else if (data.getGiftEffectView() == -1) {
                val = 2;
            } else {
                val = 0;
            }
            giftEffectText.setText(giftEffectArr[val]);
        }
    }

    /**
     * Used as the cancel-button handler; the view argument is ignored.
     */
    private static void dismissDialogOnClick(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }
}
