/*
 * Runs the voice-call screen for a one-to-one or group call and drives the call through
 * VoiceIMService. onCreate sets the singleActivity flag. init looks up the views and wires the
 * buttons, then picks a caller, callee or group layout from the shared VoiceInfo kept by
 * InteractiveMicManager. It then calls startCallFlow, which binds the service, draws the avatar or
 * member pager and starts the wave animation. When the connection arrives, the nested handler
 * stores the binder, which the button handlers and onBack then use, and the caller's side starts
 * the call. Public refresh methods redraw the screen from the current VoiceInfo, and
 * releaseResources undoes the binding, timers, animation and dialogs. Every method first passes
 * its arguments to PatchProxy.proxy and, when the result isSupported, returns that result instead
 * of running its own body.
 */
package one.assistant;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.enums.PhoneBrand;

import app.chat.contract.EmptyContract;

import java.lang.ref.SoftReference;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceInfo;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.Router;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.WaveView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.pagedgridview.PagedAdapter;
import me.gardavo.venus.base.view.pagedgridview.VoiceCallMemberInfo;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.lib.permission.floatwindow.FloatWindowPermission;
import me.gardavo.venus.module.chat.presenter.VoiceCallPresenter;
import me.gardavo.venus.module.chat.service.VoiceIMService;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;

import pages.ActivityChecker;
import ActivityManager2.ActivityStack;

import rom.RomUtil;

public class VoiceCallActivity extends BaseMVPActivity implements EmptyContract.View {
    public static final String TYPE_KEY = "type";
    public static final String UID_KEY = "uid";
    public static final String NOTIFICATION_KEY = "notification";
    public static final String GROUP_ID_KEY = "groupId";
    public static final String GROUP_NAME_KEY = "groupName";
    public static final String UPDATE_KEY = "update";
    public static final String GROUP_ICON_KEY = "groupIcon";
    /**
     * Static hook that PatchProxy.proxy receives in each method of this class; a patch installed
     * through it can replace those methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True only between onServiceConnected and a disconnect or releaseResources; mute, speaker,
     * invite, chat and switch clicks return early while it is false, so the binder is not used
     * before the connection exists.
     */
    boolean serviceBound;
    /**
     * Set when bindService is issued and cleared in releaseResources; unbinding depends on this
     * flag, not on serviceBound, so a bind that never connected is still released.
     */
    private boolean serviceBindRequested;
    ImageView avatarView;
    TextView nameText;
    TextView statusText;
    View muteButton;
    View speakerButton;
    View addButton;
    View chatButton;
    View switchButton;
    View backButton;
    ViewPager memberPager;
    RelativeLayout ownerLayout;
    RelativeLayout inviteLayout;
    /**
     * Assigned on connection and never cleared here, so it can stay non-null after serviceBound
     * turns false; onBack checks it for null instead of checking the flag.
     */
    public VoiceIMService.VoiceBinder serviceBinder;
    private WeAlertDialog permissionDialog;
    private WeAlertDialog actionDialog;
    /**
     * Created when the activity is constructed, so it uses the main looper; it only carries
     * finishRunnable, which releaseResources removes.
     */
    private Handler handler = new Handler();

    ImageView stateIcon;
    WaveView waveView;
    TextView tipText;
    /**
     * Created only in init's group branch (chatType other than 0), so it is null for one-to-one
     * calls; refreshAvatar and refreshMemberList hand the member list to it.
     */
    private PagedAdapter memberAdapter;

    ServiceConnection serviceConnection = new ServiceConnectionHandler(this);

    /**
     * Static nested class holding the activity through a SoftReference, so the binding itself does
     * not keep a strong reference to the screen; every callback re-reads the reference and does
     * nothing once it is cleared.
     */
    public static class ServiceConnectionHandler implements ServiceConnection {
        public static ChangeQuickRedirect changeQuickRedirect;
        SoftReference<VoiceCallActivity> activityRef;

        public ServiceConnectionHandler(VoiceCallActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 84548, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE).isSupported) {
                return;
            }
            VoiceCallActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }
            // Order matters: the binder is stored before bindActivity and onServiceBound run,
            // because onServiceBound reads serviceBinder to reach the service.
            activity.serviceBound = true;
            activity.serviceBinder = (VoiceIMService.VoiceBinder) service;
            activity.serviceBinder.bindActivity(activity);
            activity.onServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 84549, new Class[]{ComponentName.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only the flag is reset; serviceBinder keeps the old binder, and later clicks are
            // blocked by the flag alone.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().serviceBound = false;
            }
        }
    }

    /**
     * Empties the tip line; showTip schedules it on the root view 1500 ms after each tip, and
     * releaseResources removes it.
     */
    private Runnable clearTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84545, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (VoiceCallActivity.this.tipText != null) {
                VoiceCallActivity.this.tipText.setText("");
            }
        }
    };
    /**
     * Scheduled by showCallEnded 2000 ms after a call ends, and removed in releaseResources so it
     * cannot fire after teardown.
     */
    private Runnable finishRunnable = () -> finishPage();

    // overType: 1 refused, 2 unanswered, 3 cancelled, 4 hung up, 5 disconnected
    private String getCallStatusText(boolean isReceive, int overType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isReceive ? (byte) 1 : (byte) 0), new Integer(overType)}, this, changeQuickRedirect, false, 84533, new Class[]{Boolean.TYPE, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LogUtil.d("wx", "isReceive=" + isReceive + ", overType=" + overType);
        if (overType == 3) {
            return isReceive ? "对方取消呼叫" : "呼叫已取消";
        }
        if (overType == 4) {
            return isReceive ? "对方已挂断" : "通话结束";
        }
        if (overType == 2) {
            return isReceive ? "未接听" : "对方未接听";
        }
        if (overType == 1) {
            return isReceive ? "对方已拒绝" : "已拒绝语音呼叫";
        }
        if (overType == 5) {
            return "连接已断开";
        }
        return "";
    }

    /**
     * Binding is requested first so the connection can arrive while the avatar is drawn and the
     * wave animation starts; the binding result is delivered later, not inside this call.
     */
    private void startCallFlow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bindVoiceService();
        refreshAvatar();
        waveView.startAnimation();
    }

    /**
     * Copies the peer member's speaking and muted flags onto the speaker and mute buttons'
     * selected state; it stops quietly when there is no VoiceInfo or no peer member.
     */
    private void refreshSelfState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getVoiceInfo() == null) {
            return;
        }
        VoiceCallMemberInfo member = getVoiceInfo().getC2cFriendInfo();
        if (member == null) {
            return;
        }
        if (speakerButton != null) {
            speakerButton.setSelected(member.isSpeaking());
        }
        if (muteButton != null) {
            muteButton.setSelected(member.isMuted());
        }
    }

    /**
     * Starts the call only on the caller's side, when fromUid equals the signed-in uid; the
     * receiving side waits and never calls startCall here. All three guards must pass, otherwise
     * nothing happens.
     */
    private void onServiceBound() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getVoiceInfo() != null && serviceBinder != null && serviceBinder.getService() != null) {
            LogUtil.d("wx", "activity service connected.");
            if (getVoiceInfo().fromUid == AccountUtils.uid) {
                serviceBinder.getService().startCall();
            }
        }
    }

    /**
     * Reads the shared VoiceInfo anew on every call rather than caching it, so callers that call
     * it several times in a row can see different objects or states.
     */
    private VoiceInfo getVoiceInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84514, new Class[0], VoiceInfo.class);
        if (result.isSupported) {
            return (VoiceInfo) result.result;
        }
        return InteractiveMicManager.getInstance().getVoiceInfo();
    }

    /**
     * Without a VoiceInfo no bind is requested, serviceBindRequested stays false, and
     * releaseResources will not try to unbind.
     */
    private void bindVoiceService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getVoiceInfo() == null) {
            return;
        }
        // Binding also creates the service if it is not running.
        serviceBindRequested = true;
        bindService(new Intent(this, VoiceIMService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Leaves the screen only when the float-window permission is held. Otherwise
     * checkFloatWindowPermission has already shown the permission dialog and the screen stays.
     * Clickability is switched off and back on within this same call.
     */
    void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84519, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setClickable(false);
        if (checkFloatWindowPermission()) {
            onBack();
        }
        view.setClickable(true);
    }

    /**
     * Also has a side effect: when permission is missing it shows the permission dialog before
     * returning false, so callers need not show it themselves.
     */
    private boolean checkFloatWindowPermission() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84525, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!FloatWindowPermission.getInstance().hasPermission(this)) {
            showFloatWindowPermissionDialog();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reuses one dialog and sets both button listeners again on every call, so the listeners
     * always see this call's roomType. Confirming clears the conflicting activity and then
     * continues into the call chat, the same step onChatClick takes when nothing conflicts.
     */
    private void showTipDialog(String content, final int roomType, final int gameInternal) {
        if (PatchProxy.proxy(new Object[]{content, new Integer(roomType), new Integer(gameInternal)}, this, changeQuickRedirect, false, 84529, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (actionDialog == null) {
            actionDialog = new WeAlertDialog(this, true);
        }
        actionDialog.setContent(content);
        actionDialog.setLeftButton(getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84538, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                actionDialog.dismiss();
            }
        });
        actionDialog.setRightButton(getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84539, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                actionDialog.dismiss();
                // 10001 marks a running voice match rather than a room type
                if (roomType == 10001) {
                    // The appraisal page opens only when a voice match id is set and that page is
                    // not already in the stack; the match is closed whenever the id is positive.
                    if (WeApplicationContext.getInstance().roomState.voiceMatchId > 0) {
                        Class contract = Router.getActivityClass(RouteBuilder.build("/room/voiceMatchAppr"));
                        if (contract != null && !ActivityStack.isInStack(contract)) {
                            Intent intent = new Intent(VoiceCallActivity.this.getContext(), contract);
                            intent.putExtra("voiceMatchInfo", WeApplicationContext.getInstance().roomState.getVoiceMatchInfo());
                            VoiceCallActivity.this.startActivity(intent);
                        }
                        RoomHelper.closeVoiceMatch(VoiceCallActivity.this.getContext(), true, "VoiceCallAct，正在聊天中。。");
                    }
                    // The voice-match page is finished even when voiceMatchId is 0, so confirming
                    // always clears it.
                    ActivityStack.finishByPath(RouteBuilder.build("/room/voiceMatch"));
                } else {
                    // Chat-room branch: the chat page is finished first, the room is left, the
                    // room page is finished and the room is exited with code 4, in that order.
                    Class contract2 = Router.getActivityClass(RouteBuilder.build("/room/chat"));
                    ActivityStack.finish(contract2);
                    RoomHelper.leaveRoom(VoiceCallActivity.this, true);
                    ActivityStack.finish(RoomHelper.getRoomActivityClass());
                    RoomHelper.exitRoom(VoiceCallActivity.this, 4);
                }
                // serviceBinder is read here without a check; this dialog is only reached from
                // onChatClick after its serviceBound check has passed.
                InteractiveMicManager.getInstance().onActivityResumed(VoiceCallActivity.this, VoiceCallActivity.this.serviceBinder.getService());
            }
        });
        // A showing dialog is dismissed and shown again so it redraws with the new content and
        // listeners.
        if (actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
        actionDialog.show();
    }

    private void finishPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finishThisPage();
    }

    /**
     * Passes 0 as the game value, so only roomType reaches the confirm branch.
     */
    private void showMessageDialog(String content, int roomType) {
        if (PatchProxy.proxy(new Object[]{content, new Integer(roomType)}, this, changeQuickRedirect, false, 84528, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showTipDialog(content, roomType, 0);
    }

    /**
     * Does nothing while the activity is finishing. The text is chosen by ROM name, with a
     * separate string for ColorOS, and the app name is filled into it. Confirming asks
     * FloatWindowPermission to start the permission request.
     */
    private void showFloatWindowPermissionDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84526, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isContextFinish()) {
            return;
        }
        if (permissionDialog == null) {
            permissionDialog = new WeAlertDialog(this, false);
        }
        String name = getString(ResourceIds.Strings.app_name);
        String content = PhoneBrand.coloros.equals(RomUtil.getRomName()) ? getString(ResourceIds.Strings.float_window_tip_coloros, new Object[]{name}) : getString(ResourceIds.Strings.float_window_tip, new Object[]{name});
        permissionDialog.setContent(content);
        permissionDialog.setLeftButton(getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84546, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                permissionDialog.dismiss();
            }
        });
        permissionDialog.setRightButton(getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84547, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                permissionDialog.dismiss();
                FloatWindowPermission.getInstance().requestPermission(VoiceCallActivity.this);
            }
        });
        // Unlike showTipDialog, an already visible permission dialog is left as is rather than
        // shown again.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * state 1 counts as connected here, as it does in updateCallState; the state icon is shown
     * only while connected, but the time text is written in every state.
     */
    public void setRunningTime(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 84510, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean isConnected = false;
        if (getVoiceInfo() == null) {
            return;
        }
        if (getVoiceInfo().state == 1) {
            isConnected = true;
        }
        if (stateIcon != null) {
            stateIcon.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }
        if (statusText != null) {
            statusText.setText(time);
        }
    }

    /**
     * A group call (chatType 1) only refills the pager and returns without calling
     * updateCallState. Otherwise, with at least one member, the avatar becomes a square two fifths
     * of the screen width (1080 px wide gives 432 by 432), shows the first member's picture with
     * the default avatar as fallback, and then updates the call state.
     */
    public void refreshAvatar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getVoiceInfo() == null) {
            return;
        }
        if (getVoiceInfo().chatType == 1) {
            memberAdapter.setData(getVoiceInfo().memberInfoList);
            return;
        }
        if (getVoiceInfo().memberInfoList == null || getVoiceInfo().memberInfoList.size() == 0) {
            return;
        }
        ViewGroup.LayoutParams params = avatarView.getLayoutParams();
        params.height = (WeApplicationContext.getInstance().screenWidth * 2) / 5;
        params.width = params.height;
        avatarView.setLayoutParams(params);
        int defaultAvatarResId = ResourceIds.DrawableIds.default_avatar;
        ImageLoader.load(avatarView, getVoiceInfo().memberInfoList.get(0).getAvatarUrl(), defaultAvatarResId);
        updateCallState();
    }

    /**
     * Before connection, the receiving side sees the invite layout; the caller, or anyone once
     * connected, sees the owner layout. Name and button states are refreshed only while connected
     * and only when the manager has active info.
     */
    public void updateCallState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean isConnected = getVoiceInfo() != null && getVoiceInfo().state == 1;
        boolean isInviter = getVoiceInfo() != null && getVoiceInfo().fromUid == AccountUtils.uid;
        // stateIcon, ownerLayout and inviteLayout are used without null checks, so this must not
        // run before init has looked them up.
        stateIcon.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        if (!isConnected && !isInviter) {
            ownerLayout.setVisibility(View.GONE);
            inviteLayout.setVisibility(View.VISIBLE);
        } else {
            // getVoiceInfo cannot be null in this branch, because a null VoiceInfo makes both
            // flags false and takes the first branch. The tracking event fires on every call made
            // while a connected one-to-one call is held by the caller.
            if (getVoiceInfo().chatType == 0 && isConnected && isInviter) {
                ShushuTracker.track(new ShushuEvent(getVoiceInfo().fromUid + "", "1"));
            }
            ownerLayout.setVisibility(View.VISIBLE);
            inviteLayout.setVisibility(View.GONE);
        }
        if (!isConnected) {
            return;
        }
        if (InteractiveMicManager.getInstance().hasActiveInfo()) {
            setDisplayName(getVoiceInfo() != null ? getVoiceInfo().getC2cFriendName() : "");
            refreshSelfState();
        }
    }

    public void refreshRunningTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getVoiceInfo() == null) {
            return;
        }
        // The time string comes from VoiceInfo itself; setRunningTime only shows it and toggles
        // the state icon.
        setRunningTime(getVoiceInfo().getMicRunningTime());
    }

    void onMuteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!serviceBound) {
            return;
        }
        // The button state is flipped first and the new value is then sent to the service, so the
        // button and the service stay in step only when every change goes through this path.
        muteButton.setSelected(!muteButton.isSelected());
        serviceBinder.getService().setMuted(muteButton.isSelected());
    }

    void onSpeakerClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!serviceBound) {
            return;
        }
        // Same flip-then-send order as the mute button, applied to the speaker setting.
        speakerButton.setSelected(!speakerButton.isSelected());
        serviceBinder.getService().setSpeakerEnabled(speakerButton.isSelected());
    }

    void onInviteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!serviceBound) {
            return;
        }
        // Ignored until the service is connected; the manager gets the live service instance for
        // the invitation.
        InteractiveMicManager.getInstance().inviteMembers(this, serviceBinder.getService());
    }

    /**
     * Checks conflicts in a fixed order: an anonymous chat only shows a toast, a running voice
     * match asks with code 10001, and a chat or audio room asks with the room's type. Only when
     * none of them is running does it go straight into the call chat.
     */
    void onChatClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!serviceBound) {
            AppCommonUtils.showToast("连接失败，请重试");
            return;
        }
        if (ActivityChecker.isRunning(RoomHelper.getAnonymousChatClass())) {
            AppCommonUtils.showToast("匿名聊天中");
        } else if (ActivityChecker.isRunning(RoomHelper.getVoiceMatchClass())) {
            showMessageDialog(getString(ResourceIds.Strings.voice_match_conflict_tip), 10001);
        } else if (ActivityChecker.isRunning(RoomHelper.getChatRoomClass()) || ActivityChecker.isRunning(RoomHelper.getAudioRoomClass())) {
            RoomInfo room = WeApplicationContext.getInstance().roomState.getRoomInfo();
            // The game value is taken only for room type 9 with game info; for example, a type-9
            // room whose gameInfo.internal is 3 passes 3, and any other room passes 0.
            int game = (room == null || room.getRoomType() != 9 || room.gameInfo == null) ? 0 : room.gameInfo.internal;
            showTipDialog(getString(ResourceIds.Strings.room_conflict_tip), room != null ? room.getRoomType() : 0, game);
        } else {
            InteractiveMicManager.getInstance().onActivityResumed(this, serviceBinder.getService());
        }
    }

    void onSwitchClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!serviceBound) {
            return;
        }
        // statusText's selected state is flipped before the manager ends the mic call through the
        // service.
        statusText.setSelected(!statusText.isSelected());
        InteractiveMicManager.getInstance().endMicCall(this, serviceBinder.getService());
    }

    public void setDisplayName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 84523, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d("wx", "displayNameText=" + name);
        nameText.setText(name);
    }

    public void setToggleStates(boolean inviting, boolean mute) {
        if (PatchProxy.proxy(new Object[]{new Byte(inviting ? (byte) 1 : (byte) 0), new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84515, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The mute button's selected state is the inverse of inviting, and the speaker button's
        // state follows mute.
        muteButton.setSelected(!inviting);
        speakerButton.setSelected(mute);
    }

    public void refreshMemberList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // memberAdapter exists only in group mode, so this must only be reached for group calls.
        if (getVoiceInfo() != null) {
            memberAdapter.setData(getVoiceInfo().memberInfoList);
        }
    }

    public void showCallEnded(boolean isReceive, int overType) {
        if (PatchProxy.proxy(new Object[]{new Byte(isReceive ? (byte) 1 : (byte) 0), new Integer(overType)}, this, changeQuickRedirect, false, 84532, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All six buttons stop taking clicks, so nothing can act on the ended call during the
        // 2-second pause before finishPage closes the screen.
        addButton.setClickable(false);
        switchButton.setClickable(false);
        muteButton.setClickable(false);
        speakerButton.setClickable(false);
        chatButton.setClickable(false);
        backButton.setClickable(false);
        stateIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getCallStatusText(isReceive, overType));
        handler.postDelayed(finishRunnable, 2000);
    }

    public void showTip(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 84524, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The pending clear is removed before a new one is posted, so each tip stays a full 1500
        // ms: a tip at 0 ms and another at 1000 ms is cleared at 2500 ms, not at 1500 ms.
        tipText.setText(tip);
        getRootView().removeCallbacks(clearTipRunnable);
        getRootView().postDelayed(clearTipRunnable, 1500);
    }

    public EmptyContract.Presenter createVoicePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84504, new Class[0], EmptyContract.Presenter.class);
        if (result.isSupported) {
            return (EmptyContract.Presenter) result.result;
        }
        return new VoiceCallPresenter();
    }

    /**
     * Delegates to createVoicePresenter, so the presenter stored in the base class is a
     * VoiceCallPresenter, which releaseResources casts to EmptyContract.Presenter.
     */
    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84534, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return createVoicePresenter();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_voice_call;
    }

    @Override
    public void releaseResources() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The root view can be gone during teardown, hence the null check before removing the
        // pending tip clear.
        if (getRootView() != null) {
            getRootView().removeCallbacks(clearTipRunnable);
        }
        // unbindService throws IllegalArgumentException if the connection is no longer registered.
        // The exception is swallowed, and the flags are cleared so a later call does not unbind
        // again.
        // serviceBound is set only once a requested bind connects, so the request alone decides.
        if (serviceBindRequested) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
            }
            serviceBound = false;
            serviceBindRequested = false;
        }
        // The presenter is cast to EmptyContract.Presenter, which matches what createPresenter
        // returns, and it is destroyed after the service is unbound.
        if (presenter != null) {
            ((EmptyContract.Presenter) presenter).destroy();
        }
        if (handler != null) {
            handler.removeCallbacks(finishRunnable);
        }
        // Stops the wave animation that startCallFlow began.
        if (waveView != null) {
            waveView.onDestroy();
        }
        // Both dialogs are dismissed if visible so neither outlives the activity window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        if (actionDialog != null && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
    }

    /**
     * Views are looked up and every button is wired before the VoiceInfo check. When there is no
     * VoiceInfo, the listeners exist but nothing is bound and no layout is chosen.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        memberPager = (ViewPager) findViewById(ResourceIds.ViewIds.member_pager);
        avatarView = (ImageView) findViewById(ResourceIds.ViewIds.avatar);
        nameText = (TextView) findViewById(ResourceIds.ViewIds.name_text);
        statusText = (TextView) findViewById(ResourceIds.ViewIds.status_text);
        stateIcon = (ImageView) findViewById(ResourceIds.ViewIds.state_icon);
        ownerLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.owner_layout);
        inviteLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.invite_layout);
        waveView = (WaveView) findViewById(ResourceIds.ViewIds.wave_view);
        tipText = (TextView) findViewById(ResourceIds.ViewIds.tip_text);
        backButton = findViewById(ResourceIds.ViewIds.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84537, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onBackClick(v);
            }
        });
        addButton = findViewById(ResourceIds.ViewIds.add_button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84540, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onInviteClick();
            }
        });
        chatButton = findViewById(ResourceIds.ViewIds.chat_button);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84541, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onChatClick();
            }
        });
        switchButton = findViewById(ResourceIds.ViewIds.switch_button);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84542, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onSwitchClick();
            }
        });
        muteButton = findViewById(ResourceIds.ViewIds.mute_button);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84543, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onMuteClick();
            }
        });
        speakerButton = findViewById(ResourceIds.ViewIds.speaker_button);
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84544, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                VoiceCallActivity.this.onSpeakerClick();
            }
        });
        if (getVoiceInfo() == null) {
            return;
        }
        // chatType 0 is one-to-one: the caller sees the owner layout with the waiting text, and
        // the receiver sees the invite layout with a suffix after the peer's name. Any other
        // chatType uses the group pager, titled with the group name.
        if (getVoiceInfo().chatType == 0) {
            if (getVoiceInfo().fromUid == AccountUtils.uid) {
                ownerLayout.setVisibility(View.VISIBLE);
                inviteLayout.setVisibility(View.GONE);
                statusText.setText(ResourceIds.Strings.voice_call_waiting);
                setDisplayName(getVoiceInfo().getC2cFriendName());
            } else {
                ownerLayout.setVisibility(View.GONE);
                inviteLayout.setVisibility(View.VISIBLE);
                setDisplayName(getVoiceInfo().getC2cFriendName() + getString(ResourceIds.Strings.voice_call_invite_suffix));
            }
        } else {
            avatarView.setVisibility(View.GONE);
            ownerLayout.setVisibility(View.VISIBLE);
            inviteLayout.setVisibility(View.GONE);
            memberPager.setVisibility(View.VISIBLE);
            memberAdapter = new PagedAdapter(this);
            memberPager.setAdapter(memberAdapter);
            setDisplayName(getVoiceInfo().groupName);
        }
        // Runs last, so the layout and the adapter already exist when refreshAvatar uses them.
        startCallFlow();
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The service is told about leaving only while the call state is not 2; the base back
        // handling runs in every case.
        if (serviceBinder != null && serviceBinder.getService() != null && getVoiceInfo() != null && getVoiceInfo().state != 2) {
            serviceBinder.getService().handleBack();
        }
        super.onBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 84503, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before super.onCreate, so it is already in place when the base creation
        // runs.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 84522, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (checkFloatWindowPermission()) {
                onBack();
                return true;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
