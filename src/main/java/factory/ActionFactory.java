/*
 * Turns an IM message into the message action that handles it. A static block loads each class
 * named in ACTIONS, reads its @IMReceiver, and files the class in three lookups keyed by imType,
 * msgType and itemType. create builds an ActionContext from the message and then picks a class.
 * For a custom element, the body's msgType wins when it is nonzero and itemType decides otherwise;
 * other elements go by their element type. The chosen class is made through its ActionContext
 * constructor, and any failure along the way yields null rather than an exception.
 */
package factory;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.lib.im.model.MessageBean;

/**
 * Makes the message action of an IM message: the action class whose @IMReceiver names the
 * message's element type (imType), or for a custom message its notify type (msgType, in the
 * body's "msgType") or item type ("itemType").
 */
public final class ActionFactory {
    private static final String TAG = "ActionFactory";

    /** The message action classes (the table an annotation processor would build from @IMReceiver). */
    private static final String[] ACTIONS = {
            "me.gardavo.venus.lib.im.business.action.IMBusinessText",
            "me.gardavo.venus.lib.im.business.action.IMBusinessImage",
            "me.gardavo.venus.lib.im.business.action.IMBusinessVoice",
            "me.gardavo.venus.lib.im.business.action.IMBusinessFace",
            "me.gardavo.venus.lib.im.business.action.notify.FamilyLevelUpgradeNotify",
            "me.gardavo.venus.lib.im.business.action.notify.GiftEffectNotify",
            "me.gardavo.venus.lib.im.business.action.notify.HeroWarTaskFinishNotify",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAIAgentEnd",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAIAgentTrafficDistribute",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAIGuideResponsePopup",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAIImgResult",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAiGuideEnterRoomPopUpWindow",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyAnswerExchangeLike",
            "me.gardavo.venus.lib.im.business.action.notify.IMNotifyChatFilthyNotice",
            "me.gardavo.venus.lib.im.business.action.notify.KtvGrabStartNotify",
            "me.gardavo.venus.lib.im.business.action.notify.SameChatStateNotify",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomAnswerExchangeApply",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomAnswerExchangeSend",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomBlackQueueMessage",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomBothSidesTips",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomBuddyCardMatchSuccess",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomChatShowFaceSuc",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomCpZoneShare",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFamilyNewMember",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFamilyTerritoryConvene",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFingerGuessChoice",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFingerGuessResult",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFingerGuessSend",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFire25Tip",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFireOpen",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFirePropPay",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFireReachTip",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFireRecoverTips",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFleetCreateCard",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomFriendShipTreeReward",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomGroupRedPacket",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomInviteFriendBecomeGreat",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomMarryInviteFriend",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTSMasterApprenticeApply",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTSMasterApprenticeRemoveApply",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTSMasterRejectApprenticeApply",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTeamCarGroupInvite",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTeamCarResult",
            "me.venus.lib.im.business.action.custom.IMBusinessCustomTipsImage",
            "me.venus.lib.im.business.action.custom.CircleGiftAction",
            "me.venus.lib.im.business.action.custom.CircleJoinTipsAction",
            "me.venus.lib.im.business.action.custom.ContentFilterAction",
            "me.venus.lib.im.business.action.custom.CpTransactionInteractAction",
            "me.venus.lib.im.business.action.custom.PkGameScoreAction",
            "me.venus.lib.im.business.action.custom.PokeAction",
            "me.venus.lib.im.business.action.custom.ThinkingOfYouAction",
    };

    /**
     * Maps element type to action class. It is filled once in the static block and only read
     * afterwards; a later ACTIONS entry with the same key replaces an earlier one.
     */
    private static final Map<Integer, Class<?>> byImType = new HashMap<>();
    /**
     * Maps the custom body's msgType to an action class. Zero is never registered here, and in
     * create a zero msgType falls through to the itemType lookup.
     */
    private static final Map<Integer, Class<?>> byMsgType = new HashMap<>();
    /**
     * Maps the custom body's itemType to an action class. It is consulted only when the body's
     * msgType is zero.
     */
    private static final Map<Integer, Class<?>> byItemType = new HashMap<>();

    static {
        // Class.forName loads each name and also runs that class's static initializer. A name not
        // found is logged and skipped instead of failing the whole factory.
        for (String name : ACTIONS) {
            try {
                Class<?> type = Class.forName(name);
                IMReceiver receiver = type.getAnnotation(IMReceiver.class);
                // A class without @IMReceiver is skipped, so listing it has no effect.
                if (receiver == null) {
                    continue;
                }
                // One annotation may set several of the three keys. Each nonzero key registers the
                // class in its own map.
                if (receiver.imType() != 0) {
                    byImType.put(receiver.imType(), type);
                }
                if (receiver.msgType() != 0) {
                    byMsgType.put(receiver.msgType(), type);
                }
                if (receiver.itemType() != 0) {
                    byItemType.put(receiver.itemType(), type);
                }
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "no message action " + name);
            }
        }
    }

    private ActionFactory() {
    }

    /** The action of this message, or null when no action handles it. */
    public static AbstractMessageAction create(MessageBean bean) {
        // A null bean, or a bean with no timMessage, gives null before any context is built.
        V2TIMMessage message = bean == null ? null : bean.timMessage;
        if (message == null) {
            return null;
        }
        // The context is built first because, for custom messages, the lookup keys come from its
        // parsed body.
        ActionContext session = createContext(bean, message);
        Class<?> type;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // Example: the body {"msgType":5,"itemType":9} looks up 5 in byMsgType and ignores
            // itemType, even when 5 is unregistered, so the result is null. With msgType 0 or
            // absent, 9 is looked up in byItemType.
            type = session.messageType != 0 ? byMsgType.get(session.messageType) : byItemType.get(session.itemType);
        } else {
            // Any non-custom element is matched by its SDK element type constant against the
            // imType keys.
            type = byImType.get(message.getElemType());
        }
        if (type == null) {
            return null;
        }
        try {
            // Each action class needs a public constructor taking exactly an ActionContext.
            // getConstructor finds only public ones, so a missing or non-public constructor ends
            // in the catch.
            Constructor<?> constructor = type.getConstructor(ActionContext.class);
            return (AbstractMessageAction) constructor.newInstance(session);
        } catch (Exception e) {
            // Reflection and constructor failures are logged and turned into null, so callers see
            // the same result as for an unhandled message.
            Log.e(TAG, "cannot make " + type.getName(), e);
            return null;
        }
    }

    /** Where the message comes from and goes to, its kind and content, from the IM message. */
    static ActionContext createContext(MessageBean bean, V2TIMMessage message) {
        ActionContext session = new ActionContext();
        session.messageBean = bean;
        session.msgId = message.getMsgID();
        // The SDK timestamp is in seconds. Multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow; for example, 12 becomes 12000.
        session.timestamp = message.getTimestamp() * 1000L;
        session.seq = message.getSeq();
        session.senderId = message.getSender();
        // isSelf marks messages this user sent, so received is its negation.
        session.received = !message.isSelf();
        // The group name card is preferred; the nickname is used when the card is null or empty.
        session.nickname = TextUtils.isEmpty(message.getNameCard()) ? message.getNickName() : message.getNameCard();
        session.headIconUrl = message.getFaceUrl();
        String groupId = message.getGroupID();
        // A non-null group id marks a group message. Chat type and target come from
        // IMCommonHelper's mapping of the group id, and receiverId is not set on this path.
        if (groupId != null) {
            session.isGroup = true;
            session.groupId = groupId;
            session.chatType = IMCommonHelper.getInstance().getChatType(groupId);
            session.targetId = IMCommonHelper.getInstance().getRoomId(groupId);
        } else {
            // Direct messages use chat type 1, with the other party's user id as the target.
            session.chatType = 1;
            session.targetId = message.getUserID();
            // For a received message the receiver is the logged-in user; for a sent one it is the
            // user from getUserID.
            session.receiverId = session.received ? V2TIMManager.getInstance().getLoginUser() : message.getUserID();
        }
        // Only the content field that matches the element type is filled; any other element type
        // leaves the content fields untouched.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                // A text message with no text element gets null text instead of a failure.
                session.elements.text = message.getTextElem() == null ? null : message.getTextElem().getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                session.elements.timImageElem = message.getImageElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                session.elements.timSoundElem = message.getSoundElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                session.elements.timFaceElem = message.getFaceElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                byte[] data = message.getCustomElem() == null ? null : message.getCustomElem().getData();
                // The raw bytes are kept as the body even when they are not JSON, so actions can
                // still read them.
                session.message.body = data;
                // Parsing runs only for custom elements, so this is the only place in this method
                // where messageType and itemType are set.
                readCustomTypes(session, data);
                break;
            default:
                break;
        }
        return session;
    }

    /** A custom body is JSON: its "msgType" (a notify) or "itemType" (a chat card) says its kind. */
    private static void readCustomTypes(ActionContext session, byte[] data) {
        // With no body, the two types are left as they are.
        if (data == null) {
            return;
        }
        try {
            // The bytes are decoded as UTF-8 before parsing. Input that is not a JSON object
            // throws and is logged, leaving both types unset. A JSON null yields null, which the
            // next check skips.
            JSONObject body = JSON.parseObject(new String(data, java.nio.charset.StandardCharsets.UTF_8));
            if (body != null) {
                // getIntValue reads a missing key as 0, which sends create to the itemType lookup.
                // A body with neither key therefore gives itemType 0.
                session.messageType = body.getIntValue("msgType");
                session.itemType = body.getIntValue("itemType");
            }
        } catch (Exception e) {
            Log.w(TAG, "custom message without a JSON body " + session.msgId);
        }
    }
}
