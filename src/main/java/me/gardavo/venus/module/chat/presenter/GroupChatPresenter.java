/*
 * Backs a group chat screen: it loads message history, updates the member list and group info, and
 * sends game and gift messages, calling back into the view object passed to the constructor.
 * History loading runs in a loop. scheduleRefresh reads a local page from MsgActionDao, posts it
 * to the caller's Handler and asks the TIM SDK for older messages. TimHistoryCallback hands each
 * TIM page to TimHistoryLoader on an IO thread. The loader drops messages that are already known,
 * converts the rest, posts them to the same Handler, and may request another page. The threads
 * share loadedMsgIds, lastTimMessage (the paging cursor) and the timLoading flag.
 */
package me.gardavo.venus.module.chat.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.contract.GroupChatContract;
import enums.MessageDirection;
import enums.MessageStateValues;
import imstate.MessageStatus;
import factory.ActionFactory;
import me.venus.TagManager;
import me.venus.ThreadPools;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.GroupBaseBean;
import me.gardavo.venus.base.model.chat.GroupBean;
import me.gardavo.venus.base.model.chat.GroupBlackSquareBean;
import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.base.model.chat.GroupFleetBean;
import me.gardavo.venus.base.model.chat.GroupMemberInfo;
import me.gardavo.venus.base.model.chat.GroupUserInfo;
import me.gardavo.venus.base.model.chat.LoversDraw;
import me.gardavo.venus.base.model.chat.LoversPkGame;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.MsgTips;
import me.gardavo.venus.base.model.lover.RandomLovers;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.GiftAnimator;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.GroupMsgAction;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.lib.im.model.IMGroupBasicPb;
import me.gardavo.venus.lib.im.model.MessageBean;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatMessageHelper;
import me.gardavo.venus.module.chat.ui.group.GroupMembers;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.prilatec.lib.analyze.SlsLogger;
import refresh.RefreshHelper;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import ReportType.GiftConfig;
import types.LoverActionType;

public class GroupChatPresenter implements GroupChatContract.View2 {

    public static final int CHAT_TYPE_FIRST = 3;
    public static final int MAX_RETRY_COUNT = 6;
    private GroupFamilyBean familyBean;
    private WeAlertDialog dialog;
    /**
     * Paging cursor for TIM history: the loader sets it to each message it does not skip by
     * install time, loadTimMessages passes it as the starting message, and scrollToBottom resets
     * it to null so the next request starts from the newest message.
     */
    private V2TIMMessage lastTimMessage;
    private GroupFleetBean fleetBean;
    private GroupBlackSquareBean blackSquareBean;
    private GroupBean groupBean;
    /**
     * Only used to turn a group id or a sex value into a rank id through getRankId.
     */
    private NumberFormatUtil userHelper = NumberFormatUtil.getInstance();
    /**
     * Set while the loader converts a TIM page; scheduleRefresh and the loader both return early
     * while this is true; every delivery and error path sets it back to false.
     */
    private boolean timLoading = false;
    /**
     * Message ids already shown or delivered, filled from local pages, shared bundles and TIM
     * pages; synchronized because the IO-thread loader reads it while the UI thread adds to it.
     * The loader skips TIM messages whose id is in here, and restoreFromBundle clears it so a
     * reload is not filtered out.
     */
    private Set<String> loadedMsgIds = Collections.synchronizedSet(new HashSet<String>());

    /**
     * @我的消息ID.
     */
    private int atMsgId = 0;

    /**
     * 需要展示更多消息的目标位置.
     */
    private int showMoreTarget = 0;
    /**
     * Members known to this presenter; saveToBundle appends to it and saveState removes from it,
     * both matching on uid through findMemberIndex.
     */
    protected List<GroupMemberInfo> members = new ArrayList<>();
    private GroupChatContract.Presenter view;
    /**
     * Disposables from scheduleRefresh's database loads; onDestroy disposes any still running and
     * empties the list.
     */
    private List<Disposable> pendingRequests = new ArrayList<>();
    /**
     * One loader and one callback are reused for every TIM request, so a new request overwrites
     * the handler and page size left by the previous one.
     */
    private TimHistoryLoader historyLoader = new TimHistoryLoader();
    private TimHistoryCallback timCallback = new TimHistoryCallback();

    public GroupChatPresenter(GroupChatContract.Presenter view) {
        // The presenter registers itself on the view, so the view can call back into it from then
        // on.
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Preference key for this group's stored CP-hint message id: the group id followed by a fixed
     * suffix.
     */
    private String getCpHintMsgId() {
        return view.getGroupId() + "PREF_GROUP_CP_HINT_MSG_ID";
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Expects the drawing as a serializable "draw" extra and the image path as "filepath";
        // with no drawing nothing is uploaded.
        if (intent == null) {
            return;
        }
        String picPath = intent.getStringExtra("filepath");
        LoversDraw draw = (LoversDraw) intent.getExtras().getSerializable("draw");
        if (draw == null) {
            return;
        }
        uploadDrawImage(draw, picPath);
    }

    /**
     * 处理本地返回的数据.
     */
    private void dispatchHistory(Handler handler, List<GroupMsgHistory> msgList, int pageSize) {
        // Ids are recorded before the TIM request is made, so the loader can already filter out
        // messages that this local page contains. The local page is then posted with what=1 and
        // not final.
        recordMsgIds(msgList);
        loadTimMessages(handler, pageSize);
        sendHistoryMessage(handler, msgList, false, 1, 0);
    }

    /**
     * 找到成员在成员列表中的位置.
     *
     * @param memberUid 成员ID
     * @return 位置
     */
    private int findMemberIndex(int memberUid) {
        // Linear scan by uid; returns the first match or -1 when no member has that uid.
        int size = members.size();
        for (int i = 0; i < size; i++) {
            if (members.get(i).getUid() == memberUid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Ascending order by timestamp, then seq, then row id. Two messages with the same timestamp
     * and seqs 7 and 5 come out as 5 then 7.
     */
    private static int compareHistory(GroupMsgHistory h1, GroupMsgHistory h2) {
        if (h1.getTimestamp() != h2.getTimestamp()) {
            return Long.valueOf(h1.getTimestamp()).compareTo(h2.getTimestamp());
        } else if (h1.getSeq() != h2.getSeq()) {
            return Long.valueOf(h1.getSeq()).compareTo(h2.getSeq());
        } else {
            return Long.valueOf(h1.getId()).compareTo(h2.getId());
        }
    }

    /**
     * Sorts the list in place and does nothing else; callers must notify the adapter themselves.
     */
    @Override
    public void showHistory(List<GroupMsgHistory> msgList) {
        Collections.sort(msgList, (g1, g2) -> {
            return compareHistory(g1, g2);
        });
    }

    /**
     * Static, so it needs no presenter. Null ids are sent as empty strings. A failure shows the
     * server's message as a toast, and success is ignored.
     */
    public static void sendVoiceInvite(String groupId, String memberIds) {

        RequestBuilder builder = new RequestBuilder();
        builder.setApi("user.circle.voice.out").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        builder.addParam("circle_id", groupId == null ? "" : groupId)
                .addParam("other_uids", memberIds == null ? "" : memberIds)
                .addParam("uid", UserSessionHelper.getUid());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                AppCommonUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) {

            }
        });
    }

    /**
     * Null or empty input is a no-op; duplicates collapse because the ids go into a set.
     */
    private void recordMsgIds(List<GroupMsgHistory> msgList) {
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        for (GroupMsgHistory mh : msgList) {
            loadedMsgIds.add(mh.getMsgId());
        }
    }

    /**
     * The callback keeps the caller's full page size, while the SDK request is capped at
     * TIM_PAGE_SIZE. The difference becomes the loader's pendingReplyCount, and the loader uses it
     * to request another page. The SDK receives the draft text joined to the group id as the group
     * id.
     */
    private void loadTimMessages(Handler handler, int pageSize) {
        LogUtil.d("wx", "cooperationToLoadTIMMessages: pageSize=" + pageSize + "groupType=" + view.getChatType());
        timCallback.handler = handler;
        timCallback.pageSize = pageSize;

        pageSize = Math.min(pageSize, AppConfig.TIM_PAGE_SIZE);
        // Chat type 7 uses the option-based query: count capped as above, starting after
        // lastTimMessage, from time 0 over a 259200-second period. Every other type uses the plain
        // group history call.
        if (view.getChatType() == 7) {

            V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
            option.setGroupID(view.getDraftText() + view.getGroupId());
            option.setLastMsg(lastTimMessage);
            option.setGetType(1);
            option.setCount(pageSize);
            option.setGetTimeBegin(0L);
            option.setGetTimePeriod(259200L);
            V2TIMManager.getMessageManager().getHistoryMessageList(option, timCallback);
        } else {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(view.getDraftText() + view.getGroupId(), pageSize, lastTimMessage, timCallback);
        }
    }

    /**
     * Clears timLoading before posting, so every delivery also unblocks scheduleRefresh and the
     * loader. arg1 carries the final flag and arg2 the pending count; the callers shown always
     * pass false and 0.
     */
    private void sendHistoryMessage(Handler handler, List<GroupMsgHistory> msgList, boolean finalLoad, int msgWhat, int pendingCount) {
        timLoading = false;
        Message msg = handler.obtainMessage();
        msg.obj = msgList;
        msg.what = msgWhat;
        msg.arg1 = finalLoad ? 1 : 0;
        msg.arg2 = pendingCount;
        handler.sendMessage(msg);
    }

    /**
     * The list is reversed before delivery. A non-empty list goes out with what=2 when pageSize is
     * below HISTORY_PAGE_SIZE and with what=1 otherwise; for example, if HISTORY_PAGE_SIZE were
     * 20, a TIM page of 12 messages would be posted as 2. An empty or null list posts an empty
     * message with what=0.
     */
    private void reverseAndDeliver(Handler handler, List<GroupMsgHistory> msgList, int pageSize) {
        if (msgList != null && !msgList.isEmpty()) {
            Collections.reverse(msgList);
            recordMsgIds(msgList);
            if (pageSize < AppConfig.HISTORY_PAGE_SIZE) {
                sendHistoryMessage(handler, msgList, false, 2, 0);
            } else {
                sendHistoryMessage(handler, msgList, false, 1, 0);
            }
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Asks the server for a random match in this group. On success it builds the matched user from
     * the "user" object, marks them as initiated by this side, runs the new-user actions, adds the
     * local tip when "msgTips" parses, and then sends a random-lovers message from the current
     * user to the matched user.
     */
    private void requestRandomMatch() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("circle.play.randomMatch").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        builder.addParam("circle_id", view.getGroupId());
        builder.addParam("tag", TagManager.getInstance().getTag());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                AppCommonUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) throws Exception {
                WELoversUserInfo userInfo = JSON.toJavaObject(result.getJSONObject("user"), WELoversUserInfo.class);
                userInfo.setInitiative(1);
                WELoversUserInfo.actionNewUserInfo(userInfo, LoverActionType.PRETEND.value);
                WELoversUserInfo.actionNewUserInfoEventBus(userInfo, 0, false);
                MsgTips tips = JSON.parseObject(result.getString("msgTips"), MsgTips.class);
                if (tips != null) {
                    WELoversUserInfo.addLocalMsgForNewLover(userInfo.getUid(), userInfo.getNickname(), tips, false);
                }
                RandomLovers lovers = new RandomLovers();
                lovers.setFromUid(UserSessionHelper.myUid);
                lovers.setFromNickname(UserSessionHelper.myUser.getNickname());
                lovers.setToUid(userInfo.getUid());
                lovers.setToNickname(userInfo.getNickname());
                ImSender.sendRandomLovers(view.getSender(), lovers, new ImSendCallback(), view.getImTarget());
            }
        }.useDependContext(true, (BaseActivity) view.getContext()));
    }

    /**
     * Handles a single incoming message shared through a bundle, and only when it belongs to this
     * group. It is added to the input helper and recorded in loadedMsgIds, so a later TIM page
     * will not deliver it again. It is then appended, the list is re-sorted and redrawn, and it is
     * marked read when the view says it auto-scrolls.
     */
    @Override
    public void setupShareData(Bundle intent, GiftAnimator mBallAnimator, AniEggManager aniEggManager) {
        if (intent == null) {
            return;
        }
        GroupMsgHistory history = intent.getParcelable("serializableGroupMsgHistory");
        if (history == null) {
            return;
        }
        if (!TextUtils.equals(history.getGroupId(), view.getGroupId())) {
            return;
        }
        view.getInputHelper().addMessage(history);
        loadedMsgIds.add(history.getMsgId());
        if (view.getMessages() != null && view.getMessageAdapter() != null) {
            view.getMessages().add(history);
            showHistory(view.getMessages());
            view.getMessageAdapter().notifyDataSetChanged();
            if (view.shouldAutoScroll(0)) {
                view.markMessageRead(100L, false);
            }
        }
        ChatMessageHelper.handleMessage(view.getContext(), history, mBallAnimator, aniEggManager);
        //群成员进出播放音效
        if (history.getMsgType() == 376) {
            // The message meta is read into the builder. If that throws the declared exception,
            // groupInfo stays null and no sound is played; only op types 1 and 2 play it, and only
            // when a media helper exists.
            IMGroupBasicPb.IMChatGroupUserInfo.Builder builder = IMGroupBasicPb.IMChatGroupUserInfo.newBuilder();
            IMGroupBasicPb.IMChatGroupUserInfo groupInfo;
            try {
                com.googlecode.protobuf.format.Iu4e28L_2.Ll丨1(history.getMeta(), builder);
                groupInfo = builder.build();
            } catch (com.googlecode.protobuf.format.Iu4e28L_2.Iu4e28L_3 e) {
                e.printStackTrace();
                groupInfo = null;
            }
            if (groupInfo != null && (groupInfo.getOpType() == 1 || groupInfo.getOpType() == 2)) {
                if (view.getMediaHelper() != null) {
                    view.getMediaHelper().playNotify();
                }
            }
        }
    }

    /**
     * Resets this group's screen: clears the known ids and the displayed list before paging starts
     * over, so the next load is not deduplicated against the old list.
     */
    @Override
    public void restoreFromBundle(Bundle intent) {
        if (intent == null) {
            return;
        }
        String groupId = intent.getString("group_id", "");
        if (!TextUtils.equals(view.getGroupId(), groupId)) {
            return;
        }
        loadedMsgIds.clear();
        view.getMessages().clear();
        view.getMessageAdapter().notifyDataSetChanged();
        view.resetPaging();
    }

    /**
     * Adds a member for chat types 3 and 7 only, when the bundle is for this group and the uid is
     * not already listed. A minimal member is built from the bundle's user info and the group's
     * rank id, and the group's member count goes up by one. Messages reload either way once the
     * checks pass.
     */
    @Override
    public void saveToBundle(Bundle intent) {

        if (intent == null) {
            return;
        }
        int chatType = intent.getInt("chatType");
        if (isNotSpecialChatType(chatType)) {
            return;
        }
        String groupId = intent.getString("group_id", "");
        if (!TextUtils.equals(view.getGroupId(), groupId)) {
            return;
        }
        GroupUserInfo userInfo = (GroupUserInfo) intent.getSerializable("group_user");
        if (userInfo == null) {
            return;
        }

        int pos = findMemberIndex(userInfo.getFriendUid());
        if (pos == -1) {
            //用户信息
            GroupMemberInfo memberInfo = new GroupMemberInfo();
            memberInfo.setUid(userInfo.getFriendUid());
            memberInfo.setCircle_id(userHelper.getRankId(view.getGroupId()));
            User user = new User();
            user.setSex(userInfo.getSex());
            user.setUid(userInfo.getFriendUid());
            user.setNickname(userInfo.getNickname());
            user.setHeadimgurl(userInfo.getHeadImgUrl());
            memberInfo.setUser_info(user);
            members.add(memberInfo);
            view.addMember(memberInfo);
            if (groupBean != null) {
                groupBean.memberNum++;
            }
        }
        view.loadMessages();
    }

    /**
     * Removes a listed member for chat types 3 and 7, using the same bundle checks as
     * saveToBundle, and tells the view which position went away. The member count is lowered but
     * clamped, so 0 stays 0 instead of becoming -1. Returns early when the uid is not listed.
     */
    @Override
    public void saveState(Bundle intent) {
        if (intent == null) {
            return;
        }
        int chatType = intent.getInt("chatType");
        if (isNotSpecialChatType(chatType)) {
            return;
        }
        String groupId = intent.getString("group_id", "");
        if (!TextUtils.equals(view.getGroupId(), groupId)) {
            return;
        }
        GroupUserInfo userInfo = (GroupUserInfo) intent.getSerializable("group_user");
        if (userInfo == null) {
            return;
        }
        int pos = findMemberIndex(userInfo.getFriendUid());
        if (pos <= -1) {
            return;
        }
        if (pos < members.size()) {
            members.remove(pos);
            view.onTypingChanged(pos);
            if (groupBean != null) {
                groupBean.memberNum--;
                groupBean.memberNum = groupBean.memberNum >= 0 ? groupBean.memberNum : 0;
            }
        }
        view.loadMessages();
    }

    @Override
    public void resetPaging() {
        requestTruthQuestion(false);
    }

    /**
     * Fetches only the current user's member record in this group. The owner parameter "view" is
     * only checked for null; callbacks go to the presenter's own view field, and only while its
     * context is not finishing.
     */
    public void loadMyGroupInfo(String groupId, GroupChatContract.Presenter view, GroupChatContract.Callback2 callback) {
        List<String> ids = new ArrayList<>();
        ids.add(UserSessionHelper.getUid());
        V2TIMManager.getGroupManager().getGroupMembersInfo(IMCommonHelper.getInstance().buildChatId(groupId, this.view.getChatType()), ids, new V2TIMValueCallback() {

            // Errors reach both the callback and the view with a message built from the SDK code
            // and description, and with role and rank 0.
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onResult(-1, "my group info error:" + code + "," + desc, 0, 0);
                }
                if (view != null && !GroupChatPresenter.this.view.isContextFinish()) {
                    GroupChatPresenter.this.view.sendTextMessage(code, "my group info error:" + code + "," + desc, 0, 0, "");
                }
            }

            // SDK role 400 maps to 1, role 300 maps to 2, and any other role maps to 0. The "sex"
            // custom field is split, and its first part becomes the rank id. When a cached
            // GroupBaseInfo exists, it takes the mute end time (seconds times 1000, giving
            // milliseconds), the role, the rank and the name card, and is saved back before the
            // callback and the view are told.
            public void handleMembers(List<V2TIMGroupMemberFullInfo> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                V2TIMGroupMemberFullInfo userInfo = data.get(0);
                int role = 0;
                if (userInfo.getRole() == 400) {
                    role = 1;
                } else if (userInfo.getRole() == 300) {
                    role = 2;
                }
                String userSex = "";
                Map<String, byte[]> info = userInfo.getCustomInfo();
                if (info != null) {
                    byte[] realSex = info.get("sex");
                    if (realSex != null) {
                        String[] sexRank = IMCommonHelper.getInstance().splitSexInfo(new String(realSex));
                        if (sexRank != null) {
                            userSex = sexRank[0];
                        }
                    }
                }
                GroupBaseInfo baseInfo = (GroupBaseInfo) WeApplicationContext.getInstance().groupBaseCache.find(GroupBaseInfo.createMapKey(groupId));
                if (baseInfo != null) {
                    baseInfo.myMuteEndTime = userInfo.getMuteUntil() * 1000L;
                    baseInfo.myGroupRole = role;
                    baseInfo.myGroupRankId = NumberFormatUtil.getInstance().getRankId(userSex);
                    baseInfo.nameCard = userInfo.getNameCard();
                    WeApplicationContext.getInstance().groupBaseCache.save(baseInfo);
                }
                if (callback != null) {
                    callback.onResult(0, null, role, NumberFormatUtil.getInstance().getRankId(userSex));
                }
                if (view != null && !GroupChatPresenter.this.view.isContextFinish()) {
                    GroupChatPresenter.this.view.sendTextMessage(0, "", role, NumberFormatUtil.getInstance().getRankId(userSex), userInfo.getNameCard());
                }
            }

            // The SDK result is untyped here; it is cast to the member list and handled above. An
            // empty list produces no callback at all.
            @Override
            public void onSuccess(Object data) {
                handleMembers((List<V2TIMGroupMemberFullInfo>) data);
            }
        });
    }

    @Override
    public void updateUnread(int unread) {
        showMoreTarget = unread;
    }

    @Override
    public void scrollToBottom() {
        lastTimMessage = null;
    }

    @Override
    public int getUnreadCount() {
        return showMoreTarget;
    }

    @Override
    public int getPageSize() {
        return atMsgId;
    }

    @Override
    public void appendHistory(List<GroupMsgHistory> nextList, long lastMsgId) {
    }

    /**
     * Ignored while a TIM page is being converted. Otherwise it may first refresh the daily CP
     * hint, then loads a local page starting at offsetId. A failed load still goes through
     * dispatchHistory with a null list, so the TIM request and a what=1 message happen in both
     * cases.
     */
    @Override
    public void scheduleRefresh(Handler handler, long offsetId, int time, int pageSize) {
        if (timLoading) {
            return;
        }
        showCpHint();
        //加载历史记录
        Disposable request = MsgActionDao.getInstance().loadHistory(view.getGroupId(), offsetId, time, view.getChatType(), pageSize, new MsgActionDao.HistoryCallback() {
            // Local results enter the same path as errors; dispatchHistory records ids, then
            // requests TIM, then posts.
            public void onMessages(List<GroupMsgHistory> msgList) {
                dispatchHistory(handler, msgList, pageSize);
            }

            @Override
            public void onError(Throwable e) {
                dispatchHistory(handler, null, pageSize);
            }

            @Override
            public void onSuccess(Object data) {
                onMessages((List<GroupMsgHistory>) data);
            }
        });
        // Kept only so onDestroy can dispose it.
        pendingRequests.add(request);

    }

    /**
     * Starts a group call through InteractiveMicManager with the given ids, chat type, background
     * image, session id and call time.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void appendSystemMessage(String groupId, String inviterId, int chatType, String bgImage, String sessionId, int callTime) {
        InteractiveMicManager.getInstance().startGroupCall(view.getContext(), inviterId, chatType, bgImage, groupId, "", sessionId, callTime, null);
    }

    @Override
    public void start() {

    }

    /**
     * 清除@提醒并记录@消息的位置.
     */
    private void clearAtNotice() {
        // Does nothing unless the cached action for this group has a pending at-mention. It keeps
        // the mention's message id, clears the flags and strips the at-hint markup from the last
        // message, which is then prefixed with the sender's nickname. When the id is non-zero, it
        // counts unread messages from that id into showMoreTarget and enables input.
        GroupMsgAction action = (GroupMsgAction) WeApplicationContext.getInstance().msgActionCache.get(GroupBaseInfo.createMapKey(view.getGroupId()));
        if (action == null) {
            return;
        }
        if (action.getAt() > 0) {
            atMsgId = action.getAtId();
            action.setAt(0);
            action.setAtId(0);
            if (!TextUtils.isEmpty(action.getLastMsg())) {
                action.setLastMsg(action.getLastNickname() + ": " + action.getLastMsg().replace("<font color=\"#E76049\">[有人@我]</font>", ""));
            }
            WeApplicationContext.getInstance().msgActionCache.put(action);
            if (atMsgId != 0) {
                showMoreTarget = (int) MsgActionDao.getInstance().countUnreadAt(view.getGroupId(), view.getChatType(), atMsgId);
                view.setInputEnabled(true);
            }
        }
    }

    /**
     * True when the view's getUnreadTotal is non-zero; init, setGroupInfo and getGroupInfo use it
     * to pick the fleet bean.
     */
    public boolean isFleetChat() {
        return view.getUnreadTotal() != 0;
    }

    public boolean isFamilyChat() {
        return view.getFamilyId() != 0;
    }

    /**
     * 是否不是需要处理成员变动的聊天类型.
     *
     * @param chatType 聊天类型.
     * @return 真或假.
     */
    private boolean isNotSpecialChatType(int chatType) {
        // True for every chat type except 3 and 7; saveToBundle and saveState return early on
        // true.
        return chatType != 3 && chatType != 7;
    }

    @Override
    public void showTitle(String groupName) {
        //聊天界面的名字
        UserSessionHelper.chatTitle = groupName;
    }

    /**
     * Clears the at-notice first, because clearAtNotice reads the cached action that the next line
     * removes.
     */
    @Override
    public void setGroupName(String groupName) {
        clearAtNotice();
        WeApplicationContext.getInstance().msgActionCache.remove(GroupBaseInfo.createMapKey(groupName));
    }

    @Override
    public void showGroupNameChange(String content) {
        loadMyGroupInfo(content, view, null);
    }

    @Override
    public void clearMessagesAndRefresh() {
        requestPunishmentList();
    }

    @Override
    public void startRandomMatch() {
        requestRandomMatch();
    }

    /*
     * 查询处罚列表并发送到群聊
     */
    private void requestPunishmentList() {
        // Requests the punishment list and, when the result has a "data" key, sends that string as
        // a punishment message to the chat.
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("system.queryPunishmentList");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                AppCommonUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) {
                if (!result.containsKey("data")) {
                    return;
                }
                String data = result.getString("data");
                ImSender.sendPunishmentMsg(view.getSender(), data, new ImSendCallback(), view.getImTarget());
            }
        }.useDependContext(true, (BaseActivity) view.getContext()));

    }

    @Override
    public void sendDice() {
        // Yields 1 to 6. For example, random 0 gives ceil(6e-7) = 1, and random 0.9999999 gives
        // ceil(6.0000000…) = 7, which the min caps at 6. The small offset keeps a random of
        // exactly 0 from giving 0.
        int rand = Math.min(6, (int) Math.ceil((Math.random() + 1e-7) * 6));
        ImSender.sendDice(view.getSender(),String.valueOf(rand),new ImSendCallback(), view.getImTarget());
    }

    /**
     * Sends the PK game found in the intent extras under "serializableLoversPkGame".
     */
    @Override
    public void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle b = intent.getExtras();
        LoversPkGame pk = (LoversPkGame) b.getSerializable("serializableLoversPkGame");
        ImSender.sendPkGame(view.getSender(), pk, new ImSendCallback(), view.getImTarget());
    }

    /**
     * Triggers the host fragment's refresh layout only for a bundle about this group.
     */
    @Override
    public void onGroupRefresh(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (!TextUtils.equals(bundle.getString("group_id", ""), view.getGroupId())) {
            return;
        }
        RefreshHelper.refresh(view.getHostFragment().refreshLayout);
    }

    /**
     * Fetches a gift package send result. On success it builds a LuckBagSendResult from "giftList"
     * and "sendResultId" with luck bag type 4; on failure it reports -1 with the error text.
     */
    @Override
    public void onHistoryLoaded(HostContext hf, int id) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("virgift.package.send.result").setBaseUrl(AppConfig.ApiEndpoints.GIFT_API);
        builder.addParam("id", "" + id);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) throws Exception {
                view.onLuckBagResult(-1, errorMsg, null);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) throws Exception {
                LuckBagSendResult shareData = new LuckBagSendResult();
                JSONObject data = result.getJSONObject("data");
                List<SendVgiftsInfo> newList = JSON.parseArray(data.getString("giftList"), SendVgiftsInfo.class);
                shareData.giftList = newList;
                int sendResultId = data.getIntValue("sendResultId");
                shareData.sendResultId = sendResultId;
                shareData.luckBagType = 4;
                view.onLuckBagResult(0, null, shareData);
            }
        }.useDependContext(true, hf).useLoading(false));
    }

    /**
     * Sends the name and score of the game found in the bundle under "game"; a missing game sends
     * nothing.
     */
    @Override
    public void readState(Bundle intent) {
        if (intent == null) {
            return;
        }
        LoversPkGame pkGame = (LoversPkGame) intent.getSerializable("game");
        if (pkGame == null) {
            return;
        }
        ImSender.sendGameResult(view.getSender(), pkGame.getGame_name(), pkGame.getGame_score(), new ImSendCallback(), view.getImTarget());
    }

    /**
     * Each entry is disposed only if still active and is then removed, so the list is empty
     * afterwards.
     */
    @Override
    public void onDestroy() {
        if (!pendingRequests.isEmpty()) {
            Iterator<Disposable> iterator = pendingRequests.iterator();
            while (iterator.hasNext()) {
                Disposable disposable = iterator.next();
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                iterator.remove();
            }
        }
    }

    /**
     * Loads the game card settings page for the given content type and passes the result to the
     * view as code 0; failures show a toast. resultId takes no part in the request.
     */
    @Override
    public void updateRedEnvelope(String resultId, int contentType) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("kaihei.wall.game.card.setting.page").setBaseUrl(AppConfig.ApiEndpoints.KAIHEI_API);
        builder.addParam("type", "" + contentType);
        builder.addParam("v", "4.45");
        HttpClient.getInstance().request(builder, new ResponseCallback<BlackGameCardInfo>() {

            @Override
            public void onSuccess(JSONObject result, BlackGameCardInfo data) throws Exception {
                view.sendGameCard(0, null, data);
            }

            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) throws Exception {
                AppCommonUtils.showToast(errorMsg);
            }
        }.useDependContext(true, view.getHostFragment()).useLoading(false));
    }

    /**
     * isOnce sends bnormal "0", otherwise "1", and the same flag goes into the truth message. A
     * response with no "question" sends nothing.
     */
    public void requestTruthQuestion(boolean isOnce) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("circle.truth.nextQuestion");
        builder.addParam("circleId", view.getGroupId())
                .addParam("bnormal", isOnce ? "0" : "1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                AppCommonUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) {
                if (!result.containsKey("question")) {
                    return;
                }
                LoversTruth truth = JSON.toJavaObject(result.getJSONObject("question"), LoversTruth.class);
                ImSender.sendTruth(view.getSender(), truth, isOnce, new ImSendCallback(), view.getImTarget());
            }
        }.useDependContext(true, (BaseActivity) view.getContext()));
    }

    /**
     * Sends a join application for this group. The view gets code 0 with the join-success text, or
     * the server's error code and message.
     */
    @Override
    public void showEmptyView() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("group.chat.join.apply").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        builder.addParam("groupId", view.getGroupId()).addParam("type", "1").addParam("v", "2.24");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) throws Exception {
                view.sendCustomMessage(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) throws Exception {
                view.sendCustomMessage(0, view.getContext().getString(R.string.join_success_tip));
            }
        }.useDependContext(true, view.getHostFragment()).useLoading(true));
    }

    /**
     * Creates exactly one of the four group beans, chosen in the order family, muted, fleet,
     * plain. setGroupInfo and getGroupInfo follow the same order, so the bean stored is the one
     * read back.
     */
    @Override
    public void init() {
        if (isFamilyChat()) {
            familyBean = new GroupFamilyBean();
        } else if (view.isMuted()) {
            blackSquareBean = new GroupBlackSquareBean();
        } else if (isFleetChat()) {
            fleetBean = new GroupFleetBean();
        } else {
            groupBean = new GroupBean();
        }
    }

    @Override
    public void showShareDialog2() {
        showGroupActionDialog();
    }

    /**
     * The cast must match the branch: a bean of the wrong subtype for the current chat throws
     * ClassCastException.
     */
    @Override
    public void setGroupInfo(GroupBaseBean groupBean) {
        if (isFamilyChat()) {
            familyBean = (GroupFamilyBean) groupBean;
        } else if (view.isMuted()) {
            blackSquareBean = (GroupBlackSquareBean) groupBean;

        } else if (isFleetChat()) {
            fleetBean = (GroupFleetBean) groupBean;
        } else {
            this.groupBean = (GroupBean) groupBean;
        }
    }

    /**
     * May return null when neither init nor setGroupInfo has filled the chosen branch.
     */
    @Override
    public GroupBaseBean getGroupInfo() {
        if (isFamilyChat()) {
            return familyBean;
        } else if (view.isMuted()) {
            return blackSquareBean;
        } else if (isFleetChat()) {
            return fleetBean;
        }
        return groupBean;
    }

    /**
     * Applies a state update for this group only. It scans the whole displayed list to find the
     * row with the same id, then puts the new copy at that index and passes the index to
     * view.deleteMessage.
     */
    @Override
    public void updateMessageState(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        GroupMsgHistory history = arguments.getParcelable("serializableGroupMsgHistory");
        if (history != null && view.getMessages() != null && view.getMessageAdapter() != null) {
            if (!TextUtils.equals(history.getGroupId(), view.getGroupId())) {
                return;
            }

            // Stays -1 when no row has the id; then no row is replaced, though the read update
            // below may already have run.
            int msgIndex = -1;
            for (int i = 0, total = view.getMessages().size(); i < total; i++) {
                GroupMsgHistory storedHistory = view.getMessages().get(i);
                if (history.getId() == storedHistory.getId()) {
                    msgIndex = i;
                } else if (history.getState() == MessageStateValues.read.value &&
                        storedHistory.getState() == MessageStateValues.sent.value &&
                        storedHistory.getIsOut() == MessageDirection.isOut.value) {
                    // A read update also marks every outgoing row still in the sent state as read,
                    // not only the matching row.
                    storedHistory.setState(MessageStateValues.read.value);
                }
            }

            if (msgIndex != -1) {
                view.getMessages().set(msgIndex, history);
                view.deleteMessage(msgIndex);
            }
        }
    }

    /**
     * Removes the first displayed row with the same id and then redraws; returns early if the
     * bundle has no message or it belongs to another group.
     */
    @Override
    public void removeMessage(Bundle arguments) {

        GroupMsgHistory history = arguments.getParcelable("serializableGroupMsgHistory");
        if (history != null) {
            if (!TextUtils.equals(history.getGroupId(), view.getGroupId())) {
                return;
            }
        } else {
            return;
        }
        for (int i = 0; i < view.getMessages().size(); i++) {
            GroupMsgHistory hh = view.getMessages().get(i);
            if (history.getId() == hh.getId()) {
                view.getMessages().remove(i);
                break;
            }
        }
        view.getMessageAdapter().notifyDataSetChanged();

    }

    @Override
    public void showSendPanel() {
        LogUtil.i("wx", "toShowMoreMsgTarget=" + showMoreTarget);
    }

    /**
     * Looks up a stored message by msg id. Only if it exists and is not yet read does it run the
     * message's visual handling, such as gift animations. Any exception is printed and swallowed.
     */
    @Override
    public void showShareDialog(String sender, GiftAnimator mBallAnimator, AniEggManager aniEggManager) {
        try {
            GroupMsgHistory history = MsgActionDao.getInstance().findByMsgId(sender, view.getChatType());
            if (history == null) {
                return;
            }
            if (history.getUnread() == MessageStatus.read.value) {
                return;
            }
            ChatMessageHelper.handleMessage(view.getContext(), history, mBallAnimator, aniEggManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setupAdapter() {
        showSendPanel();
        atMsgId = 0;
    }

    @Override
    public void onGroupTypeChanged(int groupType) {
        atMsgId = groupType;
    }

    /**
     * Typed request for a luck bag send result. The type the caller passes is put into the result
     * before it reaches the view; a failure reports -1 with the error text.
     */
    @Override
    public void onMessagesLoaded(HostContext hf, int id, int luckBagType) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("virgift.luckbag.send.result").setBaseUrl(AppConfig.ApiEndpoints.GIFT_API);
        builder.addParam("id", "" + id);
        builder.addParam("v", "2.0");
        HttpClient.getInstance().request(builder, new ResponseCallback<LuckBagSendResult>() {
            @Override
            public void onSuccess(JSONObject result, LuckBagSendResult luckBagSendResult) throws Exception {
                luckBagSendResult.luckBagType = luckBagType;
                view.onLuckBagResult(0, null, luckBagSendResult);

            }

            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) throws Exception {
                view.onLuckBagResult(-1, errorMsg, null);
            }
        }.setConvertReference(new TypeReference<LuckBagSendResult>() {
        }).useDependContext(true, hf).useLoading(false));
    }

    /**
     * 选择送礼对象的弹窗
     */
    private void showGroupActionDialog() {

        // The dialog object is created once and reused, but its content view is inflated again on
        // every call, with "members" checked by default.
        if (dialog == null) {
            dialog = new WeAlertDialog(view.getContext(), false);
        }
        dialog.setTitle(R.string.title_group_action);
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_group_action, null);
        RadioGroup group = (RadioGroup) contentView.findViewById(R.id.group_action_radio_group);
        RadioButton radioMembers = (RadioButton) contentView.findViewById(R.id.radio_members);
        RadioButton radioGift = (RadioButton) contentView.findViewById(R.id.radio_gift);
        radioMembers.setChecked(true);
        dialog.setDefineContentView(contentView);
        dialog.setLeftButton(view.getContext().getString(R.string.btn_cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm closes the dialog, then either opens the member picker for a single recipient
        // (request code 0x403, fleet id or 0) or shows the gift dialog for the whole group.
        dialog.setRightButton(view.getContext().getString(R.string.btn_confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (radioMembers.isChecked()) {
                    Intent intent = new Intent(view.getContext(), GroupMembers.class);
                    intent.putExtra("group_id", view.getGroupId());
                    intent.putExtra("group_sendgift", GiftConfig.one.value);
                    intent.putExtra("fleetId", (fleetBean == null ? 0 : fleetBean.fleetId));
                    view.getHostFragment().startActivityForResult(intent, 0x403);
                } else if (radioGift.isChecked()) {
                    GiftDialogFragment giftFragment = new GiftDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", view.getGroupId());
                    bundle.putInt("group_sendgift", GiftConfig.all.value);
                    bundle.putInt("INTENT_SENDVGIFT_FROM", 100002);
                    bundle.putString("source", "group");
                    giftFragment.setArguments(bundle);
                    giftFragment.show(view.getHostFragment().getChildFragmentManager(), GiftDialogFragment.class.getSimpleName());
                }
            }
        });
        dialog.show();
    }

    /**
     * Receives each TIM history page on the SDK's callback thread and passes the work to the
     * loader, so conversion and database lookups run off that thread.
     */
    public class TimHistoryCallback implements V2TIMValueCallback<List<V2TIMMessage>> {
        Handler handler;
        int pageSize;

        private TimHistoryCallback() {
        }

        /**
         * The remaining count is the requested page size minus the TIM page. For example, if the
         * TIM page were 20, a request for 50 leaves 30, then 10, then -10, which ends the loop.
         */
        @Override
        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
            LogUtil.d("wx", "timMessages success：msgSize=" + (v2TIMMessages != null ? v2TIMMessages.size() : 0));
            historyLoader.handler = handler;
            historyLoader.timMessages = v2TIMMessages;
            historyLoader.pendingReplyCount = pageSize - AppConfig.TIM_PAGE_SIZE;
            ThreadPools.Executors.getIoExecutor().execute(historyLoader);
        }

        /**
         * An SDK error unblocks loading and posts what=-1 to the handler.
         */
        @Override
        public void onError(int code, String desc) {
            LogUtil.d("wx", "timMessages error:" + code + "," + desc);
            timLoading = false;
            handler.sendEmptyMessage(-1);
        }

    }

    /**
     * 在后台线程中把TIM历史消息转换为本地消息记录.
     */
    public class TimHistoryLoader implements Runnable {
        List<V2TIMMessage> timMessages;
        Handler handler;
        int pendingReplyCount = 0;

        private TimHistoryLoader() {
        }

        @Override
        public void run() {
            // Exits without delivering anything while the page is finishing or a load is flagged
            // as running; otherwise flags this one as running until it delivers.
            if (view.isContextFinish() || timLoading) {
                return;
            }
            // Stays set during conversion, which blocks scheduleRefresh; the empty-page return and
            // the end of the run clear it.
            timLoading = true;
            int nMessagesCount = 0;
            if (timMessages != null && !timMessages.isEmpty()) {
                nMessagesCount = timMessages.size();
            }
            LogUtil.d("wx", "TIM messages=" + nMessagesCount);
            if (nMessagesCount == 0) {
                timLoading = false;
                return;
            }
            // True only on the first load, with no cursor and no ids known. Only then is
            // revokeMessage called on each dispatched action.
            boolean needSaveLocal = lastTimMessage == null && loadedMsgIds.size() == 0;
            List<GroupMsgHistory> currentList = new LinkedList<GroupMsgHistory>();
            List<V2TIMMessage> validTimList = new ArrayList<>();
            List<String> msgIdList = new ArrayList<>();
            // Chat type 7 keeps all messages; other types skip messages sent before the app was
            // installed. TIM timestamps are in seconds, so they are multiplied by 1000 to compare
            // with the install time in milliseconds.
            long appInstallTime = view.getChatType() == 7 ? 0 : AppCommonUtils.getAppInstallTime();
            LogUtil.d("wx", "TIM messages appInstallTime " + (appInstallTime > 0 ? DateTimeUtil.formatDateMinute(appInstallTime) : 0)
                    + ",needSaveLocal=" + needSaveLocal);
            for (int i = 0; i < nMessagesCount; i++) {
                V2TIMMessage timMsg = timMessages.get(i);
                if (timMsg.getTimestamp() * 1000L < appInstallTime) {
                    continue;
                }
                // The cursor moves to each message not skipped by time, even ones dropped below,
                // so the next request continues after the last one checked.
                lastTimMessage = timMsg;
                // Only status 1 or 2 is kept, and ids already recorded in loadedMsgIds are dropped
                // before the database query.
                if ((timMsg.getStatus() == 1 || timMsg.getStatus() == 2)
                        && !loadedMsgIds.contains(timMsg.getMsgID())) {
                    validTimList.add(timMsg);
                    msgIdList.add(timMsg.getMsgID());
                }
            }
            if (!validTimList.isEmpty()) {
                // Drops messages whose ids are already stored locally for this group, so only new
                // messages are converted.
                List<GroupMsgHistory> existedList = MsgActionDao.getInstance().queryByMsgIds(view.getGroupId(), msgIdList);
                if (existedList != null) {
                    Iterator<V2TIMMessage> iit = validTimList.iterator();
                    while (iit.hasNext()) {
                        String msgId = iit.next().getMsgID();
                        for (GroupMsgHistory exists : existedList) {
                            if (TextUtils.equals(msgId, exists.getMsgId())) {
                                iit.remove();
                                msgIdList.remove(msgId);
                                break;
                            }
                        }
                    }
                }
            }
            if (!validTimList.isEmpty()) {
                for (V2TIMMessage timMsg : validTimList) {
                    MessageBean messageBean = new MessageBean().fromTIMMessage(timMsg);
                    // Both flags are set on replayed history, so conversion should not produce
                    // alerts or broadcasts.
                    messageBean.stopNotify = true;
                    messageBean.stopBroadcast = true;
                    AbstractMessageAction action = ActionFactory.create(messageBean);
                    if (action != null && action.dispatch()) {
                        GroupMsgHistory history = (GroupMsgHistory) action.getHistory();
                        if (needSaveLocal) {
                            action.revokeMessage();
                        }
                        if (history != null) {
                            currentList.add(history);
                        }
                    }
                }
            }
            // Cleared before delivery, and delivery clears it again; both must happen before
            // loadTimMessages below so the next page is not skipped.
            timLoading = false;
            LogUtil.d("wx", "TIM加载数据：size=" + currentList.size());
            // Passes the raw TIM page size, not the converted count, so the what=1 or what=2
            // choice depends on how many messages TIM returned.
            if (!currentList.isEmpty()) {
                reverseAndDeliver(handler, currentList, nMessagesCount);
            }
            // Requests the next TIM page from this IO thread with the remaining count, continuing
            // from the updated cursor.
            if (pendingReplyCount > 0) {
                loadTimMessages(handler, pendingReplyCount);
            }
        }

    }

    private void showCpHint() {
        // Runs at most once per day: a stored time at or after today's start returns early. A time
        // from yesterday, or 0, lets it run and store the current server time.
        long saveTime = SpUtil.getLong(view.getGroupId() + "PREF_GROUP_CP_HINT_TIME", 0L);
        if (saveTime != 0 && saveTime >= DateTimeUtil.getTodayStartMillis()) {
            return;
        }
        SpUtil.putLong(view.getGroupId() + "PREF_GROUP_CP_HINT_TIME", ConfigTable.config.getCurrentServerTimeStamp());
        // The previous hint's id is marked read, written to the chat store, and removed from the
        // displayed list together with any "-1" rows. A fresh hint is then stored and inserted as
        // a system message with id "-1".
        String valueMsgId = IMCommonHelper.getInstance().getStoredValue(getCpHintMsgId());
        IMCommonHelper.getInstance().markRead(valueMsgId, null);
        ChatDbManager.getInstance().putValue(view.getGroupId(), valueMsgId);
        ChatDbManager.getInstance().putValue(view.getGroupId(), "-1");
        boolean refresh = false;
        if (!view.getMessages().isEmpty()) {
            Iterator<GroupMsgHistory> iterator = view.getMessages().iterator();
            while (iterator.hasNext()) {
                GroupMsgHistory history = iterator.next();
                if (TextUtils.equals(history.getMsgId(), valueMsgId) || TextUtils.equals(history.getMsgId(), "-1")) {
                    iterator.remove();
                    refresh = true;
                }
            }
        }
        if (refresh) {
            view.getMessageAdapter().notifyDataSetChanged();
        }
        String hint = view.getContext().getString(R.string.cp_hint_tip);
        IMCommonHelper.getInstance().saveValue(getCpHintMsgId(), "-1");
        ChatDbManager.getInstance().insertSystemMessage("-1", view.getGroupId(), hint,
                0L, view.getChatType());
    }

    /**
     * Shows loading, uploads the single file, and hides loading on both success and failure. A
     * failure shows a toast and logs the state and tip.
     */
    private void uploadDrawImage(LoversDraw draw, String filePath) {
        view.showLoading();
        QiNiuUploader.getInstance().upload(new String[]{filePath}, new QiNiuUploadCallback() {
            @Override
            public void uiThreadFailure(int state, String errorTip) {
                view.hideLoading();
                AppCommonUtils.showToastRes(R.string.upload_fail_tip);
                SlsLogger.getInstance().logError("chat", "group draw image upload fail:" + state + ":" + errorTip);
            }

            @Override
            public void uiThreadProgress(String imagePath, double percent) {

            }

            @Override
            public void uiThreadSuccess(QiNiuResponse qiNiuLocalResponse) {
                view.hideLoading();
                // Only the first returned URL is used; a null or empty response sends nothing.
                if (qiNiuLocalResponse == null || qiNiuLocalResponse.getSrcUrls() == null ||
                        qiNiuLocalResponse.getSrcUrls().length <= 0) {
                    return;
                }
                String url = qiNiuLocalResponse.getSrcUrls()[0];
                ImSender.sendDrawImage(view.getSender(), draw, url, filePath, new ImSendCallback(), view.getImTarget());
            }

        });
    }

}
