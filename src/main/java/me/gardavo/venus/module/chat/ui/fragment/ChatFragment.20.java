package me.gardavo.venus.module.chat.ui.fragment;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import ringtone.MatchRingtoneRes;

import app.chat.contract.ChatContract;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.chat.QAItem;
import me.gardavo.venus.base.model.lover.event.DownloadDoneEvent;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.venus.base.util.ApiConstants;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.VoicePlayFloatingView;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.common.ChatTextParser;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.Lambda;
import me.venus.module.chat.helper.ChatActionHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;

import one.assistant.AssistantPage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import usertype.UserUpdateType;

/**
 * 聊天Fragment
 */
public class ChatFragment extends BaseFragment implements ChatActionListener,
        View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    /**
     * Every method below first passes its arguments to PatchProxy along with this field. When the
     * result reports isSupported, the method returns without running its own body, and a
     * value-returning method returns the proxy's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Handler handler;
    int chatState;
    ViewGroup bottomContainer;
    private ChatContract.View2 presenter;
    private ChatMenuChildHelper menuChildHelper;
    private ChatMoreMenuChildHelper moreMenuHelper;
    private boolean fromEx = false;
    private boolean tempUser = false;
    private int fromType = 0;
    private ImSendRequest imSender;

    private ChatActionHelper chatInputHelper2;
    private UserPlaymateRoomInfo playmateRoomInfo;
    Lambda answerExchangeHelper;
    private String friendIcon;
    /**
     * 朋友相关
     */
    public String friendUid;
    public String friendNickname;
    /**
     * 多媒体播放器
     */
    private MediaPlayNewHelper mediaPlayer;
    private Observer<Object> chatShowChooseRelationDialogObserver;
    private Observer<Object> answerExchangeHideGuideObserver;
    private Observer<Object> coinObserver;
    private Observer<Object> navigatorConchFloatEnterObserver;
    public WELoversUserInfo loverUserInfo;
    public BlacklistChatAdapter chatAdapter;
    TextView countText;
    private AbsListView.OnScrollListener scrollListener;
    private Runnable pendingTask;
    FriendApplyTask friendApplyTask;

    private boolean hasExpireTip;
    boolean isHistoryLoaded;
    private IMTO imTarget;

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 84741, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        setChatPresenter((ChatContract.View2) presenter);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Paired with setForeground(true) in onResume. The flag is true only between resume and
        // pause.
        MatchRingtoneRes.INSTANCE.setForeground(false);
        resetLastChatSource();
        if (chatInputHelper2 != null) {
            AppCommonUtils.hideSoftInput(activity, chatInputHelper2.getEditText());
        }

        // The presenter gets the pre-pause chatState before it is reset to 0 on the next line.
        // Swapping the two lines would always report 0. onResume later reports whatever chatState
        // holds then.
        presenter.onChatVisibilityChanged(friendUid, 0, chatState);
        chatState = 0;
        // Dropping pendingTask here stops a queued expire-tip task from firing while paused.
        // hasExpireTip is cleared together with it, so the tip can be scheduled again on resume.
        if (handler != null) {
            handler.removeCallbacks(pendingTask);
            hasExpireTip = false;
        }
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.showLoadingDialog();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        MatchRingtoneRes.INSTANCE.setForeground(true);
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }

        refreshUi();

        sendDraft();

        scheduleHideTip();

        updateIntimacyButton();

        // The parser is told about the resume only after a sender has been created.
        if (imSender != null) {
            ChatTextParser.onChatResumed(friendUid);
        }
        // onHostResume is forwarded only when the host activity is an AssistantPage.
        if (null != chatInputHelper2 && activity instanceof AssistantPage) {
            chatInputHelper2.onHostResume();
        }

        // If a floating voice player is attached to the root, entering the chat stops the shared
        // phonetic player and detaches that view.
        VoicePlayFloatingView view = (VoicePlayFloatingView) activity.getRootView().findViewById(R.id.voice_play_floating_view);
        if (null != view) {
            PhoneticPlayer.getInstance().stop();
            view.detach();
        }
        presenter.onChatVisibilityChanged(friendUid, 1, chatState);
        updateChatAiButton(false);
        checkExpireTime();
    }

    @Override
    public boolean shouldShowTip() {
        return false;
    }

    @Override
    public void sendRoomInvite(int inviteType, int gameType) {
        if (PatchProxy.proxy(new Object[]{inviteType, gameType}, this, changeQuickRedirect, false, 84738, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The room id is boxed and may be null. A null or zero id sends nothing. playmateRoomInfo
        // itself must already be set, or this line throws.
        if (playmateRoomInfo.getRoomId() == null || playmateRoomInfo.getRoomId() == 0) {
            return;
        }
        // inviteType 1 sends message type 17, and any other value sends type 6. The room id goes
        // out as a decimal string, so 1234 becomes "1234".
        if (inviteType == 1) {
            sendMessage(17, playmateRoomInfo.getRoomId() + "", gameType);
        } else {
            sendMessage(6, playmateRoomInfo.getRoomId() + "", gameType);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 84627, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        if (v.getId() == R.id.chat_list) {
            // chatInputHelper2 is not null-checked here, unlike in onPause and closePanels.
            chatInputHelper2.collapseInput();
            //收起下方面板
            if (isHistoryLoaded) {
                hideMoreMenu();
            }
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls after the input
        // collapses.
        return false;
    }

    public void refreshAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every refresh also re-runs the expire-time check, including the one in onTruthReply.
        chatAdapter.notifyDataSetChanged();
        checkExpireTime();
    }

    public void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84551, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra gives getIntExtra's default 0, so friendUid becomes "0", never null.
            // readUserExtras treats "0" as unset for this reason. An extra of 1001 gives "1001".
            friendUid = String.valueOf(intent.getIntExtra("friendUid", 0));
            friendIcon = intent.getStringExtra("friendIcon");
            friendNickname = intent.getStringExtra("friendNickname");

            fromEx = intent.getBooleanExtra("from_ex", false);
            tempUser = intent.getBooleanExtra("tempUser", false);
            fromType = intent.getIntExtra("from", 0);
        }
    }

    @Override
    public void onUrlClick(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 84688, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        ImSender.sendLink(imSender, url, new ImSendCallback(), imTarget);
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public void readUserExtras(String... extras) {
        if (PatchProxy.proxy(new Object[]{extras}, this, changeQuickRedirect, false, 84717, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        // This only fills values that readIntentExtras left empty or "0". It falls back to the
        // "uid" and "nickname" extras.
        if (TextUtils.isEmpty(friendUid) || "0".equals(friendUid)) {
            friendUid = intent.getIntExtra("uid", 0) + "";
        }
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = intent.getStringExtra("nickname");
        }
    }

    @Override
    public void stopMediaPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //如果当前有播放,先停
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void requestTruthQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("truth.question.one");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, new Integer(code), msg}, this, changeQuickRedirect, false, 84909, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84908, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The "data" field is parsed into a LoversTruth. Its question_id is sent as a
                // string, so 42 becomes "42". imTarget must be set before this callback runs.
                LoversTruth truth = JSON.parseObject(root.getString("data"), LoversTruth.class);
                sendTruthQuestion(imTarget.getToUid(), "" + truth.question_id, truth);
            }
        }.useDependContext(true, this));
    }

    @Override
    public void onBlankTap() {

    }

    @Override
    public void closePanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (menuChildHelper != null && menuChildHelper.isShowing()) {
            menuChildHelper.hide();
        }
        updateRoomGameIcon(false);
        if (moreMenuHelper != null && moreMenuHelper.isShowing()) {
            moreMenuHelper.hide();
        }
        setMoreIcon(false);

        // The input row is made visible again only when the answer-exchange panel was actually
        // showing. Closing the other panels leaves it as it is.
        if (answerExchangeHelper != null && answerExchangeHelper.isShowing()) {
            answerExchangeHelper.hide();
            if (chatInputHelper2 != null) {
                chatInputHelper2.setInputVisible(true);
            }
        }
    }

    @Override
    public MessageSender getMessageSender() {
        return imSender;
    }

    @Override
    public IMTO getImTarget() {
        return imTarget;
    }

    public void reportTask(int event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84721, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.relation.task.report")
                .setHost(ApiConstants.Hosts.TASK_REPORT);
        // The unary plus turns event into a decimal string, so taskId 5 becomes "5".
        builder.addParam("taskId", + event + "");
        builder.addParam("friendUid", imTarget.getToUid());
        builder.addParam("v", "3.36");

        // Both outcomes are only logged. A failed report is not retried and is not shown to the
        // user.
        HttpClient.getInstance().request(builder, new ResponseCallback(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, code, msg}, this, changeQuickRedirect, false, 84914, new Class[]{JSONObject.class, int.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.v("dev", "想对方上报失败");
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84913, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.v("dev", "想对方上报成功");
            }
        }.useDependContext(true, activity));
    }

    @Override
    public void onTruthReply(String content, LoversTruth loversTruth, BaseHistory answeredHistory) {
        if (PatchProxy.proxy(new Object[]{content, loversTruth, answeredHistory}, this, changeQuickRedirect, false, 84662, new Class[]{String.class, LoversTruth.class, BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // A seq of 0 or less means there is no server-side question to answer. The content is then
        // sent as ordinary text, and no request is made.
        if (loversTruth.seq <= 0) {
            ImSender.sendText(imSender, content, new ImSendCallback(), imTarget);
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("truth.question.answer");
        builder.addParam("answer", content);
        builder.addParam("seq", "" + loversTruth.seq);
        builder.addParam("question_id", "" + loversTruth.question_id);
        builder.addParam("other_half_uid", friendUid);

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, new Integer(code), msg}, this, changeQuickRedirect, false, 84898, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {

                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84897, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                JSONObject obj = root.getJSONObject("data");
                String reply = obj.getString("content");
                // The server reply is forwarded only when it is non-empty. The answered item is
                // updated either way.
                if (!TextUtils.isEmpty(reply)) {
                    ImSender.sendText(imSender, reply, new ImSendCallback(), imTarget);
                }
                // Any exception while marking the item answered is printed and swallowed, so it
                // never escapes the response callback. The item stores the answer in its meta as
                // loversTruth.toString() and is then replaced in the adapter.
                try {
                    refreshAdapter();
                    loversTruth.setIsAnswer(1);
                    loversTruth.myAnswer = content;
                    answeredHistory.setMeta(loversTruth.toString());
                    chatAdapter.updateItem(answeredHistory);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.useDependContext(true, this));
    }

    @Override
    public void onHistoryDelete(BaseHistory history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84689, new Class[]{BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failure to delete is printed and swallowed. The list is not refreshed here.
        try {
            ImSender.deleteMessage(imSender, history, new ImSendCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQaItemSelected(QAItem qaItem) {
        if (PatchProxy.proxy(new Object[]{qaItem}, this, changeQuickRedirect, false, 84663, new Class[]{QAItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (qaItem == null) {
            return;
        }
        ImSender.sendQaItem(imSender, qaItem, new ImSendCallback(), imTarget);
    }

    public boolean isExclusiveSpace2() {
        // This is false whenever loverUserInfo is null. It is true only for exclusiveSpaceState 0.
        return loverUserInfo != null && loverUserInfo.exclusiveSpaceState == 0;
    }

    @Override
    public String getSourceTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84725, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Official and system accounts are tagged "asset". All others use the base fragment's tag.
        if (AccountUtils.isOfficialUid(friendUid) || AccountUtils.isSystemUid(friendUid)) {
            return "asset";
        } else {
            return super.getSourceTag();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84696, new Class[]{UserEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event == null) {
            return;
        }
        //忽略自身
        if (httpContextIsFinish() || getClass().getSimpleName().equals(event.getFromClass())) {
            return;
        }

        // Only changeTags updates act. They copy the current user's characterCard into the friend
        // card's aboutMe, and each object on the way must be non-null.
        if (AccountUtils.currentUser != null && loverUserInfo != null && loverUserInfo.friendCardInfo != null && event.getUpdateType() == UserUpdateType.changeTags.value.intValue()) {
            loverUserInfo.friendCardInfo.setAboutMe(AccountUtils.currentUser.characterCard);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadDoneEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84697, new Class[]{DownloadDoneEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Only downloads named "im" trigger a refresh.
        if (!TextUtils.equals("im", event.getEventName())) {
            return;
        }
        // Before the view exists, or after it is gone, there is no list to refresh.
        if (rootView == null) {
            return;
        }

        refreshAdapter();
    }
}
