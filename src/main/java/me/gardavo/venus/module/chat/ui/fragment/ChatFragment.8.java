package me.gardavo.venus.module.chat.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import callback.ValueCallback;
import app.chat.contract.ChatContract;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean;
import me.venus.base.util.ApiEndpoints;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.IntimacyUtil;
import me.venus.base.util.NameFormatUtil;
import me.gardavo.venus.base.view.PressSVGAPreview;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.callback.MessageCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.permission.widget.PermissionDenyDialog;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.CpMenuHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ShareHelper2;
import me.venus.module.chat.helper.SignInPresenter;
import me.venus.module.chat.helper.ChatSubHelper;
import me.venus.module.chat.helper.MessageSender;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.ui.widget.ChatChooseWantToBuildRelationDialog;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.helper.InviteDialogHelper;
import msg.MsgConstants;

public class ChatFragment extends BaseFragment implements ChatActionListener,
        View.OnTouchListener,
        ChatActionHelper.ChatHelperListener,
        ChatContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImSendRequest imSender;
    private ChatActionHelper chatInputHelper2;
    boolean isKeyboardVisible;
    private ImSendRequest.SendState sendState;
    private ShareHelper2 shareHelper;
    public String friendUid;
    ChatSubHelper chatHelper2;
    TextView nameText;
    CpLoveHelper chatHelper3;
    public WELoversUserInfo loverUserInfo;
    private ChatContract.Model presenter;
    InviteDialogHelper awardHelper;
    LinearLayout actionLayout;
    private List<ChatMenuModel> menuModels2;
    private ChatMenuHelper menuHelper;
    private IMTO imTarget;
    private SendVgiftsInfo vgiftsInfo;
    private UserPlaymateRoomInfo playmateRoomInfo;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private boolean hasMasterRole = false;
    CpMenuHelper cpMenuHelper = null;
    private Observer<Object> eventObserver;
    private Observer<Object> changeObserver;
    private Observer<Object> refreshObserver;
    Runnable delayedRunnable;
    private final Handler handler;

    private void sendUnchattedHint() {
        // When the Robust patch proxy reports the call as supported, the body below is skipped.
        // Every method here opens with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int unchattedDay = ChatStatsStore.getTodaySendCount(this.friendUid);
        int recValidCountToday = ChatStatsStore.getRecValidCountToday(this.friendUid);
        boolean isBlocked = ChatUtil.isBlocked(this.friendUid);
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        // The hint goes out only when spark state is 2, nothing was sent or validly received today
        // for this friend, and the friend is not blocked. A null loverUserInfo skips it.
        if (weLoversUserInfo != null && weLoversUserInfo.sparkRaisingInfo.getState().intValue() == 2 && unchattedDay == 0 && recValidCountToday == 0 && !isBlocked) {
            ImSendCallback callback = new ImSendCallback();
            // This follow-up runs only after the IM send succeeds. It marks the chat read, then
            // sends the formatted hint again through MessageSender.
            callback.setCallback(new MessageCallback<V2TIMMessage>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84924, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(v2TIMMessage);
                    ChatUtil.markChatRead(ChatFragment.this.friendUid);
                    String format = NameFormatUtil.format("今天你与TA还未互聊，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>");
                    MessageSender.instance.sendTextMessage(ChatFragment.this.friendUid, format, format, 0);
                }
            });
            ImSender.send(this.imSender, "今天你与TA还未互聊，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>", callback, this.imTarget);
        }
    }

    private void checkFullIntimacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        // Intimacy must equal 88 exactly and the master role must be set, so any other value,
        // higher ones included, sends no notification.
        if (weLoversUserInfo != null && this.hasMasterRole && weLoversUserInfo.getIntimacy() == 88) {
            IntimacyUtil.notifyFullIntimacy(this.loverUserInfo);
        }
    }

    private void setVgiftsInfo(SendVgiftsInfo sendVgiftsInfo) {
        this.vgiftsInfo = sendVgiftsInfo;
    }

    private void removeInviteLayout() {
        LinearLayout linearLayout;
        // Once the layout is detached its parent is null, so calling this again returns without
        // doing anything.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84731, new Class[0], Void.TYPE).isSupported || (linearLayout = this.actionLayout) == null || linearLayout.getParent() == null) {
            return;
        }
        ((ViewGroup) this.actionLayout.getParent()).removeView(this.actionLayout);
    }

    private void clearPendingCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing null clears every pending runnable and message, including delayedRunnable posted
        // from onInputViewClick.
        this.handler.removeCallbacksAndMessages(null);
        // The root view's handler is cleared only when the view exists and currently has a
        // handler.
        if (this.rootView == null || this.rootView.getHandler() == null) {
            return;
        }
        this.rootView.getHandler().removeCallbacksAndMessages(null);
    }

    private void updateSparkRaising() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        if (weLoversUserInfo != null) {
            FireSparkRaisingInfo fireSparkRaisingInfo = weLoversUserInfo.sparkRaisingInfo;
            // State 3 triggers checkRebackReport before the intimacy and state updates below.
            if (fireSparkRaisingInfo != null && fireSparkRaisingInfo.getState().intValue() == 3) {
                checkRebackReport();
            }
        }
        FireSparkRaisingInfo fireSparkRaisingInfo2 = this.loverUserInfo.sparkRaisingInfo;
        if (fireSparkRaisingInfo2 == null || fireSparkRaisingInfo2.getState().intValue() == 0) {
            // With no raising info or state 0, the stored intimacy is one less than the current
            // value, for example 50 is saved as 49. Spark state is then updated and refreshed, in
            // that order.
            ChatUtil.saveIntimacy(this.friendUid, this.loverUserInfo.getIntimacy() - 1);
            ChatUtil.updateSparkState(this.loverUserInfo);
            ChatUtil.refreshSparkState(this.loverUserInfo);
        }
        ChatSubHelper chatSubHelper = this.chatHelper2;
        // While chatHelper2 is busy, the banner is neither shown nor removed.
        if (chatSubHelper != null && chatSubHelper.isBusy()) {
            return;
        }
        // The banner shows only when a spark fire is needed, nothing was sent today, and a valid
        // send exists. Any other combination removes the invite layout.
        if (!ChatUtil.needsSparkFire(this.loverUserInfo) || ChatUtil.hasSentToday(this.friendUid) || !ChatUtil.hasValidSend(this.friendUid)) {
            removeInviteLayout();
        } else {
            showAdoptBanner();
        }
    }

    private static void onFeedbackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 84752, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/feedback").navigation();
    }

    private void requestSpaceInvite(int i, int i2, boolean z) {
        // The boolean is passed to the patch proxy as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared type.
        Object[] objArr = {new Integer(i), new Integer(i2), new Byte(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 84724, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before the request. A response whose data.isOperate is 1 later forces it
        // to true before the dialog is built.
        this.isKeyboardVisible = z;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("user.space.invite.info").setUrl(ApiEndpoints.Urls.spaceInviteUrl);
        // Ids go out as decimal strings, for example 12 becomes "12". inviteLogId takes the second
        // argument and inviteId the first.
        requestBuilder.addParam("inviteLogId", "" + i2);
        requestBuilder.addParam("inviteId", "" + i);
        requestBuilder.addParam("v", "3.6");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84921, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleInviteInfo(jSONObject, (UserSpaceInviteInfoBean) obj);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i3, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i3), str}, this, changeQuickRedirect, false, 84920, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }

            public void handleInviteInfo(JSONObject jSONObject, UserSpaceInviteInfoBean userSpaceInviteInfoBean) throws Exception {
                // A null converted bean ends here without a dialog. A failed request shows only
                // the server message as a toast.
                if (PatchProxy.proxy(new Object[]{jSONObject, userSpaceInviteInfoBean}, this, changeQuickRedirect, false, 84919, new Class[]{JSONObject.class, UserSpaceInviteInfoBean.class}, Void.TYPE).isSupported || userSpaceInviteInfoBean == null) {
                    return;
                }
                if (1 == jSONObject.getJSONObject("data").getInteger("isOperate").intValue()) {
                    ChatFragment.this.isKeyboardVisible = true;
                }
                ChatFragment.this.awardHelper = new InviteDialogHelper(userSpaceInviteInfoBean, ChatFragment.this.contextHolder.getRootView(), ChatFragment.this.contextHolder, ChatFragment.this.isKeyboardVisible);
                ChatFragment.this.awardHelper.show();
            }
        }.useDependContext(true, this.contextHolder).useLoading(true).setConvertClass(UserSpaceInviteInfoBean.class));
    }

    private void removeHistory(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84657, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entries are matched by id rather than by object, and only the first match is removed.
        // The adapter is refreshed even when nothing matched.
        Iterator<MsgHistory> it = this.messageHistory.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().getId() == msgHistory.getId()) {
                it.remove();
                break;
            }
        }
        refreshAdapter();
    }

    private void handleRoomResult(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84801, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a positive Integer, together with a positive room id, reaches updateRoom. Null,
        // other types, zero and negative values are ignored.
        if (obj != null && (obj instanceof Integer)) {
            Integer num = (Integer) obj;
            if (num.intValue() > 0 && this.playmateRoomInfo != null && this.playmateRoomInfo.getRoomId() != null && this.playmateRoomInfo.getRoomId().intValue() > 0) {
                this.presenter.updateRoom(this.playmateRoomInfo.getRoomId(), num.intValue());
            }
        }
    }

    private void checkPetReadMessages(List<MsgHistory> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 84616, new Class[]{List.class}, Void.TYPE).isSupported || list == null || list.isEmpty()) {
            return;
        }
        // The scan starts at the last entry, and at most one event is tracked per call, for the
        // first received type-108 item with ext "1". A null or empty list does nothing.
        for (int size = list.size() - 1; size >= 0; size--) {
            MsgHistory msgHistory = list.get(size);
            if (msgHistory.getIsOut() == MsgConstants.isReceive.RECEIVE && msgHistory.getItemType() == 108 && TextUtils.equals(msgHistory.getExt(), "1")) {
                Analytics.getInstance().track("im_pet_read_msg");
                return;
            }
        }
    }

    private void showBuildRelationDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatChooseWantToBuildRelationDialog chatChooseWantToBuildRelationDialog = new ChatChooseWantToBuildRelationDialog();
        chatChooseWantToBuildRelationDialog.setCallback(new ValueCallback<String, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Unit invoke(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 84863, new Class[]{String.class}, Unit.class);
                if (proxy.isSupported) {
                    return (Unit) proxy.result;
                }
                // The chosen string is submitted with this fragment's sender and target. The
                // callback returns null instead of a Unit instance.
                SignInPresenter.submit(ChatFragment.this.friendUid, str, ChatFragment.this.imSender, ChatFragment.this.imTarget);
                return null;
            }
        });
        chatChooseWantToBuildRelationDialog.show(getChildFragmentManager(), ChatChooseWantToBuildRelationDialog.class.getSimpleName());
    }

    private void updateMenuLock(ConfigTable.Config.CPConfig.MenuRule menuRule, int i) {
        if (PatchProxy.proxy(new Object[]{menuRule, new Integer(i)}, this, changeQuickRedirect, false, 84590, new Class[]{ConfigTable.Config.CPConfig.MenuRule.class, Integer.TYPE}, Void.TYPE).isSupported || this.menuHelper == null) {
            return;
        }
        // The gift menu is never locked or unlocked here.
        String menuTagForType = getMenuTagForType(menuRule.getMenuId());
        if (TextUtils.equals(menuTagForType, "gift")) {
            return;
        }
        int menuIndex = this.menuHelper.getMenuIndex(menuTagForType);
        // An unknown tag (-1) or an index past menuModels2 leaves the menu untouched.
        if (menuIndex == -1 || menuIndex >= this.menuModels2.size()) {
            return;
        }
        PressSVGAPreview preview = this.menuHelper.getPreview(menuIndex);
        ChatMenuModel chatMenuModel = this.menuModels2.get(menuIndex);
        // cpLimit is stored whether or not the item ends up locked.
        chatMenuModel.cpLimit = menuRule.getCpRequired();
        // The item locks when the value is below the requirement. With a requirement of 3, a value
        // of 2 locks it and 3 unlocks it.
        if (i < menuRule.getCpRequired()) {
            preview.setLocked(true);
            preview.setSvgaClickListener(chatMenuModel.menuLockedClickListener);
            // Only callMic and image get a locked drawable, taken from index 1 and only when the
            // array has more than two entries.
            if ("callMic".equals(chatMenuModel.tag) || "image".equals(chatMenuModel.tag)) {
                int[] iArr = chatMenuModel.drawableReses;
                if (iArr.length > 2) {
                    preview.setClickableFalseDrawableId(iArr[1]);
                }
            }
        } else {
            preview.setLocked(false);
            preview.setSvgaClickListener(chatMenuModel.menuClickListener);
            int[] iArr2 = chatMenuModel.drawableReses;
            // The unlocked drawable comes from index 0 and needs more than one entry.
            if (iArr2.length > 1) {
                preview.setClickableFalseDrawableId(iArr2[0]);
            }
        }
        // Called in both branches, so the preview redraws after either state change.
        preview.showDrawable();
    }

    private void onInputViewClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84761, new Class[]{View.class}, Void.TYPE).isSupported || !DensityUtil.isViewClickable(view)) {
            return;
        }
        // prepareInput runs for every clickable tap, even while a message is sending.
        this.chatInputHelper2.prepareInput();
        ImSendRequest.SendState sendState = this.sendState;
        if (sendState != null && sendState.isSending()) {
            return;
        }
        // The runnable fires after 300 ms unless clearPendingCallbacks removes it first.
        this.handler.postDelayed(this.delayedRunnable, 300L);
    }

    @SuppressLint({"WrongConstant"})
    private void requestRecordPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a friend uid, no permission request is made.
        if (TextUtils.isEmpty(this.friendUid)) {
            return;
        }
        // Granting starts recording. A single denial and a permanent denial both show the same
        // toast.
        new WePermission.Builder().setPermissions(new String[]{"android.permission.RECORD_AUDIO"}).setGrantRunnable(new Runnable() {
            @Override
            public final void run() {
                ChatFragment.this.startRecordAudio();
            }
        }).setDenyRunnable(new Runnable() {
            @Override
            public final void run() {
                showNoPermissionToast();
            }
        }).setAlwaysDenyRunnable(new Runnable() {
            @Override
            public final void run() {
                showNoPermissionToast();
            }
        }).setPrefixDialogClazz(PermissionPreDialog.class).setDenyDialogClazz(PermissionDenyDialog.class).build().request(this);
    }

    private void setupCpMenuHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created at most once per fragment and only for a friend, so later calls
        // keep the existing one. rootView must already contain cp_menu_container.
        if (UserSessionHelper.checkFriend(this.friendUid) && this.cpMenuHelper == null) {
            CpMenuHelper cpMenuHelper = new CpMenuHelper((ViewGroup) this.rootView.findViewById(ChatResources.ChatIds.cp_menu_container));
            this.cpMenuHelper = cpMenuHelper;
            cpMenuHelper.attach(this);
        }
    }

}
