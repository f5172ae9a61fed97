/*
 * Shows a group's message history around one starting message id and lets the user page outward in
 * both directions. Each request goes through the presenter cast to LuckBagContract.View2, and the
 * loaded batches come back through showLuckBagHistory. That callback merges each batch into a list
 * shared with GroupHistoryAdapter and tracks the lowest and highest ids loaded so far. Per-row
 * redraws run through HistoryHandler and refreshItem, and gift taps are routed back to the
 * presenter.
 */
package one.groupcategory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.chat.contract.LuckBagContract;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.GlidePauseOnScrollListener;
import me.gardavo.venus.base.model.chat.GroupGift;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.chat.QAItem;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.module.BasePresenter;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LuckBagResultDialog;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.GroupHistoryAdapter;
import me.venus.module.chat.helper.UserInfoClickHelper;
import me.gardavo.venus.module.chat.presenter.GroupHistoryPresenter;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

/**
 * The activity is both the screen and the listener for the adapter's chat actions, and most of
 * those actions are empty here.
 */
public class GroupHistoryActivity extends BaseMVPActivity implements LuckBagContract.Presenter,ChatActionListener{

    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    TitleBarHelper titleBar;
    GroupHistoryAdapter adapter;
    /**
     * The adapter holds this same list, so changes made here show up after notifyDataSetChanged.
     * "up" batches are appended and all other batches are prepended.
     */
    List<GroupMsgHistory> messages=new LinkedList<GroupMsgHistory>();
    UserInfoClickHelper userInfoClickHelper ;
    MediaPlayBBSHelper mediaPlayHelper ;
    boolean isFleet=false;

    /**
     * The adapter gets this handler and can post what == 1 messages with a row index to redraw one
     * row.
     */
    private  Handler handler=new HistoryHandler(this);
    /**
     * The window of message ids loaded so far. readIntentExtras sets both bounds to startMsgId,
     * and showLuckBagHistory widens them; they anchor the next page request in each direction.
     */
    int maxMsgId;
    int minMsgId;
    int startMsgId;

    String groupId ;
    GroupBaseInfo groupInfo ;

    @Override
    public void init() {
        refreshLayout=(PullToRefreshLayout) findViewById(ChatResources.ChatIds.REFRESH_LAYOUT);
        listView=(PullableListView) findViewById(ChatResources.ChatIds.LIST_VIEW);

        // Must run before the cache lookup and adapter construction, because both need groupId and
        // the id bounds.
        readIntentExtras() ;
        groupInfo= (GroupBaseInfo) WeApplicationContext.getInstance().dataCache.get(GroupBaseInfo.createMapKey(groupId));
        if(groupInfo!=null){
            String title= groupInfo.groupName;
        }
        titleBar=new TitleBarHelper(findViewById(ChatResources.ChatIds.TITLE_BAR));
        titleBar.setTitle("搜索聊天记录");
        titleBar.setBackClickListener(v->onBackClick(v));

        mediaPlayHelper=new MediaPlayBBSHelper(this);


        // Pull-to-refresh asks for "down" from the lowest loaded id, and load-more asks for "up"
        // from the highest loaded id.
        refreshLayout.setRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                ((LuckBagContract.View2) presenter).showSendResult(groupId,minMsgId,0,"down",false) ;
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                ((LuckBagContract.View2) presenter).showSendResult(groupId,maxMsgId,0,"up",false) ;
            }
        });
        adapter=new GroupHistoryAdapter(this,messages,this,mediaPlayHelper,handler,groupId);
        // Uses the same chat type value that getChatType reports.
        adapter.setChatType(3);
        adapter.isFleet=isFleet;
        adapter.setOnGiftClickListener(v->onGiftClick(v));

        // When a sender's nickname, avatar, VIP state or tag changes, only that sender's visible
        // rows are redrawn.
        userInfoClickHelper=new UserInfoClickHelper((userInfo, changeNick, changeAvatar,
                                                     changeVip, changeTag) -> {
            refreshItemsOfUser(userInfo, changeNick, changeAvatar, changeVip, changeTag);
        });

        adapter.setUserInfoClickHelper(userInfoClickHelper);

        listView.addExtOnScrollListener(new GlidePauseOnScrollListener(this, false, false));
        listView.setAdapter(adapter);


        // The first page is requested "up" from startMsgId; it is the only request that passes
        // true as the last argument.
        loadHistory() ;
    }

    private void loadHistory(){
        ((LuckBagContract.View2) presenter).showSendResult(groupId,startMsgId,0,"up",true) ;
    }

    @Override
    public int getChatType(){
        return 3 ;
    }

    /**
     * A non-zero errorCode only shows the message as a toast. On success, result.giftList is cast
     * to Serializable, so its runtime list type must implement it.
     */
    @Override
    public void onSendResult(int errorCode, String message, LuckBagSendResult result) {
        if(errorCode!=0){
            AppCommonUtils.showToast(message);
            return;
        }
        LuckBagResultDialog resultDialog=new LuckBagResultDialog();
        Bundle bundle=new Bundle();
        bundle.putString("title","送出"+result.luckBagName);
        bundle.putSerializable("giftList",(Serializable)result.giftList);
        resultDialog.setArguments(bundle);
        resultDialog.show(getSupportFragmentManager(), LuckBagResultDialog.class.getSimpleName());

    }

    @Override
    public void releaseResources() {
        if(mediaPlayHelper!=null){
            mediaPlayHelper.release();
        }
    }

    @Override
    public void showLuckBagHistory(List<GroupMsgHistory> histories,String from){
        if(histories!=null){
            for (GroupMsgHistory history:histories){
                if(history.getId()<minMsgId){
                    minMsgId=history.getId();
                }
                if(history.getId()>maxMsgId){
                    maxMsgId=history.getId();
                }
            }
        }
        RefreshHelper.applyRefresh(refreshLayout,histories,from);
        // For "up", the selection lands on the first appended row, because it sits at the old list
        // size. For a prepend, it lands on the row that was on top before: with 10 rows prepended,
        // index 10 is the former first row.
        int index=0;
        if(TextUtils.equals(from,"up")){
            index=messages.size();
            if(histories!=null){
                messages.addAll(histories);
            }
        }else{
            index=histories==null?0:histories.size();
            if(histories!=null){
                messages.addAll(0,histories);
            }
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(index);
    }

    private void onBackClick(View v) {
        onBack();
    }

    private void onGiftClick(View sender){
        // The gift must be stored under TAG_GIFT. Luck bags go to onLuckBagReceived, gift type 4
        // goes to onLuckBagLoaded, and other gifts do nothing.
        if(sender.getId()==ChatResources.ChatIds.ITEM_GIFT){
            GroupGift giftOrLuckBag=(GroupGift)sender.getTag(ChatResources.ChatIds.TAG_GIFT);
            if(giftOrLuckBag.isLuckBag()){
                ((LuckBagContract.View2) presenter).onLuckBagReceived(this,giftOrLuckBag.getExtId(),giftOrLuckBag.getGiftType());

            }else if(giftOrLuckBag.getGiftType()==4){
                ((LuckBagContract.View2) presenter).onLuckBagLoaded(this,giftOrLuckBag.getExtId());
            }
        }
    }


    /**
     * These chat-action callbacks have empty bodies, so URL taps, truth replies, QA picks, user
     * taps and history click or delete do nothing on this screen.
     */
    @Override
    public void onUrlClick(String url) {

    }

    @Override
    public void onTruthReply(String truthTip, LoversTruth truthItem, BaseHistory retain) {

    }

    @Override
    public void onQaItemSelected(QAItem qaItem) {

    }

    public void onTextAction(String text) {

    }

    @Override
    public void onUserClick(String uid) {

    }

    @Override
    public void onHistoryClick(BaseHistory bean) {

    }

    @Override
    public void onHistoryDelete(BaseHistory bean) {

    }

    /**
     * Returns a constant true, whatever the screen's state.
     */
    @Override
    public boolean isEditing() {
        return true;
    }

    /**
     * Without an intent, groupId stays null and all three ids stay 0. Without an "id" extra, they
     * start at 1.
     */
    private void readIntentExtras() {
        Intent intent = getIntent() ;
        if (intent == null) {
            return;
        }
        groupId = intent.getStringExtra("groupId");
        startMsgId =intent.getIntExtra("id",1) ;
        maxMsgId=startMsgId;
        minMsgId=startMsgId;
        isFleet=intent.getBooleanExtra("isFleet",false) ;
    }

    /**
     * List positions include header rows, so subtracting the header count turns them into adapter
     * indexes. Only a visible row is rebound: getView reuses its existing child view, and
     * off-screen rows get fresh data when they scroll into view. Any exception is printed and
     * swallowed.
     */
    public void refreshItem (int itemIndex) {
        try {
            int visibleStart = listView.getFirstVisiblePosition()
                    - listView.getHeaderViewsCount(); // 获取可见区域内的起始下标
            int visibleEnd = listView.getLastVisiblePosition()
                    - listView.getHeaderViewsCount(); // 可见区域的结束下标

            // 只重绘处在可见区域内的那一项
            for (int idx = visibleStart; idx <= visibleEnd; idx++) {
                if (idx == itemIndex) {
                    adapter.getView(idx, listView.getChildAt(idx - visibleStart),
                            listView);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshItemsOfUser(MessageUserInfo sender, boolean changeNick, boolean changeAvatar,
                                    boolean changeVip, boolean changeTag) {
        // Nothing happens unless the sender has a non-empty friendUid and at least one of the
        // change flags is set.
        if (adapter != null && sender != null && !TextUtils.isEmpty(sender.friendUid)) {
            if (changeNick || changeAvatar || changeVip || changeTag) {

                int startIdx = listView.getFirstVisiblePosition()
                        - listView.getHeaderViewsCount(); // 获取可见区域内的起始下标
                int endIdx = listView.getLastVisiblePosition()
                        - listView.getHeaderViewsCount(); // 可见区域的结束下标

                for (int idx = startIdx; idx <= endIdx; idx++) {
                    GroupMsgHistory history = adapter.getItem(idx);
                    // A row belongs to the sender when its friend JID equals the sender's
                    // friendUid.
                    if (history != null && TextUtils.equals(history.getFriendJid(), sender.friendUid)) {
                        refreshItem(idx);
                    }
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to the public newPresenter so the presenter type can be swapped in a subclass.
        return newPresenter();
    }

    public LuckBagContract.View2 newPresenter() {
        return new GroupHistoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.GROUP_HISTORY;
    }

    /**
     * Static, and holds only a weak reference, so messages still waiting in the queue do not keep
     * a destroyed activity in memory.
     */
    public static class HistoryHandler extends Handler {
        WeakReference<GroupHistoryActivity> activityRef;

        public HistoryHandler(GroupHistoryActivity activity){
            activityRef=new WeakReference<GroupHistoryActivity>(activity);
        }
        @Override
        public void dispatchMessage(Message msg) {
            // Drops the message when the activity has been collected or is finishing, when what is
            // not 1, or when the adapter is not yet built.
            if (activityRef.get() == null || activityRef.get().isFinishing() || msg.what != 1
                    || activityRef.get().adapter == null) {
                return;
            }
            // msg.obj must be a boxed Integer adapter index, or the cast throws.
            int idx = (Integer) msg.obj;
            activityRef.get().refreshItem(idx);
        }
    }
}
