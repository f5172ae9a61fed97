package me.gardavo.venus.module.room;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.app.event.ConnectEvent;
import me.gardavo.venus.base.model.app.event.LoveMicroIncomeEvent;
import me.gardavo.venus.base.model.chat.event.CheckRoomSetSubmitEnableEvent;
import me.gardavo.venus.base.model.chat.event.ChooseBossEvent;
import me.gardavo.venus.base.model.chat.event.ChooseSkillInfoEvent;
import me.gardavo.venus.base.model.chat.event.IMGroupEnterEvent;
import me.gardavo.venus.base.model.chat.event.LoveMatchHangUpInfoEvent;
import me.gardavo.venus.base.model.chat.event.MatchLoveAgainEvent;
import me.gardavo.venus.base.model.chat.event.MatchLoveTimeoutEvent;
import me.gardavo.venus.base.model.chat.event.MatchingMicEvent;
import me.gardavo.venus.base.model.chat.event.RefreshGiftEnterViewEvent;
import me.gardavo.venus.base.model.chat.event.RefreshNamingListEvent;
import me.gardavo.venus.base.model.chat.event.RefreshRoomCircleListEvent;
import me.gardavo.venus.base.model.chat.event.RefreshRoomPrayerEvent;
import me.gardavo.venus.base.model.chat.event.RoomFollowEvent;
import me.gardavo.venus.base.model.chat.event.RoomGameEnter;
import me.gardavo.venus.base.model.chat.event.RoomLoadPageEvent;
import me.gardavo.venus.base.model.chat.event.RoomRefreshPkListEvent;
import me.gardavo.venus.base.model.chat.event.RoomSeatsLoadEvent;
import me.gardavo.venus.base.model.chat.event.RoomServiceCloseEvent;
import me.gardavo.venus.base.model.chat.event.RoomSetBgEvent;
import me.gardavo.venus.base.model.chat.event.RoomSilentEvent;
import me.gardavo.venus.base.model.chat.event.RoomSupportWriteInfoEvent;
import me.gardavo.venus.base.model.chat.event.SetNamingChoiceUserEvent;
import me.gardavo.venus.base.model.chat.event.UpdateRoomAdminEvent;
import me.gardavo.venus.base.model.chat.event.UpdateRoomNotifyEvent;
import me.gardavo.venus.base.model.chat.event.VoiceMatchHangUpEvent;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerBaseFragment;
import me.gardavo.venus.module.room.service.RoomService;
import me.gardavo.venus.module.room.service.VoiceMatchService;
// import me.gardavo.venus.module.room.ui.fragment.RoomNamingSetDialogFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchMicRoomLoveFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingLoveFragment;
import me.gardavo.venus.module.room.ui.fragment.VoiceMatchingSceneFragment;
import me.gardavo.venus.module.room.ui.view.RoomDataDialog;
// import me.gardavo.venus.module.room.vm.RoomAddNamingVM;
// import me.gardavo.venus.module.room.vm.RoomNamingManageVM;

// import one.room.BossSkillChoiceSubscriber;
// import one.room.LoveMatchHangUpSubscriber;
// import one.room.MatchingMicSubscriber;
import one.room.RoomMoreActivity;
// import one.room.RoomPkListSubscriber;
// import one.room.RoomPrayerSubscriber;
import one.room.RoomSupportActivity;
import one.room.VoiceMatchRoomActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * 房间模块的EventBus订阅者索引
 */
public class RoomEventBusIndex implements SubscriberInfoIndex {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by the exact subscriber class. It is filled only in the static initializer, which the
     * JVM finishes before any other thread can use this class, so reads need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<>();

    static {
        // Each entry gives a subscriber class, true to let EventBus go on to that class's
        // superclass, and its handler methods. EventBus resolves each method name and event type
        // by reflection on the class, so renaming a handler or changing its parameter type must be
        // repeated here. MAIN delivers on the main thread. The three-argument SubscriberMethodInfo
        // leaves priority at 0 and sticky off.
        // The room list page under its other name (RoomFirstPagerFragment): the same entry as
        // MultiplayerBaseFragment's in SubscriberIndex.
        putIndex(new SimpleSubscriberInfo(MultiplayerBaseFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RoomLoadPageEvent.class, ThreadMode.MAIN),
        }));

        // MatchLoveTimeoutEvent is also listed for VoiceMatchingSceneFragment and
        // VoiceMatchRoomActivity; every registered instance of each receives it.
        putIndex(new SimpleSubscriberInfo(VoiceMatchingLoveFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", MatchLoveTimeoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VoiceMatchRoomActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", MatchLoveTimeoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", MatchLoveAgainEvent.class, ThreadMode.MAIN),
        }));

        // Six handlers share the name onEventMainThread and differ only by event type, which is
        // how EventBus tells them apart.
        putIndex(new SimpleSubscriberInfo(RoomService.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", IMGroupEnterEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", ConnectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RoomSeatsLoadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RoomSilentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RoomSetBgEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RoomServiceCloseEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VoiceMatchingFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RefreshGiftEnterViewEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VoiceMatchingSceneFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", MatchLoveTimeoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VoiceMatchMicRoomLoveFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", LoveMicroIncomeEvent.class, ThreadMode.MAIN),
        }));

        // RoomAddNamingVM subscribes to the same RefreshNamingListEvent, so both view models are
        // refreshed by one post.
        // RoomNamingManageVM is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(RoomNamingManageVM.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", RefreshNamingListEvent.class, ThreadMode.MAIN),
        // }));

        // MatchingMicSubscriber is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(MatchingMicSubscriber.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", MatchingMicEvent.class, ThreadMode.MAIN),
        // }));

        // RoomNamingSetDialogFragment is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(RoomNamingSetDialogFragment.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", SetNamingChoiceUserEvent.class, ThreadMode.MAIN),
        // }));

        // RoomPkListSubscriber is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(RoomPkListSubscriber.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", RoomRefreshPkListEvent.class, ThreadMode.MAIN),
        // }));

        putIndex(new SimpleSubscriberInfo(RoomSupportActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RoomSupportWriteInfoEvent.class, ThreadMode.MAIN),
        }));

        // RoomSeatsLoadEvent reaches both this class and RoomService.
        putIndex(new SimpleSubscriberInfo(VoiceMatchService.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RoomSeatsLoadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", VoiceMatchHangUpEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RoomMoreActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RoomGameEnter.class, ThreadMode.MAIN),
        }));

        // BossSkillChoiceSubscriber is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(BossSkillChoiceSubscriber.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", ChooseBossEvent.class, ThreadMode.MAIN),
        //     new SubscriberMethodInfo("onEventMainThread", ChooseSkillInfoEvent.class, ThreadMode.MAIN),
        // }));

        putIndex(new SimpleSubscriberInfo(RoomDataDialog.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEventMainThread", RefreshRoomCircleListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", UpdateRoomNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", UpdateRoomAdminEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RoomFollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", CheckRoomSetSubmitEnableEvent.class, ThreadMode.MAIN),
        }));

        // RoomAddNamingVM is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(RoomAddNamingVM.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", RefreshNamingListEvent.class, ThreadMode.MAIN),
        // }));

        // LoveMatchHangUpSubscriber is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(LoveMatchHangUpSubscriber.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", LoveMatchHangUpInfoEvent.class, ThreadMode.MAIN),
        // }));

        // RoomPrayerSubscriber is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(RoomPrayerSubscriber.class, true, new SubscriberMethodInfo[]{
        //     new SubscriberMethodInfo("onEventMainThread", RefreshRoomPrayerEvent.class, ThreadMode.MAIN),
        // }));
    }

    /**
     * 以订阅者类为键登记订阅信息
     *
     * @param info 订阅信息
     */
    private static void putIndex(SubscriberInfo info) {
        // Called only from the static initializer. The hook above is still at its default there,
        // because assigning it from outside first runs that initializer.
        if (PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 103955, new Class[]{SubscriberInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second entry for the same class would replace the first; each class appears once
        // above.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * 根据订阅者类获取对应的订阅信息
     *
     * @param type 订阅者类
     * @return 对应的订阅信息，如果未找到则返回NULL
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 103956, new Class[]{Class.class}, SubscriberInfo.class);
        if (result.isSupported) {
            return (SubscriberInfo) result.result;
        }
        // Lookup is by exact class, so a subclass gets null even if its superclass is listed. On
        // null, EventBus finds that class's handlers by reflection instead.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(type);
        if (info != null) {
            return info;
        }
        return null;
    }
}
