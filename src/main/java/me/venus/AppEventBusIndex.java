/*
 * Gives EventBus a prebuilt table from subscriber class to its handler methods, so those classes
 * need not be scanned by reflection when they register. The static initializer fills the table
 * once, at class load, through putIndex, which keys each SimpleSubscriberInfo by its subscriber
 * class; getSubscriberInfo only reads it. Every handler listed is an onEventMainThread overload,
 * told apart by its single event parameter, and delivered on the main thread. Both methods first
 * hand the call to Robust's PatchProxy, and when a patch reports support it replaces the method's
 * body.
 */
package me.venus;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.one.module.app.ui.fragment.BBSMainNewFragment;
import me.gardavo.one.module.app.ui.fragment.CPMainAFragment;
import me.gardavo.one.module.app.ui.fragment.CPMainFragment;
import me.gardavo.one.module.app.ui.fragment.HaremMainFragment;
import me.gardavo.one.module.app.ui.fragment.MineNewFragment;
import me.gardavo.one.module.app.ui.fragment.PersonFragment;
import me.gardavo.one.module.app.ui.fragment.bbs.BBSTribesFragment;
import me.gardavo.one.module.app.ui.fragment.bbs.FollowMainFragment;
import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment;
import me.gardavo.one.module.app.ui.fragment.cp.CpddFragment;
import me.gardavo.one.module.app.ui.fragment.room.CpRoomMainFragment;
import me.gardavo.one.module.app.ui.fragment.room.MultiplayerInterestFragment;
import me.gardavo.venus.base.model.app.event.ConnectEvent;
import me.gardavo.venus.base.model.app.event.GuideDoubleClickEvent;
import me.gardavo.venus.base.model.app.event.MainTabDoubleClickEvent;
import me.gardavo.venus.base.model.bbs.event.FollowMainRefreshEvent;
import me.gardavo.venus.base.model.bbs.event.NewComerSignInToMessageEvent;
import me.gardavo.venus.base.model.bbs.event.PublishNoteEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshMyTribesEvent;
import me.gardavo.venus.base.model.bbs.event.TribeDetailMoreEvent;
import me.gardavo.venus.base.model.chat.event.C2CSendTextEvent;
import me.gardavo.venus.base.model.chat.event.IMOfflineEvent;
import me.gardavo.venus.base.model.chat.event.KtvSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.MainPageEvent;
import me.gardavo.venus.base.model.chat.event.NotifyPermEvent;
import me.gardavo.venus.base.model.chat.event.ReEnterRoomEvent;
import me.gardavo.venus.base.model.chat.event.RefreshMineTabInfoEvent;
import me.gardavo.venus.base.model.chat.event.RoomFollowEvent;
import me.gardavo.venus.base.model.chat.event.RoomGameEnter;
import me.gardavo.venus.base.model.chat.event.RoomLoadPageEvent;
import me.gardavo.venus.base.model.chat.event.RoomMyRoomUpdateEvent;
import me.gardavo.venus.base.model.chat.event.RoomTagsRefreshEvent;
import me.gardavo.venus.base.model.chat.event.VoiceSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.VoiceUIRefreshEvent;
import me.gardavo.venus.base.model.lover.event.CPPChooseEvent;
import me.gardavo.venus.base.model.lover.event.CPPNewRequestEvent;
import me.gardavo.venus.base.model.lover.event.CPPVoiceMatchInfoEvent;
import me.gardavo.venus.base.model.lover.event.CpCardiacSignalStateEvent;
import me.gardavo.venus.base.model.lover.event.RefreshCpTopItemEvent;
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent;
import me.gardavo.venus.base.model.user.GroupShowEvent;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.model.user.UserInitiateShipEvent;
import me.gardavo.venus.base.model.user.event.RefreshHonourWallEvent;
import me.gardavo.venus.base.model.user.event.UserRecentlyRedPointClearEvent;
import me.gardavo.venus.base.model.user.event.UserScrollToBbsEvent;
import me.gardavo.venus.lib.im.model.event.UserNobleChangeEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus calls getSubscriberInfo with the class of each object passed to register, and again for
 * each superclass it moves up to while collecting handlers.
 */
public class AppEventBusIndex implements SubscriberInfoIndex {
    /**
     * Read by both PatchProxy calls below; through it a Robust patch can take over putIndex
     * (method number 1, static, no target) or getSubscriberInfo (method number 2, called on this).
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by the exact subscriber class, with one SubscriberInfo per key; a subclass of a listed
     * fragment has no entry of its own.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough here: it is written only during class initialization, which
        // the JVM completes before any thread can call getSubscriberInfo, and it is only read
        // afterwards.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

         // Each SubscriberMethodInfo gives a method name, its one event type and ThreadMode.MAIN,
         // with priority 0 and not sticky. EventBus resolves it with getDeclaredMethod on the
         // listed class, so renaming onEventMainThread there or changing its parameter type makes
         // registration throw an EventBusException. ThreadMode.MAIN runs the handler directly when
         // the event is posted on the main thread and queues it to the main thread otherwise.
         putIndex(new SimpleSubscriberInfo( CPMainFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RefreshCpTopItemEvent.class,ThreadMode.MAIN),
                }));

         // Four overloads on one class; EventBus picks among them by the class of the posted
         // event, so a UserEvent goes to the UserEvent handler and not to the other three.
         putIndex(new SimpleSubscriberInfo( MineNewFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",UserEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserRecentlyRedPointClearEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserNobleChangeEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RefreshMineTabInfoEvent.class,ThreadMode.MAIN),
                }));

         // RoomMyRoomUpdateEvent is also listed for PersonFragment, so one post of it reaches both
         // fragments while both are registered.
         putIndex(new SimpleSubscriberInfo( MultiplayerInterestFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RoomMyRoomUpdateEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RoomFollowEvent.class,ThreadMode.MAIN),
                }));

         // Main is the only listed class with handlers for ConnectEvent and IMOfflineEvent.
         putIndex(new SimpleSubscriberInfo( Main.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",NewComerSignInToMessageEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",C2CSendTextEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",MainPageEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",GuideDoubleClickEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",IMOfflineEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",ConnectEvent.class,ThreadMode.MAIN),
                }));

         // The room tab under its other name (VenusRoomRecommendFragment). CpRoomMainFragment's own
         // entry below is put later and replaces this one, so only its handlers are looked up (no
         // file of the app posts RoomLoadPageEvent to a room tab).
         putIndex(new SimpleSubscriberInfo( CpRoomMainFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RoomLoadPageEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RoomTagsRefreshEvent.class,ThreadMode.MAIN),
                }));

         // The match page under its other name (Cpdd2Fragment): the same entry as CpddFragment's.
         putIndex(new SimpleSubscriberInfo( CpddFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",CPPVoiceMatchInfoEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CpCardiacSignalStateEvent.class,ThreadMode.MAIN),
                }));

         // A class that has an entry here is not scanned by reflection, so a new handler added to
         // PersonFragment, or to any listed class, is not registered until it is also listed here
         // with its exact parameter type.
         putIndex(new SimpleSubscriberInfo( PersonFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",ReEnterRoomEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserScrollToBbsEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RefreshHonourWallEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",GroupShowEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RoomMyRoomUpdateEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserInitiateShipEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",VoiceUIRefreshEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",VoiceSwitchRefreshEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",KtvSwitchRefreshEvent.class,ThreadMode.MAIN),
                }));

         // CPPVoiceMatchInfoEvent and CpCardiacSignalStateEvent are also listed for CpddFragment,
         // so each post of either is delivered to both fragments when both are registered.
         putIndex(new SimpleSubscriberInfo( CPPListNewFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",CPPNewRequestEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CPPChooseEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CPPVoiceMatchInfoEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CpCardiacSignalStateEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",ShowCpBottomSheetEvent.class,ThreadMode.MAIN),
                }));

         putIndex(new SimpleSubscriberInfo( BBSTribesFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RefreshMyTribesEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",TribeDetailMoreEvent.class,ThreadMode.MAIN),
                }));

         // MainTabDoubleClickEvent is listed here and for HaremMainFragment; every registered
         // instance of either fragment receives each post.
         putIndex(new SimpleSubscriberInfo( BBSMainNewFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",MainTabDoubleClickEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",PublishNoteEvent.class,ThreadMode.MAIN),
                }));

         putIndex(new SimpleSubscriberInfo( FollowMainFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",FollowMainRefreshEvent.class,ThreadMode.MAIN),
                }));

         // The "mine" page under its other name (VenusMineNewFragment): the same entry as
         // MineNewFragment's.
         putIndex(new SimpleSubscriberInfo( MineNewFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",UserEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserRecentlyRedPointClearEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",UserNobleChangeEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RefreshMineTabInfoEvent.class,ThreadMode.MAIN),
                }));

         // Same single handler as CPMainFragment's entry; the two classes are separate keys, so
         // both entries stay in the map.
         putIndex(new SimpleSubscriberInfo( CPMainAFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RefreshCpTopItemEvent.class,ThreadMode.MAIN),
                }));

         // Second put for CpddFragment with the same two handlers, so the lookup result for this
         // class is the same whichever put happened last.
         putIndex(new SimpleSubscriberInfo( CpddFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",CPPVoiceMatchInfoEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CpCardiacSignalStateEvent.class,ThreadMode.MAIN),
                }));

         putIndex(new SimpleSubscriberInfo( HaremMainFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",MainTabDoubleClickEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",NotifyPermEvent.class,ThreadMode.MAIN),
                }));

         // RoomTagsRefreshEvent appears in both entries for this class, so its delivery does not
         // depend on which put came last.
         putIndex(new SimpleSubscriberInfo( CpRoomMainFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",RoomTagsRefreshEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",RoomGameEnter.class,ThreadMode.MAIN),
                }));

         // The CP list under its other name (VenusCpListFragment): the same entry as
         // CPPListNewFragment's.
         putIndex(new SimpleSubscriberInfo( CPPListNewFragment.class, true, new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread",CPPNewRequestEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CPPChooseEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CPPVoiceMatchInfoEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",CpCardiacSignalStateEvent.class,ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread",ShowCpBottomSheetEvent.class,ThreadMode.MAIN),
                }));

    }

    /**
     * Called only from the static initializer. HashMap.put replaces an earlier value for the same
     * key, so the order of the putIndex calls decides which entry a class keeps.
     */
    private static void putIndex(SubscriberInfo info) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if(PatchProxy.proxy(new Object[]{info},null, changeQuickRedirect, true, 1,new Class[]{SubscriberInfo.class},Void.TYPE).isSupported) return;
        // getSubscriberClass() returns the class given first to the SimpleSubscriberInfo
        // constructor, so each entry is stored under the fragment or activity it describes.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // When a patch reports support, its answer stands in for the map lookup and is returned as
        // a SubscriberInfo, null included.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{subscriberClass},this,changeQuickRedirect,false,2,new Class[]{ Class.class},SubscriberInfo.class);
        if(proxyResult.isSupported) return (SubscriberInfo) proxyResult.result;
        // Looks up the exact class only. A null result makes EventBus find that class's handlers
        // by reflection instead, and it then still goes on to the superclass.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
