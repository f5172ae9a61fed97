/*
 * Screen where the user picks messages from one friend's stored chat history and submits them as a
 * complaint. init reads the friend and complaint type from the intent and starts an asynchronous
 * load of the newest page. The load callback stores the list and builds the adapter. When the list
 * auto-refreshes at its top, older messages before the oldest loaded id are prepended. Tapping the
 * title-bar text sends the selected ids to the "message.complaint" API, then opens ComplainFinish
 * and closes this screen. Every load subscription goes into disposables, and all of them are
 * disposed in onDestroy.
 */
package me.gardavo.venus.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * 投诉聊天记录
 **/
public class ChatRecordReport extends BaseActivity {
    private TitleBarHelper titleBar;
    private AutoRefreshListView listView;
    private WELoversUserInfo friendInfo;
    /**
     * Sent as the "type" request parameter; stays 0 when the extra is absent.
     */
    private int complainType;
    private BlacklistChatAdapter adapter;

    /**
     * Cleared by prependMessages once an older-page load returns nothing or fails; after that,
     * auto-refresh only resets the selection.
     */
    private boolean hasMore = true;
    /**
     * Null until the first load returns, then shared with the adapter; older pages are inserted
     * into this same list so the adapter sees them.
     */
    private List<MsgHistory> messages;
    /**
     * Used only as the cap on selected messages in submitComplaint, so 31 selections are rejected
     * and 30 are sent.
     */
    private int pageSize = 30;
    /**
     * Every DAO subscription is added here so onDestroy can dispose any that are still running.
     */
    private List<io.reactivex.disposables.Disposable> disposables = new ArrayList<>();

    /**
     * With no intent, friendInfo stays null, which later skips loading and adapter creation;
     * complainType stays 0.
     */
    private void readArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        friendInfo = (WELoversUserInfo) intent.getSerializableExtra("friendinfo");
        complainType = intent.getIntExtra("complain_type", 0);
    }

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.activityChatRecordReport;
    }

    @Override
    public void init() {
        readArguments();
        initView();
    }

    /**
     * Posting the scroll to the list's queue lets it run after the new adapter is laid out; it
     * targets the last row, the newest message, or row 0 when there is no adapter.
     */
    private void scrollListDelayed(long delay, final boolean smooth) {
        listView.clearFocus();
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView != null) {
                    if (smooth) {
                        listView.smoothScrollToPosition(adapter != null ? (adapter.getCount() - 1) : 0);
                    } else {
                        listView.setSelection(adapter != null ? (adapter.getCount() - 1) : 0);
                    }
                }
            }
        }, delay);
    }

    /**
     * Reached only from historyCallback, which is only registered when friendInfo is set; the
     * scroll runs even if no adapter was made.
     */
    private void setupAdapter() {
        if (friendInfo != null) {
            // The friend's profile is converted to MessageUserInfo so the adapter can draw the
            // other side's rows.
            adapter = new BlacklistChatAdapter(this, messages, null, null, null, new MessageUserInfo().fromWELoversUserInfo(friendInfo));
            adapter.setShowTime(true);
            listView.setAdapter(adapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
        scrollListDelayed(0, true);
    }

    private void initView() {
        titleBar = new TitleBarHelper(findViewById(ChatResources.ChatIds.chatRecordReportTitleBar));
        // The title bar's text view acts as the submit button: it gets the submit label here and
        // calls submitComplaint when tapped.
        titleBar.titleView.setText(ChatResources.ChatStrings.chatRecordReportSubmit);
        titleBar.setTitle(ChatResources.ChatStrings.complainTitle);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finish(ChatRecordReport.this);
            }
        });
        titleBar.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitComplaint();
            }
        });

        listView = (AutoRefreshListView) findViewById(ChatResources.ChatIds.chatRecordReportList);
        // This loads the newest page. Its callback creates the adapter, so selecting and paging
        // only work after it returns. Without friendInfo nothing is loaded and no adapter is made.
        if (friendInfo != null) {
            io.reactivex.disposables.Disposable disposable = MsgActionDao.getInstance().loadLatest(String.valueOf(friendInfo.getUid()), AppConfig.MESSAGE_PAGE_SIZE, historyCallback);
            disposables.add(disposable);
        }

        // An 80dp top padding with clipping off lets rows scroll through the padded area instead
        // of being cut at it.
        int padding = AppCommonUtils.dpToPx(this, 80);
        listView.setPadding(0, padding, 0, 0);
        listView.setClipToPadding(false);
        listView.setAutoRefreshListener(new AutoRefreshListView.OnAutoRefreshListener() {
            @Override
            public void onAutoRefresh() {
                // Index 0 holds the oldest loaded message, because older pages are always inserted
                // at the front.
                int oldDelMsgId = 0;
                if (messages != null && messages.size() > 0) {
                    MsgHistory msgHistory = messages.get(0);
                    oldDelMsgId = msgHistory.getId();
                }

                // Stops when the list is missing, its first id is not positive (an empty list
                // leaves it 0), or no older pages remain; it then only refreshes and jumps to the
                // top.
                if (messages == null || oldDelMsgId <= 0 || !hasMore) {
                    if (hasMore && adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (listView != null) {
                        listView.setSelection(0);
                    }
                    return;
                }
                // Loads the page before the oldest id; failure is passed on as null, so
                // prependMessages clears hasMore.
                io.reactivex.disposables.Disposable disposable = MsgActionDao.getInstance().loadOlder(friendInfo.getUid() + "", oldDelMsgId, new MsgActionDao.DataCallback() {
                    public void onLoaded(List<MsgHistory> msgHistories) {
                        prependMessages(messages, msgHistories, 0);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        prependMessages(messages, null, 0);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onLoaded((List) o);
                    }
                });
                disposables.add(disposable);
            }
        });

    }

    /**
     * Rejects an empty or missing selection and more than pageSize selected ids; otherwise, for
     * example, five ids are joined with commas into msgIds.
     */
    private void submitComplaint() {
        List<String> selectMsgIds = adapter != null ? adapter.selectedMessages : null;
        if (selectMsgIds == null || selectMsgIds.isEmpty()) {
            AppCommonUtils.showToastRes(ChatResources.ChatStrings.complainNoMessageSelected);
            return;
        }
        // Reached only after the check above, so adapter is non-null here.
        if (adapter.selectedMessages.size() > pageSize) {
            AppCommonUtils.showToastRes(ChatResources.ChatStrings.complainTooManyMessages);
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setApi("message.complaint");
        request.addParam("uid", UserSessionHelper.uid + "")
                .addParam("to_uid", friendInfo.getUid() + "")
                .addParam("msgIds", AppCommonUtils.joinWithComma(adapter.selectedMessages))
                .addParam("type", (complainType) + "");


        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject obj, Object response) throws Exception {
                Intent intent = new Intent(ChatRecordReport.this, ComplainFinish.class);
                ChatRecordReport.this.startActivity(intent);
                // This screen finishes itself, so going back from ComplainFinish does not return
                // to the selection list.
                ActivityStack.finish(ChatRecordReport.this);
            }

            @Override
            public void onFail(JSONObject obj, int errNo, String err) throws Exception {
                AppCommonUtils.showToast(err);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    /**
     * Raw callback whose onSuccess casts the result to a List and forwards it to onLoaded; on
     * error an empty list is used so the adapter is still built.
     */
    private MsgActionDao.DataCallback<List<MsgHistory>> historyCallback = new MsgActionDao.DataCallback() {
        public void onLoaded(List<MsgHistory> msgHistories) {
            messages = msgHistories;
            setupAdapter();
        }

        @Override
        public void onError(Throwable throwable) {
            messages = new ArrayList<>();
            setupAdapter();
        }

        @Override
        public void onSuccess(Object o) {
            onLoaded((List) o);
        }
    };

    /**
     * Inserts news in place at the front of olds and selects row news.size(). For example, 30
     * older messages give selection 30, the row that was at the top before. With no news, hasMore
     * becomes false and the selection goes to delPosition.
     */
    private void prependMessages(List<MsgHistory> olds, List<MsgHistory> news, int delPosition) {
        int deltaPosition = delPosition;
        if (news != null && news.size() > 0) {
            deltaPosition = news.size();
            olds.addAll(0, news);
        } else {
            hasMore = false;
        }

        // hasMore still true here means messages were inserted, so only then is the adapter
        // refreshed.
        if (hasMore && adapter != null ) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.setSelection(deltaPosition);
        }

    }

    /**
     * Disposes and removes every pending subscription, so no load callback touches the adapter or
     * list after the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (!disposables.isEmpty()) {
            Iterator<io.reactivex.disposables.Disposable> disposableIterator = disposables.iterator();
            while (disposableIterator.hasNext()) {
                io.reactivex.disposables.Disposable d = disposableIterator.next();
                if (!d.isDisposed()) {
                    d.dispose();
                }
                disposableIterator.remove();
            }
        }
        super.onDestroy();
    }
}
