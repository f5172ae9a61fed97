package me.gardavo.venus.module.chat.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.therouter.TheRouter;

import app.chat.contract.ChatContract;
import java.util.ArrayList;
import java.util.List;
import message.MsgDirection;
import state.MsgState;
import request.RequestBuilder;
import track.CpZoneEvent;
import track.ExclusiveSpaceEvent;
import track.ShakeEvent;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.LoversDraw;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.ChooseExpressionDialog;
import me.gardavo.venus.base.view.GuideMaskView;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatHelper;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.MessageSender;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;

public class ChatFragment extends BaseFragment implements
        ChatActionListener, View.OnTouchListener,
        CpLoveHelper.ChatHelperListener, ChatContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WELoversUserInfo loverUserInfo;
    public String friendUid;
    public String friendNickname;

    private me.gardavo.venus.lib.im.send.ImSend imSender;
    private IMTO imTarget;
    private SendVgiftsInfo vgiftsInfo;

    private AutoRefreshListView messageList;
    public BlacklistChatAdapter chatAdapter;
    GuideMaskView guideMask;
    ChatHelper chatHelper3;
    View headerView;
    FrameLayout topFrame;
    View avatarView;

    private String draftText;
    boolean chatVisible = false;        // 最后一条消息是否为对方发来且已读的文本消息
    long lastMessageTime = 0L;         // 上次抖一抖的时间

    public boolean isExclusiveSpace() {
        if (loverUserInfo != null && loverUserInfo.exclusiveSpaceState == 1) return true;
        return false;
    }

    /** 打开礼物面板 */
    public void onOpenGiftPanel(OpenGiftPanelEvent openGiftPanelEvent) {
        // Robust hot-fix hook: when a patch is installed for this method id, isSupported is true
        // and the patched body has already run, so the original body is skipped. Every method here
        // starts with the same guard.
        if (PatchProxy.proxy(new Object[]{openGiftPanelEvent},
                this, changeQuickRedirect, false, 84581, new Class[]{OpenGiftPanelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null event is treated as a default event, so callers may post without building one.
        if (openGiftPanelEvent == null) {
            openGiftPanelEvent = new OpenGiftPanelEvent();
        }
        GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("friendUid", friendUid);
        bundle.putString("portraitUrl", draftText);
        bundle.putString("INTENT_FRIEND_NAME", getDisplayName());
        if (openGiftPanelEvent.fromResumeFire) {
            bundle.putInt("INTENT_SENDVGIFT_FROM", 100013);
        } else {
            bundle.putInt("INTENT_SENDVGIFT_FROM", 100001);
        }
        // Pending virtual-gift info always forces tab 7 and overrides the tab the event asked for.
        if (vgiftsInfo != null) {
            bundle.putInt("showIndex", 7);
        } else {
            bundle.putInt("showIndex", openGiftPanelEvent.tabIndex);
        }
        // A vgId of 0 means no preselected gift, so the "vgid" key is left out of the arguments.
        if (openGiftPanelEvent.vgId != 0) {
            bundle.putInt("vgid", openGiftPanelEvent.vgId);
        }
        giftDialogFragment.setArguments(bundle);
        giftDialogFragment.show(activity.getSupportFragmentManager(), GiftDialogFragment.class.getClass().getSimpleName());
    }

    /** 显示引导蒙层 */
    private void showGuideMask(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj},
                this, changeQuickRedirect, false, 84799, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the list or the target item is not laid out yet, no mask is shown and nothing is
        // retried.
        if (messageList == null) {
            return;
        }
        View findViewById = messageList.findViewById(me.gardavo.venus.module.chat.ChatResources.ChatIds.guideTargetId);
        LogUtil.d("wx", "get targetView=" + findViewById);
        if (findViewById == null) {
            return;
        }
        guideMask = new GuideMaskView(getContext());
        // -1 is MATCH_PARENT in both directions, so the mask covers the whole root view.
        guideMask.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        guideMask.setTargetView(findViewById);
        guideMask.setDefinePadding(DensityUtil.dp(0.0f));
        // The hint image sits 150dp to the left and 60dp above the anchor point of position 4.
        guideMask.addImage(me.gardavo.venus.module.chat.ChatResources.ChatIconRes.guideIcon).position(4, new int[]{-DensityUtil.dp(150.0f), -DensityUtil.dp(60.0f)}).commit();
        guideMask.setTargetOnClickListener(() -> postChatAboutMe());
        ((ViewGroup) getRootView()).addView(guideMask);
        guideMask.setTouchCloseClickListener(() -> doNothing());
    }

    /** 根据最后一条消息记录其是否为对方发来且已读的文本消息 */
    private void updateLastMsgState(List<MsgHistory> list) {
        if (PatchProxy.proxy(new Object[]{list},
                this, changeQuickRedirect, false, 84612, new Class[]{List.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // An empty or null list leaves chatVisible at its previous value.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Only the newest message counts. A null entry, or anything that is not a received, read
        // message of item type 0, sets chatVisible to false.
        MsgHistory msgHistory = list.get(list.size() - 1);
        chatVisible = msgHistory != null && msgHistory.getIsOut() == MsgDirection.isReceive.value
                && msgHistory.getItemType() == 0
                && msgHistory.getState() == MsgState.read.value;
    }

    @Override
    public void sendRevokeNotice(String str) {
        if (PatchProxy.proxy(new Object[]{str},
                this, changeQuickRedirect, false, 84737, new Class[]{String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // An empty notice records nothing: neither the flag nor a local message is written.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The per-friend flag is stored before the local notice message is saved.
        SpUtil.putBoolean(cynoZa.LocalCacheKeys.deviceScopedKey("chatRebackNotice" + getFriendUid()), true);
        ChatDbManager.getInstance().saveMessage(153, friendUid, friendNickname, str, "", me.gardavo.venus.lib.im.ImManager.getServerTimeMillis(), 0L, true, false, 0);
    }

    @Override
    public Context getChatContext() {
        // A patched implementation may return its own Context, which is passed through unchanged.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84629, new Class[0], Context.class);
        if (patchProxyResult.isSupported) {
            return (Context) patchProxyResult.result;
        }
        return getContext();
    }

    private final Handler handler;
    private final Runnable hideTipRunnable;

    private Observer<Object> hideLoopMessageObserver;
    private Observer<Object> answerExchangeHideGuideObserver;
    private Observer<Object> navigatorConchEndObserver;

    private void scheduleHideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call queues another hide 2s later, and earlier pending hides are not cancelled.
        handler.postDelayed(hideTipRunnable, 2000L);
    }

    /** 无权限 Toast */
    private static void showNoPermissionToast() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 84764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("当前权限不足，无法使用此功能，请前往系统设置，打开录音权限");
    }

    /** 弹出表情试探弹窗 */
    private void showEmojiDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view},
                this, changeQuickRedirect, false, 84750, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        me.gardavo.venus.lib.log.Analytics.getInstance().logEvent("emoji_test_btn_click");
        ChooseExpressionDialog chooseExpressionDialog = new ChooseExpressionDialog();
        chooseExpressionDialog.setIMSend(imSender);
        chooseExpressionDialog.setIMTO(imTarget);
        chooseExpressionDialog.setSendMsgListener(new ChooseExpressionDialog.sendMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void sendMsgSuccess() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84893, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.sendTextMessage("表情试探");
            }
        });
        chooseExpressionDialog.show(getChildFragmentManager(), ChooseExpressionDialog.class.getSimpleName());
    }

    /** 发送聊天中断通知文本 */
    private void showChatBreakNotice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // loverUserInfo, its sparkRaisingInfo and the boxed state must be non-null, or unboxing
        // throws. States 1 and 2 clear the stored spark state before any other check.
        if (loverUserInfo.sparkRaisingInfo.getState().intValue() == 1 || loverUserInfo.sparkRaisingInfo.getState().intValue() == 2) {
            ChatUtil.clearSparkState(friendUid);
        }
        Long freezeTime = loverUserInfo.sparkRaisingInfo.getFreezeTime();
        if (freezeTime == null) {
            return;
        }
        // The notice is only considered after at least one whole day since the freeze time,
        // counted against server time.
        int daysBetweenMillis = DateTimeUtil.daysBetweenMillis(freezeTime, ConfigTable.config.getCurrentServerTimeStamp());
        if (daysBetweenMillis <= 0) {
            return;
        }
        // A pending message for this friend suppresses the notice.
        if (!TextUtils.isEmpty(ChatUtil.getPendingMessage(friendUid))) {
            return;
        }
        // Only state 3 sends the break notice. The day count is rendered in bold, e.g.
        // "<b>3天</b>…".
        if (loverUserInfo.sparkRaisingInfo.getState().intValue() == 3) {
            String str = "<b>" + daysBetweenMillis + "天</b>互聊中断，快来互聊点亮火苗吧，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>";
            me.gardavo.venus.lib.im.callback.ImSendCallback imSendCallback = new me.gardavo.venus.lib.im.callback.ImSendCallback();
            imSendCallback.setMessageCallback(new me.gardavo.venus.lib.im.callback.MessageCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(Object obj) {
                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84927, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The untyped callback casts and forwards to the typed overload, so both entry
                    // points behave the same.
                    onSuccess((V2TIMMessage) obj);
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84926, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The local tip is only added after the send succeeds, and the friend's
                    // messages are marked read before it.
                    super.onSuccess(v2TIMMessage);
                    ChatUtil.markMessagesRead(ChatFragment.this.friendUid);
                    String startPatch = NameFormatUtil.formatText(str);
                    MessageSender.Companion.sendLocalTip(ChatFragment.this.friendUid, startPatch, startPatch, 0);
                }
            });
            me.gardavo.venus.lib.im.send.ImSender.sendMessage(imSender, str, imSendCallback, imTarget);
        }
    }

    private void sendDrawImage(LoversDraw loversDraw, String str) {
        if (PatchProxy.proxy(new Object[]{loversDraw, str},
                this, changeQuickRedirect, false, 84685, new Class[]{LoversDraw.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The loading indicator is hidden on both upload outcomes.
        showLoading();
        me.gardavo.venus.lib.qiniu.QiNiuUploader.getInstance().upload(new String[]{str}, new me.gardavo.venus.lib.qiniu.QiNiuUploadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void uiThreadProgress(String str2, double d) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse qiNiuResponse) {
                if (PatchProxy.proxy(new Object[]{qiNiuResponse}, this, changeQuickRedirect, false, 84902, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.hideLoading();
                // An empty or missing URL array drops the image with no toast. Only the first
                // uploaded URL is sent.
                if (qiNiuResponse == null || qiNiuResponse.getSrcUrls() == null || qiNiuResponse.getSrcUrls().length <= 0) {
                    return;
                }
                String str2 = qiNiuResponse.getSrcUrls()[0];
                me.gardavo.venus.lib.im.send.ImSender.sendImage(ChatFragment.this.imSender, loversDraw, str2, str, new me.gardavo.venus.lib.im.callback.ImSendCallback(), ChatFragment.this.imTarget);
            }

            @Override
            public void uiThreadFailure(int i, String str2) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str2}, this, changeQuickRedirect, false, 84901, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.hideLoading();
                AppCommonUtils.showToastRes(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.UPLOAD_FAILED);
                me.prilatec.lib.analyze.SlsLogger.getInstance().logError("chat", "c2c draw image upload fail:" + i + ":" + str2);
            }
        });
    }

    private void checkExclusiveSpace(final boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 84722, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApiName("user.space.check").setUrl(AppConfig.ApiEndpoints.userSpaceCheck);
        requestBuilder.addParam("v", "3.6");
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().execute(requestBuilder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84915, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response must carry a "data" object. hasSpace == 1 opens the CP zone
                // whatever z is.
                if (jSONObject.getJSONObject("data").getIntValue("hasSpace") == 1) {
                    TheRouter.build("/user/cpZone").withString("fromUid", UserSessionHelper.currentUid).navigation();
                    me.gardavo.venus.lib.shushu.ShushuTracker.track(new CpZoneEvent("4"));
                } else if (z) {
                    me.gardavo.venus.lib.shushu.ShushuTracker.track(new ExclusiveSpaceEvent("4"));
                    TheRouter.build("/user/ExclusiveSpace").navigation();
                } else {
                    AppCommonUtils.showToast("哎呀，空间已解绑~");
                }
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 84916, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }
        }.useDependContext(true, activity));
    }

    @SuppressLint("MissingPermission")
    private void sendShake() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 10s cooldown between shakes, measured on server time. Math.abs also blocks a shake when
        // server time reads earlier than the last one. Because lastMessageTime starts at 0, the
        // first shake passes.
        if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastMessageTime) < 10000) {
            // Remaining whole seconds, truncated then subtracted. For example, 3400ms elapsed
            // gives 10 - 3 = 7, and 9999ms gives 10 - 9 = 1.
            int abs = 10 - ((int) (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastMessageTime) / 1000));
            if (abs == 0) {
                abs = 1;
            }
            AppCommonUtils.showToast(abs + "秒后再试试~");
            return;
        }
        // The timestamp is taken before sending, so a second tap is refused even if this send
        // fails.
        lastMessageTime = ConfigTable.config.getCurrentServerTimeStamp();
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new ShakeEvent(friendUid));
        // Shaking clears the double-click shake preference.
        SpUtil.putBoolean("PREF_CHAT_DOUBLE_CLICK_SHAKE", false);
        startShakeAnimation(avatarView);
        ((Vibrator) activity.getSystemService("vibrator")).vibrate(500L);
        // The remark wins over the nickname when it is non-empty.
        String nickname = !TextUtils.isEmpty(loverUserInfo.getRemark()) ? loverUserInfo.getRemark() : loverUserInfo.getNickname();
        sendTextMessage(new StringBuffer().append("已经告诉了").append("\"").append(nickname).append("\"").append("你在想ta~").toString());
    }

    /** 检查能否发送真心话，不能发送时弹出底部弹窗 */
    public void checkTruthThenSend() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApiName("truth.whether.send");
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().execute(requestBuilder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84906, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // "data" must be present, since the Boolean is unboxed. True goes straight to
                // requesting a question.
                if (jSONObject.getBoolean("data")) {
                    ChatFragment.this.requestTruthQuestion();
                    return;
                }
                // The popup receives the sender first and the target second. Popup 10009 reads
                // them in that order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(ChatFragment.this.imSender);
                arrayList.add(ChatFragment.this.imTarget);
                ChatFragment.this.activity.showBottomPop(10009, arrayList);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 84907, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }
        }.useDependContext(true, this));
    }

}
