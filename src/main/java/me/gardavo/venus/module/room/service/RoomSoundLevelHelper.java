/*
 * Turns the voice engine's sound-level callbacks into per-seat mic open/closed messages for either
 * a voice room or a playmate room. start registers a per-stream monitor callback and, for room
 * type 19, a mixed-stream callback on a ZegoStreamMixer; stop unhooks both. Each reading is mapped
 * to a uid through ChatStreamManager. dispatchSoundLevel or the mix-stream callback then sends it
 * to applySeatSoundLevel when a RoomService is still reachable, and to sendMicStateToPlaymate
 * otherwise. Both paths compare the level with a threshold and post a ROOM_MIC_STATE message only
 * when the result differs from the seat's current mic flag, and mixed-stream levels are first
 * averaged per uid over windows of about one second kept in levelWindows.
 */
package me.gardavo.venus.module.room.service;

import me.prilatec.base.mvvm.adapter.AdapterModels;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zego.zegoavkit2.mixstream.IZegoSoundLevelInMixStreamCallback;
import com.zego.zegoavkit2.mixstream.ZegoSoundLevelInMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomKTVInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.system.bus.BusMediatorLiveData;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.chat.customized.ChatStreamManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.helper.KtvStartChecker;
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM;

public class RoomSoundLevelHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Minimum local capture level for the local user to count as open while roomKTVGrabInfo marks
     * them as current singer in room type 20; compared with the live room's capture level, not the
     * reported stream level.
     */
    private static final float CAPTURE_LEVEL_THRESHOLD = 10.0f;

    private KtvStartChecker ktvStartChecker;
    /**
     * Held weakly so the helper does not keep the service alive; each constructor sets only one of
     * roomRef and playmateRef, and a cleared reference makes the getters return null.
     */
    private WeakReference<RoomService> roomRef;
    private WeakReference<RoomPlaymateService> playmateRef;
    private ZegoSoundLevelMonitor soundMonitor;
    private ZegoStreamMixer streamMixer;
    private IZegoSoundLevelCallback soundCallback;

    /**
     * Per-uid averaging windows for mixed-stream levels, keyed by soundLevelID cast to int;
     * entries are reset after each report but never removed.
     */
    private Map<Integer, SoundLevelWindow> levelWindows = new HashMap<>();

    public RoomSoundLevelHelper(RoomService service) {
        this.roomRef = new WeakReference<>(service);
    }

    /**
     * With only playmateRef set, getRoomService returns null, so every reading goes to
     * sendMicStateToPlaymate.
     */
    public RoomSoundLevelHelper(RoomPlaymateService service) {
        this.playmateRef = new WeakReference<>(service);
    }

    /**
     * Returns null when the helper was built for a playmate room or the service has been
     * collected; callers use that null to pick the playmate path.
     */
    private RoomService getRoomService() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113988, new Class[0], RoomService.class);
        if (patchProxyResult.isSupported) {
            return (RoomService) patchProxyResult.result;
        }
        WeakReference<RoomService> weakReference = this.roomRef;
        return weakReference != null ? weakReference.get() : null;
    }

    private RoomPlaymateService getPlaymateService() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113989, new Class[0], RoomPlaymateService.class);
        if (patchProxyResult.isSupported) {
            return (RoomPlaymateService) patchProxyResult.result;
        }
        WeakReference<RoomPlaymateService> weakReference = this.playmateRef;
        return weakReference != null ? weakReference.get() : null;
    }

    public void start() {
        // A supported PatchProxy result skips the rest of the method; every method here starts
        // with the same early return.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RoomService room = getRoomService();
        // The mixed-stream callback is attached only for room type 19; the mixer is created once
        // and kept across stop and start.
        if (room != null && room.getRoomInfo2() != null && room.getRoomInfo2().getRoomType() == 19) {
            if (this.streamMixer == null) {
                this.streamMixer = new ZegoStreamMixer();
            }
            LogUtil.d("wx", "设置混流音浪：mixStreamCallback");
            this.streamMixer.setSoundLevelInMixStreamCallback(this.mixStreamCallback);
        }
        // The monitor is a shared instance, and the 1000 cycle is set only when this helper first
        // fetches it.
        if (this.soundMonitor == null) {
            this.soundMonitor = ZegoSoundLevelMonitor.getInstance();
            this.soundMonitor.setCycle(1000);
        }
        // stop nulls soundCallback, so a restart builds a fresh listener; repeated start calls
        // without stop reuse the existing one.
        if (this.soundCallback == null) {
            this.soundCallback = new IZegoSoundLevelCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfoArr) {
                    if (PatchProxy.proxy(new Object[]{zegoSoundLevelInfoArr}, this, changeQuickRedirect, false, 113997, new Class[]{ZegoSoundLevelInfo[].class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null array is ignored; each entry is handled on its own and may reach a
                    // different seat.
                    if (zegoSoundLevelInfoArr != null) {
                        for (ZegoSoundLevelInfo info : zegoSoundLevelInfoArr) {
                            dispatchSoundLevel(info);
                        }
                    }
                }

                @Override
                public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                    if (PatchProxy.proxy(new Object[]{zegoSoundLevelInfo}, this, changeQuickRedirect, false, 113998, new Class[]{ZegoSoundLevelInfo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The local capture level goes through the same uid lookup as remote streams,
                    // so it only counts if its stream id maps to a uid.
                    dispatchSoundLevel(zegoSoundLevelInfo);
                }
            };
        }
        // The callback is attached again on every start because stop clears it from the monitor.
        this.soundMonitor.setCallback(this.soundCallback);
        this.soundMonitor.start();
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZegoSoundLevelMonitor zegoSoundLevelMonitor = this.soundMonitor;
        if (zegoSoundLevelMonitor != null) {
            zegoSoundLevelMonitor.stop();
            this.soundMonitor.setCallback(null);
        }
        // The mixer is kept but loses its callback, so start must run again to resume mixed-stream
        // updates.
        ZegoStreamMixer zegoStreamMixer = this.streamMixer;
        if (zegoStreamMixer != null) {
            zegoStreamMixer.setSoundLevelInMixStreamCallback(null);
        }
        this.soundCallback = null;
    }

    private void dispatchSoundLevel(ZegoSoundLevelInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 113991, new Class[]{ZegoSoundLevelInfo.class}, Void.TYPE).isSupported || info == null) {
            return;
        }
        int uid = ChatStreamManager.getUidByStreamId(info.streamID);
        // A uid of 0 means the stream id maps to no user, and the reading is dropped.
        if (uid == 0) {
            return;
        }

        float soundLevel = info.soundLevel;
        // Routing is decided per reading: a reachable RoomService wins, otherwise the playmate
        // path runs, which does nothing if that service is gone too.
        if (getRoomService() != null) {
            applySeatSoundLevel(uid, soundLevel);
        } else {
            sendMicStateToPlaymate(uid, soundLevel);
        }
    }

    /**
     * Averages mixed-stream levels per uid and reports about once per second per uid. Example: a
     * first entry of 30 at t=0 creates a window and reports 30 at once. Then 40 at t=200 opens a
     * new window (sum 40, count 1, start 200), and 60 at t=700 gives sum 100, count 2. Finally 50
     * at t=1200 gives sum 150, count 3, elapsed 1000, so 150/3 = 50 is reported and the window
     * resets.
     */
    private IZegoSoundLevelInMixStreamCallback mixStreamCallback = list -> {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 113995, new Class[]{ArrayList.class}, Void.TYPE).isSupported || list == null) {
            return;
        }
        for (ZegoSoundLevelInMixStreamInfo entry : list) {
            if (entry == null) {
                continue;
            }
            boolean calculate = false;
            // elapsedRealtime is monotonic, so wall-clock changes do not stretch or cut a window.
            long currentTime = SystemClock.elapsedRealtime();
            int uid = (int) entry.soundLevelID;
            SoundLevelWindow window = this.levelWindows.get(uid);
            if (window == null) {
                window = new SoundLevelWindow();
                window.sumLevel = entry.soundLevel;
                window.windowStartTime = currentTime;
                window.sampleCount = 1;
                calculate = true;
            } else {
                // 单次窗口累积总音浪，采样数
                window.sumLevel += entry.soundLevel;
                window.sampleCount++;
                // A zero start marks a window that was reset after a report, so this sample opens
                // a new window.
                if (window.windowStartTime == 0) {
                    window.windowStartTime = currentTime;
                }
                // 音浪每1秒上报一次
                if (Math.abs(currentTime - window.windowStartTime) >= 1000) {
                    calculate = true;
                }
            }

            levelWindows.put(uid, window);
            if (calculate) {
                // The zero guard only prevents division by zero; the count is at least 1 here
                // because a sample was just added.
                float sound = window.sumLevel / (float) (window.sampleCount == 0 ? 1 : window.sampleCount);
                if (getRoomService() != null) {
                    applySeatSoundLevel(uid, sound);
                } else {
                    sendMicStateToPlaymate(uid, sound);
                }
                // The window object stays in the map; clearing its fields makes the next sample
                // start a new window.
                window.windowStartTime = 0;
                window.sumLevel = 0;
                window.sampleCount = 0;
            }
        }
    };

    /**
     * Decides whether uid counts as speaking, sends a stream command for regular seats, and posts
     * ROOM_MIC_STATE through the room view model when the seat's flag differs.
     */
    private void applySeatSoundLevel(int uid, float f) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(uid), Float.valueOf(f)}, this, changeQuickRedirect, false, 113993, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RoomService roomService = getRoomService();
        if (roomService == null || roomService.roomController == null) {
            return;
        }
        int type = 0;
        boolean open = false;
        // The local user must also have the mic switch enabled, while remote users are judged by
        // level alone against the RoomService.getZegoCloseFilterDb threshold.
        if (UserSessionHelper.isSelf(uid)) {
            if (roomService.getRoomInfo2() != null &&
                    roomService.getRoomInfo2().getRoomType() == 20 &&
                    roomService.getRoomInfo2().roomKTVGrabInfo != null &&
                    roomService.getRoomInfo2().roomKTVGrabInfo.isCurrentSinger() &&
                    roomService.roomController != null && roomService.roomController.getLiveRoom() != null) {
                open = roomService.roomController.getLiveRoom().getCaptureSoundLevel() >= CAPTURE_LEVEL_THRESHOLD &&
                        AppCommonUtils.isMicEnabled();
            } else {
                open = f >= RoomService.getZegoCloseFilterDb() && AppCommonUtils.isMicEnabled();
            }
        } else {
            open = (f >= RoomService.getZegoCloseFilterDb());
        }
        // 麦上获取
        VoiceRoomSeat voiceRoomSeat = roomService.getRoomInfo2() != null ? roomService.getRoomInfo2().getSeat(uid) : null;
        // 不在麦上时查PK麦位
        if (voiceRoomSeat == null) {
            // PK对方麦状态大于0时视为未开麦
            voiceRoomSeat = roomService.getRoomInfo2() != null ? roomService.getRoomInfo2().getPKSeat(uid) : null;
            // Type 1 marks a PK seat; if neither lookup finds a seat, voiceRoomSeat stays null and
            // no command or message is sent.
            type = 1;
            if (roomService.getRoomInfo2() != null && roomService.getRoomInfo2().getPkInfo() != null &&
                    roomService.getRoomInfo2().getPkInfo().getOtherMicState(roomService.getRoomId2()) > 0) {
                open = false;
            }
        } else {
            type = 0;
        }
        if (type == 0) {
            // Sent on every reading for a regular seat, even when the seat flag already matches;
            // the value is also ANDed with the room controller's mic state.
            RoomService.sendRoomStreamCmd(uid, roomService.getRoomId2(), open && roomService.roomController.getMicEnabled());
        }
        if (voiceRoomSeat != null) {
            // 状态相同时不再通知
            if ((voiceRoomSeat.isMicOpen() && open) || (!voiceRoomSeat.isMicOpen() && !open)) {
                return;
            }
            // The index comes from parsing the seat's mic index string, and seq is fixed at 0.
            int index = VoiceRoomSeat.parseIndex(voiceRoomSeat.getMicIndex());
            GameUCMessageCustom custom = new GameUCMessageCustom();
            GameUCMessageCustom.RoomMicState micState = new GameUCMessageCustom.RoomMicState();
            micState.index = index;
            micState.type = type;
            micState.open = open ? 1 : 0;
            micState.uid = uid;
            custom.setSeq(0);
            custom.setType("ROOM_MIC_STATE");
            custom.setData(micState);
            // The message is dropped when the fragment is missing or not added, yet checkKtvStart
            // below still runs for the local user.
            if (roomService.serviceBinder != null && roomService.serviceBinder.getPbCallback() != null && roomService.serviceBinder.getPbCallback().getFragment() != null &&
                    roomService.serviceBinder.getPbCallback().getFragment().isAdded()) {
                ((RoomCenterBaseVM) roomService.serviceBinder.getPbCallback().getFragment().getViewModel()).getCustomMessage().postValue(custom);
            }
            // Reached only when the local user's open state on a seat has changed.
            if (UserSessionHelper.isSelf(uid)) {
                checkKtvStart();
            }
        }
    }

    /**
     * Playmate rooms apply only the level threshold, with no mic-switch, PK or stream-command
     * handling, and always send type 0.
     */
    private void sendMicStateToPlaymate(int uid, float f) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(uid), Float.valueOf(f)}, this, changeQuickRedirect, false, 113992, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RoomPlaymateService service = getPlaymateService();
        BusMediatorLiveData data = null;
        if (service != null && service.serviceBinder != null && service.serviceBinder.getQbCallback() != null &&
                service.serviceBinder.getQbCallback().getFragment() != null && service.serviceBinder.getQbCallback().getFragment().isAdded()) {
            data = service.serviceBinder.getQbCallback().getFragment().getViewModel().getPlaymateMessageLiveData();
        }
        // Without an added fragment there is no LiveData and the reading is discarded.
        if (data != null) {
            boolean open = f >= RoomService.getZegoCloseFilterDb();
            VoiceRoomSeat voiceRoomSeat = service.enterImRoom() != null ? service.enterImRoom().getSeat(uid) : null;
            if (voiceRoomSeat != null) {
                // As on the room path, a matching state produces no message.
                if ((voiceRoomSeat.isMicOpen() && open) || (!voiceRoomSeat.isMicOpen() && !open)) {
                    return;
                }
                int index = VoiceRoomSeat.parseIndex(voiceRoomSeat.getMicIndex());
                GameUCMessageCustom custom = new GameUCMessageCustom();
                GameUCMessageCustom.RoomMicState micState = new GameUCMessageCustom.RoomMicState();
                micState.index = index;
                micState.type = 0;
                micState.open = open ? 1 : 0;
                micState.uid = uid;
                custom.setSeq(0);
                custom.setType("ROOM_MIC_STATE");
                custom.setData(micState);
                data.postValue(custom);
            }
        }
    }

    /**
     * Acts only when the room has a KTV entry with a nonzero id, a start time and status 3, and
     * server time minus start time is at most 25000; for example start 100000 and now 120000 gives
     * 20000, so the check runs.
     */
    private void checkKtvStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RoomService roomService = getRoomService();
        if (roomService != null && roomService.getRoomInfo2() != null && roomService.getRoomInfo2().roomKtvInfo != null && roomService.getRoomInfo2().roomKtvInfo.getKtvId() != 0) {
            RoomKTVInfo roomKTVInfo = roomService.getRoomInfo2().roomKtvInfo;
            if (roomKTVInfo.getStartTime() != null && roomKTVInfo.getStatus() == 3) {
                if (ConfigTable.config.getCurrentServerTimeStamp() - roomKTVInfo.getStartTime() <= 25000) {
                    // The checker is created once per helper and stays bound to the service seen
                    // on first use.
                    if (this.ktvStartChecker == null) {
                        this.ktvStartChecker = new KtvStartChecker(roomService);
                    }
                    this.ktvStartChecker.check(5);
                }
            }
        }
    }

    /**
     * Mutable accumulator for one uid: running sum and sample count since windowStartTime, where 0
     * means no open window.
     */
    public static class SoundLevelWindow implements AdapterModels.SoundLevelCallbackBase {
        public float sumLevel;
        public int sampleCount;
        public long windowStartTime;
    }
}
