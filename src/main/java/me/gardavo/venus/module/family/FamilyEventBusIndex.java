/*
 * Gives EventBus a prebuilt table of which classes handle which family events, so registration can
 * read handlers from the table. A static block fills a class-keyed map once, at class load,
 * through putIndex, and getSubscriberInfo then answers EventBus lookups from that map. Every
 * listed handler is a method named onEventMainThread, told apart only by its event type, and is
 * delivered on the main thread. Both methods first pass the call to PatchProxy and skip their own
 * body when a patch handles it.
 */
package me.gardavo.venus.module.family;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.chat.event.FamilyBirthdayEvent;
import me.gardavo.venus.base.model.family.event.FamilyAddShieldEvent;
import me.gardavo.venus.base.model.family.event.FamilyAttackResultEvent;
import me.gardavo.venus.base.model.family.event.FamilyMemberDeleteHonourEvent;
import me.gardavo.venus.base.model.family.event.FamilyOperateRoomSucEvent;
import me.gardavo.venus.base.model.family.event.FamilyShieldChangeEvent;
import me.gardavo.venus.base.model.family.event.FamilyUpgradeRoomSucEvent;
import me.gardavo.venus.base.model.family.event.RefreshFamilyMemberListEvent;
// import me.gardavo.venus.module.family.helper.FamilyShieldHandler;
import me.gardavo.venus.module.family.ui.fragment.FamilySpaceFragment;
import me.gardavo.venus.module.family.vm.FamilyRoomManageVM;

import one.family.FamilyMembersActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class FamilyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is written only during static initialisation and only read
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag asks EventBus to also check the subscriber's superclasses for handlers;
        // this activity registers two event types.
        putIndex(new SimpleSubscriberInfo(FamilyMembersActivity.class,
                true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RefreshFamilyMemberListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", FamilyMemberDeleteHonourEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(FamilySpaceFragment.class,
                true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", FamilyBirthdayEvent.class, ThreadMode.MAIN),
        }));

        // A view model is indexed the same way as the UI classes, because EventBus needs only the
        // class and its handler signatures.
        putIndex(new SimpleSubscriberInfo(FamilyRoomManageVM.class,
                true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", FamilyOperateRoomSucEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", FamilyUpgradeRoomSucEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers share one method name and differ only by event type, so each pair
        // must stay distinct.
        // FamilyShieldHandler is not part of this version: no class of it has these handlers.
        // putIndex(new SimpleSubscriberInfo(FamilyShieldHandler.class,
        //         true, new SubscriberMethodInfo[] {
        //     new SubscriberMethodInfo("onEventMainThread", FamilyShieldChangeEvent.class, ThreadMode.MAIN),
        //     new SubscriberMethodInfo("onEventMainThread", FamilyAttackResultEvent.class, ThreadMode.MAIN),
        //     new SubscriberMethodInfo("onEventMainThread", FamilyAddShieldEvent.class, ThreadMode.MAIN),
        // }));

    }

    /**
     * Called from the static block, before anything can assign changeQuickRedirect, which is
     * declared below. As a static field with no initialiser it reads as null there rather than
     * failing.
     */
    private static void putIndex(SubscriberInfo info) {
        if(PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 92034, new Class[]{SubscriberInfo.class}, Void.TYPE).isSupported) return;

        // A second info for the same class replaces the first, so each class keeps only its latest
        // entry.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        Object[] argValues = new Object[] {subscriberClass};
        Class[] argTypes = new Class[] {Class.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(argValues, this, changeQuickRedirect, false, 92035, argTypes, SubscriberInfo.class);
        if (proxyResult.isSupported) return (SubscriberInfo) proxyResult.result;

        // Matches the exact class only, so a subclass of a listed class is not found here. Any
        // class not listed yields null, which leaves EventBus to find that class's handlers by its
        // own lookup.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }



    /**
     * Used by putIndex as a static call with no target instance, and by getSubscriberInfo with
     * this as the target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
