package me.venus.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.app.event.RevocationImageEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshRemoveImageEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent;
import me.gardavo.venus.base.model.bbs.event.VoiceCallInviteHeadsUpEvent;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.base.model.chat.event.ChooseSkillInfoEvent;
import me.gardavo.venus.base.model.chat.event.GiftAnimEvent;
import me.gardavo.venus.base.model.chat.event.RechargeEndEvent;
import me.gardavo.venus.base.model.chat.event.RefreshChoosePrayerDialogEvent;
import me.gardavo.venus.base.model.chat.event.RefreshMineTabInfoEvent;
import me.gardavo.venus.base.model.chat.event.RoomLoadPageEvent;
import me.gardavo.venus.base.model.chat.event.ShareBbsEvent;
import me.gardavo.venus.base.model.chat.event.SummonGiftResultEvent;
import me.gardavo.venus.base.model.chat.event.SuperWorkMaterialEvent;
import me.gardavo.venus.base.model.chat.event.UpdatePayBeanEvent;
import me.gardavo.venus.base.model.chat.event.UserSetGreatSkillTypeEvent;
import me.gardavo.venus.base.model.chat.event.WishListRefreshEvent;
import me.gardavo.venus.base.model.lover.event.TopUpEvent;
import me.gardavo.venus.base.model.user.UserInitiateShipEvent;
import me.gardavo.venus.base.model.user.event.RefreshRelationShipEvent;
import me.gardavo.venus.base.model.user.event.RefreshRelationSkinEvent;
import me.gardavo.venus.base.model.user.event.SearchUserEvent;
import me.gardavo.venus.lib.emoji.model.events.EmojiCancelSearchEvent;
import me.gardavo.venus.lib.emoji.model.events.EmojiSearchKeywordEvent;
import me.gardavo.venus.lib.im.model.event.UserNobleChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Index mapping subscriber classes to their event handler methods.
 */
public class SubscriberIndex implements org.greenrobot.eventbus.meta.SubscriberInfoIndex {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by exact subscriber class, one entry per class. It is written only during static
     * initialization, which the JVM completes before other threads can use the class, so
     * afterwards this unsynchronized HashMap is only read.
     */
    private static final Map<Class<?>, org.greenrobot.eventbus.meta.SubscriberInfo> SUBSCRIBER_INFO_INDEX;

    static {
        // Must exist before the first register call, since static initializers run top to bottom.
        // Each entry names a handler method and its event type, which EventBus looks up with
        // getDeclaredMethod when that subscriber registers. Renaming a handler or changing its
        // parameter type without updating the entry here throws an EventBusException at that
        // point. Entries without a ThreadMode, such as the two emoji ones, default to POSTING and
        // run on the posting thread.
        SUBSCRIBER_INFO_INDEX = new HashMap<>();

        //分享
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.common.helper.ShareHelper.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", ShareBbsEvent.class, ThreadMode.MAIN),
        }));
        //超级工作室
        // SuperWorkShopDialog is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.common.helper.SuperWorkShopDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", SuperWorkMaterialEvent.class, ThreadMode.MAIN),
        // }));
        //撤销图片
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.common.ui.ImageViewer.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RevocationImageEvent.class, ThreadMode.MAIN),
        }));
        //表情搜索
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.lib.emoji.EmojiKeyboardView.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEvent", EmojiSearchKeywordEvent.class),
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEvent", EmojiCancelSearchEvent.class),
        }));
        //召唤礼物
        // SummonGiftFragment is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.chat.ui.fragment.SummonGiftFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", SummonGiftResultEvent.class, ThreadMode.MAIN),
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", TopUpEvent.class, ThreadMode.MAIN),
        // }));
        //本地图片
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.bbs.helper.bottomsheet.LocalPhotoHelper.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshRemoveImageEvent.class, ThreadMode.MAIN),
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshCheckPhotosLimitEvent.class, ThreadMode.MAIN),
        }));
        //设置擅长技能类型
        // UserSkillCardDialog is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.user.ui.fragment.UserSkillCardDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", UserSetGreatSkillTypeEvent.class, ThreadMode.MAIN),
        // }));
        //选中一个技能
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.user.ui.view.InviteOrderDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", ChooseSkillInfoEvent.class, ThreadMode.MAIN),
        }));
        //搜索
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.chat.ui.fragment.MyFriendFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", SearchUserEvent.class, ThreadMode.MAIN),
        }));
        //搜索解除搜索记录
        // RemoveRecordFragment is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.user.ui.fragment.RemoveRecordFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", SearchUserEvent.class, ThreadMode.MAIN),
        // }));

        //评论@用户
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.base.view.CommentPop.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", AtUserEvent.class, ThreadMode.MAIN),
        }));
        //充值返回
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(one.activity.RechargeActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RechargeEndEvent.class, ThreadMode.MAIN),
        }));
        //更新支付豆
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", UpdatePayBeanEvent.class, ThreadMode.MAIN),
        }));
        //对我的关系列表
        // ToMeRelationFragment is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.user.ui.fragment.ToMeRelationFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", SearchUserEvent.class, ThreadMode.MAIN),
        // }));
        //更新房间的数据
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerBaseFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RoomLoadPageEvent.class, ThreadMode.MAIN),
        }));
        //礼物动画
        // GiftAnimDialogFragment is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.base.view.GiftAnimDialogFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", GiftAnimEvent.class, ThreadMode.MAIN),
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", TopUpEvent.class, ThreadMode.MAIN),
        // }));
        //心愿单
        // WishListSettingDialog is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.base.view.WishListSettingDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", WishListRefreshEvent.class, ThreadMode.MAIN),
        // }));
        //我的页面
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(one.bindphone.MineMoreActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", UserNobleChangeEvent.class, ThreadMode.MAIN),
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshMineTabInfoEvent.class, ThreadMode.MAIN),
        }));
        //祈福
        // RoomPrayerBlessingDialog is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.base.view.RoomPrayerBlessingDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshChoosePrayerDialogEvent.class, ThreadMode.MAIN),
        // }));
        /**
         * relationship card fragment
         */
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.user.ui.fragment.RelationshipCardFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshRelationShipEvent.class, ThreadMode.MAIN),
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshRelationSkinEvent.class, ThreadMode.MAIN),
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", UserInitiateShipEvent.class, ThreadMode.MAIN),
        }));
        // Registering a class a second time replaces its earlier entry. Extra handlers for an
        // existing subscriber therefore belong in that entry's array, as with the three
        // relationship card handlers.
        register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.module.bbs.helper.bottomsheet.LocalVideoHelper.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
                new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", RefreshVideoEvent.class, ThreadMode.MAIN),
        }));
        // Several classes may subscribe to one event type, as SearchUserEvent does for three
        // fragments; each class needs its own entry.
        // VoiceCallHeadsUpHelper is not part of this version: no class of it has these handlers.
        // register(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(me.gardavo.venus.lib.headsup.business.VoiceCallHeadsUpHelper.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[]{
        //         new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onEventMainThread", VoiceCallInviteHeadsUpEvent.class, ThreadMode.MAIN),
        // }));
    }

    /**
     * Called only from the static block above, so the index cannot grow after class
     * initialization.
     */
    private static void register(org.greenrobot.eventbus.meta.SubscriberInfo info) {
        // When a patch takes over, this body is skipped and nothing is put in the map here.
        if (PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 76, new Class[]{org.greenrobot.eventbus.meta.SubscriberInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws NullPointerException on a null info. The key is the class the info was built for.
        SUBSCRIBER_INFO_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public org.greenrobot.eventbus.meta.SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // EventBus calls this for subscriber classes it inspects. A null return makes it find that
        // class's handlers by reflection instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{subscriberClass}, this, changeQuickRedirect, false, 77, new Class[]{Class.class}, org.greenrobot.eventbus.meta.SubscriberInfo.class);
        if (proxy.isSupported) {
            return (org.greenrobot.eventbus.meta.SubscriberInfo) proxy.result;
        }
        // Lookup is by exact class, so a subclass of an indexed subscriber gets null unless it has
        // its own entry.
        org.greenrobot.eventbus.meta.SubscriberInfo info = SUBSCRIBER_INFO_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
