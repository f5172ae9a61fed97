/*
 * Shows a scrolling list of gift and room announcements with pull-to-refresh and load-more paging,
 * plus a header card for one featured gift announcement. init builds the views and makes the first
 * request. Each response either replaces or extends the shared announcements list, depending on
 * refreshMode, then sorts it, saves the newest timestamp to preferences and hands the list to the
 * adapter. The same response feeds a ticker of member messages and, when the master config's
 * newRichRole is positive, a bubble list of newly-rich recharge notices. onRefresh and onLoadMore
 * set refreshMode before each request, and the callback reads it again when the response arrives.
 */
package me.gardavo.venus.module.lover.ui.gift;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.GlidePauseOnScrollListener;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.BadgInfo2;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.lover.NewlyRichNoticeInfo;
import me.gardavo.venus.base.model.lover.announcement.GiftAnnouncement;
import me.gardavo.venus.base.model.lover.announcement.IAnnouncement;
import me.gardavo.venus.base.model.lover.announcement.QMNoticeAnnouncement;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.BackToTopView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.ImageSpanAlignCenter;
import me.gardavo.venus.base.view.VerticalBubbleView;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.AutoScroller;
import me.gardavo.venus.module.common.helper.BadgeHelper;
import me.gardavo.venus.module.common.helper.BadgeImageCallback;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.LoverResources;
import me.gardavo.venus.module.lover.adapter.AnnouncementAdapter;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

import one.gift.AnnouncementActionActivity;

/**
 * The activity is its own click listener for the title bar's back and menu buttons and the
 * newly-rich entry, and its own listener for pull-down refresh and pull-up load-more.
 */
public class Announcement extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    /**
     * Pages are numbered from 1; a pull-down always asks for this page and resets the page counter
     * to it.
     */
    private static final int FIRST_PAGE = 1;
    private TitleBarHelper titleBarHelper;
    private PullToRefreshLayout refreshLayout;
    private PullableListView listView;
    private BackToTopView backToTopView;
    private AnnouncementAdapter announcementAdapter;
    /**
     * The same list instance is given to the adapter in initViews and again after every response,
     * so the list is mutated in place and never reassigned.
     */
    private List<IAnnouncement> announcements = new ArrayList<>();

    /**
     * Inflated once without a parent, then added to the list as its header; it holds the featured
     * gift card.
     */
    private View headerView;

    @Override
    public int getLayoutId() {
        return LoverResources.LayoutIds.activity_announcement;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * initViews must run before the request, because the response callback uses refreshLayout, the
     * adapter and the header views; only this first load asks for the loading indicator.
     */
    @Override
    public void init() {
        initViews();
        requestAnnouncements(true);
    }

    HeadWithWidgetView fromHeadView, toHeadView;
    ImageView giftImageView;
    TextView timeView, giftTextView, loveMsgView, chatroomView;
    View headerCardView;
    TextView actionTextView;

    /**
     * Looks up the header's child views and hides the card until a response with list data
     * arrives.
     */
    private void initHeaderViews() {
        headerCardView = headerView.findViewById(LoverResources.ViewIds.header_card);
        actionTextView = headerView.findViewById(LoverResources.ViewIds.action_text);
        timeView = headerView.findViewById(LoverResources.ViewIds.time_text);
        giftTextView = headerView.findViewById(LoverResources.ViewIds.gift_text);
        loveMsgView = headerView.findViewById(LoverResources.ViewIds.love_msg_text);
        fromHeadView = headerView.findViewById(LoverResources.ViewIds.from_head);
        toHeadView = headerView.findViewById(LoverResources.ViewIds.to_head);
        giftImageView = headerView.findViewById(LoverResources.ViewIds.gift_image);
        chatroomView = headerView.findViewById(LoverResources.ViewIds.chatroom_text);

        fromHeadView.setTargetClipRootView(headerCardView);
        toHeadView.setTargetClipRootView(headerCardView);

        headerCardView.setVisibility(View.GONE); // 默认隐藏，有公告数据时再显示

        // The action text opens AnnouncementActionActivity with no extras.
        actionTextView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent = new Intent(Announcement.this, AnnouncementActionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * "down" means reload from the first page and "up" means fetch the next page; the callback
     * checks this field again when the response arrives.
     */
    private String refreshMode = "down";
    /**
     * The last page loaded so far; it is reset to FIRST_PAGE on pull-down and grows only when a
     * load-more response brings data.
     */
    private int page = FIRST_PAGE;
    /**
     * The auto scroller's adapter returns this list directly, so it is cleared and refilled in
     * place and the ticker picks up new messages without being rebuilt.
     */
    private List<String> openMemberMsgs = new ArrayList<>();
    /**
     * Holds the newly-rich notices from the latest response; it is given to the bubble adapter by
     * updateNewlyRichView.
     */
    private List<NewlyRichNoticeInfo> newlyRichList = new ArrayList<>();


    /**
     * Builds the list request. For example, after pages 1 and 2 are loaded, a load-more sends
     * page=3, while a pull-down sends page=1 whatever page holds; page itself changes only in the
     * callback.
     */
    private void requestAnnouncements(boolean showLoading) {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setApi("virgift.annce.list").setMethod(AppConfig.ApiEndpoints.ANNOUNCEMENT_LIST);

        if (TextUtils.equals(refreshMode, "down")) {
            requestBuilder.addParam("page", String.valueOf(FIRST_PAGE));
        } else {
            requestBuilder.addParam("page", String.valueOf(this.page + 1));
        }


        HttpClient.getInstance()
                .request(requestBuilder, new ResponseCallback() {
                    @Override
                    public void onSuccess(final JSONObject response, Object tag) throws Exception {

                        int refreshResultType = 0; //0 异常 默认值，1 成功，5 加载更多无数据；

                        JSONObject dataObject = (JSONObject) response.get("data");

                        // love_horn is one featured gift announcement; if it is absent the parse
                        // yields null and showGiftAnnouncement leaves the header as it was.
                        GiftAnnouncement first = JSON.parseObject(dataObject.getString("love_horn"), GiftAnnouncement.class);
                        List<GiftAnnouncement> latest = JSON.parseObject(dataObject.getString("send_list"), new TypeReference<List<GiftAnnouncement>>() {
                        });

                        // Room notices are read from the response's top-level "roomDate" key, not
                        // from "data", and are parsed only when that string is non-empty.
                        List<QMNoticeAnnouncement> list = null;
                        if (!TextUtils.isEmpty(response.getString("roomDate"))) {
                            list = JSON.parseArray(response.getString("roomDate"), QMNoticeAnnouncement.class);
                        }

                        // An empty or missing message list keeps the previous messages. The auto
                        // scroller is created once, on the first response that has messages.
                        List<String> openMemberMsgs = JSON.parseArray(dataObject.getString("openMemberMsgs"), String.class);
                        if (openMemberMsgs != null && !openMemberMsgs.isEmpty()) {
                            Announcement.this.openMemberMsgs.clear();
                            Announcement.this.openMemberMsgs.addAll(openMemberMsgs);
                            if (autoScroller == null) {
                                setupAutoScroller();
                            }
                        }
                        // The newly-rich list is always cleared and refilled, so a response
                        // without this key empties it and updateNewlyRichView then shows the empty
                        // view.
                        List<NewlyRichNoticeInfo> newlyRichInfos = JSON.parseObject(dataObject.getString("newRichRechargeInfos"), new TypeReference<List<NewlyRichNoticeInfo>>() {
                        });

                        newlyRichList.clear();
                        if (newlyRichInfos != null) {
                            newlyRichList.addAll(newlyRichInfos);
                        }
                        updateNewlyRichView();

                        // Pull-down replaces the whole list with send_list items followed by room
                        // notices; the sort below decides their final order.
                        if (TextUtils.equals("down", refreshMode)) {
                            Announcement.this.page = FIRST_PAGE;
                            announcements.clear();
                            if (latest != null && !latest.isEmpty()) {
                                announcements.addAll(latest);
                            }
                            if (list != null && !list.isEmpty()) {
                                announcements.addAll(list);
                            }

                            // Called after the list is filled, because the header card is shown
                            // only when the list is non-empty.
                            showGiftAnnouncement(first);
                            refreshResultType = 1;
                        } else if (TextUtils.equals("up", refreshMode)) {

                            // Load-more reports result 5 only when both send_list and roomDate are
                            // absent; an empty send_list array still counts as success and
                            // advances the page.
                            if (latest == null && list == null) {
                                refreshResultType = 5;
                            } else {
                                refreshResultType = 1;
                                page++;
                                if (latest != null) {
                                    announcements.addAll(latest);
                                }
                                if (list != null && !list.isEmpty()) {
                                    announcements.addAll(list);
                                }
                            }
                        }

                        // The empty view shows the empty title and tip on two lines joined by a
                        // newline; otherwise the content view is shown.
                        if (announcements == null || announcements.size() == 0) {
                            showExtendView(getString(LoverResources.StringIds.announcement_empty_title) + "\n" + getString(LoverResources.StringIds.announcement_empty_tip));
                        } else {
                            showContentView();
                        }

                        if (announcements != null) {
                            // Sorting after the merge interleaves gift and room items in the order
                            // set by IAnnouncement.Comparator, and the adapter receives the sorted
                            // list.
                            Collections.sort(announcements, new IAnnouncement.Comparator());
                        }


                        // Stores the first item's timestamp when it is greater than the saved one.
                        // For example, with 100 saved and a first item at 120 the value becomes
                        // 120, while a first item at 90 leaves 100.
                        if (announcements.size() > 0 && SpUtil.getLong("announcement_timestamp", 0L) < announcements.get(0).getTimestamp()) {
                            SpUtil.putLong("announcement_timestamp", announcements.get(0).getTimestamp());
                        }

                        announcementAdapter.setData(announcements);

                        // Ends whichever gesture started the request, passing 1, 5 or the default
                        // 0 as the result type.
                        if (TextUtils.equals("down", refreshMode)) {
                            refreshLayout.refreshFinish(refreshResultType);
                        } else {
                            refreshLayout.loadFinish(refreshResultType);
                        }
                    }

                    @Override
                    public void onFail(JSONObject response, int status, String message) throws Exception {
                        // On failure the gesture is ended with result 2 and the message is
                        // toasted; the list, header and ticker keep their previous content.
                        showRefreshView(2);

                        AppCommonUtils.showToast(message);
                    }
                }
                        .useLoading(showLoading)
                        .useDependContext(true, this)
        );
    }

    /**
     * The clicked view is not used; it only routes to the VIP payment page with a page source.
     */
    private static void onPaymentClick(View view) {
        TheRouter.build("/payment/vip")
                .withString("pageSource", "公告")
                .navigation();
    }

    /**
     * Returns at once when there is no master config or newRichRole is not positive, so the bubble
     * and empty views are left untouched. Otherwise it shows the empty view for an empty list, or
     * the bubble view with the list.
     */
    private void updateNewlyRichView() {
        //新豪入口
        if (MineMasterConfigCache.getMasterConfig() == null ||
                MineMasterConfigCache.getMasterConfig().newRichRole <= 0) {
            return;
        }

        if (newlyRichList == null || newlyRichList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            bubbleView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            bubbleView.setVisibility(View.VISIBLE);

            // On first use the data is set before the adapter is attached, so the bubble view sees
            // the items as soon as it gets the adapter; later calls reuse the same adapter and
            // notify it.
            if (!bubbleView.hasAdapter()) {
                getNewlyRichAdapter().setData(newlyRichList);
                bubbleView.setAdapter(getNewlyRichAdapter());
            } else {
                getNewlyRichAdapter().setData(newlyRichList);
                getNewlyRichAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the header card from one gift announcement; a null announcement changes nothing.
     */
    private void showGiftAnnouncement(GiftAnnouncement announcement) {
        if (announcement == null) {
            return;
        }

        // The card is made visible only when the list has items; nothing here hides it again once
        // it is shown.
        if (announcements != null && !announcements.isEmpty()) {
            headerCardView.setVisibility(View.VISIBLE);
        }
        // When getAwardGuaJian finds no award the head shows just the image URL; otherwise the
        // award widget is drawn with it.
        UserAward fromAward = BaseUser.getAwardGuaJian(announcement.fromAwards);
        UserAward toAward = BaseUser.getAwardGuaJian(announcement.toAwards);

        if (fromAward == null) {
            fromHeadView.setHeadAndWidgetData(announcement.getHead_url());
        } else {
            fromHeadView.setHeadAndWidget(fromAward, announcement.getHead_url());
        }
        if (toAward == null) {
            toHeadView.setHeadAndWidgetData(announcement.getTo_head_url());
        } else {
            toHeadView.setHeadAndWidget(toAward, announcement.getTo_head_url());
        }

        // Listeners are replaced on every call and capture this announcement. A profile opens only
        // when the profile switch is 1 and the mystery flag is below 1.
        fromHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfigTable.config.getAnnceUserProfileSwitch() == 1 && announcement.fromMysteryManFlag < 1) {
                    BaseActivity.startPersonPage(Announcement.this, announcement.getUid(), announcement.getNickname());
                }
            }
        });

        toHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfigTable.config.getAnnceUserProfileSwitch() == 1 && announcement.toMysteryManFlag < 1) {
                    BaseActivity.startPersonPage(Announcement.this, announcement.getTo_uid(), announcement.getTo_nickname());
                }
            }
        });

        ImageLoader.load(giftImageView, announcement.getVg_img_url());

        // The relative time is formatted from send_time.
        timeView.setText(DateTimeUtil.formatTimeAgoSeconds(announcement.getSend_time()));

        // Each sender badge appends two spaces, and an image span covers only the first of them.
        // For example, the first badge spans [0,1) of "  " and the second spans [2,3), leaving one
        // space between badges. Each span starts with the placeholder and BadgeHelper loads the
        // real image into it through the callback.
        SpannableStringBuilder fromPendantSpan = new SpannableStringBuilder();
        List<BadgInfo2> pendantResList = announcement.getBadgesV2();
        if (pendantResList != null && !pendantResList.isEmpty()) {
            final String TEMP_TEXT_PREFIX = "  ";
            for (BadgInfo2 pendantRes : pendantResList) {
                int start = fromPendantSpan.length();
                fromPendantSpan.append(TEMP_TEXT_PREFIX);
                ImageSpanAlignCenter spanAlignCenter = new ImageSpanAlignCenter(getContext(), LoverResources.DimenResources.badge_placeholder, giftTextView);
                fromPendantSpan.setSpan(spanAlignCenter, start, fromPendantSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 请求网络图片
                BadgeHelper.getInstance().loadBadge(pendantRes.getbId(),
                        new BadgeImageCallback(spanAlignCenter, getContext()));
            }
        }

        // Builds the receiver's badges the same way, from the receiver's badge list.
        SpannableStringBuilder toPendantSpan = new SpannableStringBuilder();
        List<BadgInfo2> pendantResList2 = announcement.getToBadgesV2();
        if (pendantResList2 != null && !pendantResList2.isEmpty()) {
            final String TEMP_TEXT_PREFIX = "  ";
            for (BadgInfo2 pendantRes : pendantResList2) {
                int start = toPendantSpan.length();

                toPendantSpan.append(TEMP_TEXT_PREFIX);
                ImageSpanAlignCenter spanAlignCenter = new ImageSpanAlignCenter(getContext(), LoverResources.DimenResources.badge_placeholder, giftTextView);
                toPendantSpan.setSpan(spanAlignCenter, start, toPendantSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 请求网络图片
                BadgeHelper.getInstance().loadBadge(pendantRes.getbId(),
                        new BadgeImageCallback(spanAlignCenter, getContext()));
            }
        }

        // A noble level above 0 picks the color through NobleColorUtil with the default nickname
        // color as fallback; otherwise the default is used. prefixColor is reused for the receiver
        // below.
        int prefixColor = 0;
        if (announcement.getNobleLevel() > 0) {
            prefixColor = ContextCompat.getColor(getContext(), NobleColorUtil.getColorRes(announcement.getNobleLevel(), LoverResources.ColorResources.nickname_default));
        } else {
            prefixColor = ContextCompat.getColor(getContext(), LoverResources.ColorResources.nickname_default);
        }

        SpannableStringBuilder nickNameBuilder = new SpannableStringBuilder(announcement.getNickname());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(prefixColor);
        nickNameBuilder.setSpan(colorSpan, 0, nickNameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (announcement.getToNobleLevel() > 0) {
            prefixColor = ContextCompat.getColor(getContext(), NobleColorUtil.getColorRes(announcement.getToNobleLevel(), LoverResources.ColorResources.nickname_default));
        } else {
            prefixColor = ContextCompat.getColor(getContext(), LoverResources.ColorResources.nickname_default);
        }
        SpannableStringBuilder toNickNameBuilder = new SpannableStringBuilder(announcement.getTo_nickname());
        ForegroundColorSpan toColorSpan = new ForegroundColorSpan(prefixColor);
        toNickNameBuilder.setSpan(toColorSpan, 0, toNickNameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text reads: colored sender name, sender badges, the "send to" text, colored receiver
        // name, receiver badges, then the series-gift text when getSeries() is 1 or the plain gift
        // text otherwise.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(nickNameBuilder)
                .append(fromPendantSpan)
                .append(getString(LoverResources.StringIds.announcement_send_to))
                .append(toNickNameBuilder)
                .append(toPendantSpan)
                .append(getString(announcement.getSeries() == 1 ? LoverResources.StringIds.announcement_series_gift : LoverResources.StringIds.announcement_gift))
        ;

        // The gift name and amount are joined with "x" and colored as one span; for example a gift
        // named Rose with amount 3 shows Rosex3.
        SpannableString vgName = new SpannableString(announcement.getVg_name() + "x" + announcement.getGift_amt());
        vgName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, LoverResources.ColorResources.gift_name)), 0, vgName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        builder.append(vgName);

        giftTextView.setText(builder);
        // The love message is cut to one line with a trailing ellipsis.
        loveMsgView.setText(announcement.getLove_msg());
        loveMsgView.setMaxLines(1);
        loveMsgView.setEllipsize(TextUtils.TruncateAt.END);

        // The room link is shown only when room info exists and the room display config is 1. The
        // info is kept in the view's tag so the click handler reads it from the view and enters
        // that room.
        if (announcement.getChatroom_info() != null && ConfigTable.config.getApp_chatroom_show() == 1) {
            chatroomView.setVisibility(View.VISIBLE);
            chatroomView.setTag(announcement.getChatroom_info());
            chatroomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftAnnouncement.Chatroom_info roomInfo = (GiftAnnouncement.Chatroom_info) v.getTag();
                    if (roomInfo == null) {
                        return;
                    }
                    enterRoom(roomInfo);
                }
            });
        } else {
            chatroomView.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the first response with member messages, which is why onResume and onPause check
     * it.
     */
    AutoScroller<String> autoScroller;

    /**
     * Rotates through openMemberMsgs on the root view every 1500 ms; getData returns the live
     * field, so later refills appear without a new scroller.
     */
    private void setupAutoScroller() {
        autoScroller = new AutoScroller<>(getRootView());
        autoScroller.setIntervalMillis(1500L);
        autoScroller.setNoticeAdapter(new AutoScroller.BaseNoticeAdapter<String>() {

            @Override
            public List<String> getData() {
                return openMemberMsgs;
            }

            @Override
            public int getLayoutId() {
                return LoverResources.LayoutIds.item_open_member_notice;
            }

            @Override
            public void actionViewAndData(View contentView, List<String> data, int pos) {
                // Each message is built with buildFaceTextOnly, and LinkMovementMethod lets any
                // clickable spans in it respond to taps.
                TextView textView = (TextView) contentView.findViewById(LoverResources.ViewIds.notice_text);

                String dataText = data.get(pos);
                textView.setText(AppCommonUtils.buildFaceTextOnly(Announcement.this.getContext(), dataText, false));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    @Override
    public String getRelationPath() {
        return "notice";
    }

    /**
     * Ends the active gesture with the given result; a refreshMode other than "down" or "up" ends
     * nothing.
     */
    private void showRefreshView(int resultType) {
        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(resultType);
        } else if (TextUtils.equals("up", refreshMode)) {
            refreshLayout.loadFinish(resultType);
        }
    }

    View guideView, newlyRichEntry;
    View newlyRichTipView;
    View emptyView;
    VerticalBubbleView bubbleView;
    /**
     * Created lazily by getNewlyRichAdapter so the bubble view and later notifications all use the
     * same instance.
     */
    private VerticalBubbleView.BubbleAdapter<NewlyRichNoticeInfo> newlyRichAdapter;

    private VerticalBubbleView.BubbleAdapter<NewlyRichNoticeInfo> getNewlyRichAdapter() {

        if (newlyRichAdapter == null) {
            newlyRichAdapter = new NewlyRichAdapter();
        }
        return newlyRichAdapter;
    }

    /**
     * Binds each newly-rich notice into a bubble item inflated for bubbleView.
     */
    public class NewlyRichAdapter extends VerticalBubbleView.BubbleAdapter<NewlyRichNoticeInfo> {

        private NewlyRichAdapter() {
        }

        /**
         * Inflating with bubbleView as parent but not attaching gives the item layout params of
         * the parent's type, which bindItem then changes.
         */
        public View getView() {
            return LayoutInflater.from(Announcement.this.getContext()).inflate(LoverResources.LayoutIds.item_newly_rich_bubble, bubbleView, false);
        }

        @Override
        public void onBindView(NewlyRichNoticeInfo data, View rootView, int pos) {
            bindItem(data, rootView, pos);
        }

        public void bindItem(NewlyRichNoticeInfo data, View rootView, int pos) {
            if (data == null || rootView == null) {
                return;
            }
            // The item's existing layout params are changed in place to full width; they are not
            // set again.
            ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
            rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            ImageView headView = rootView.findViewById(LoverResources.ViewIds.newly_rich_head);
            TextView nicknameView = rootView.findViewById(LoverResources.ViewIds.newly_rich_nickname);
            TextView toNewlyRichView = rootView.findViewById(LoverResources.ViewIds.newly_rich_type);
            TextView timeTipView = rootView.findViewById(LoverResources.ViewIds.newly_rich_time);

            // The head image is forced to a 24 dp square before loading, with the head placeholder
            // shown until it loads.
            ViewGroup.LayoutParams params = headView.getLayoutParams();
            params.width = DensityUtil.dp2px(24.0F);
            params.height = DensityUtil.dp2px(24.0F);
            headView.setLayoutParams(params);

            ImageLoader.loadWithPlaceholder(headView, data.headimgurl, LoverResources.DimenResources.head_placeholder);
            nicknameView.setText(data.nickname);

            // Type 1 gets its own label; every other type uses the default label.
            if (data.type == 1) {
                toNewlyRichView.setText(getString(LoverResources.StringIds.newly_rich_type_one));
            } else {
                toNewlyRichView.setText(getString(LoverResources.StringIds.newly_rich_type_default));
            }

            // The difference is in milliseconds: under 60000 shows the just-now text, otherwise
            // whole minutes. For example, 150000 ms gives 2 minutes ago.
            long timeDiff = ConfigTable.config.getCurrentServerTimeStamp() - data.rechargeTime;
            if (timeDiff < 60 * 1000) {
                timeTipView.setText("刚刚");
            } else {
                timeTipView.setText((timeDiff / (60 * 1000)) + "分钟前");
            }

            // The notice is stored in the nickname's tag so the single shared listener below can
            // serve every item.
            nicknameView.setTag(data);
            nicknameView.setOnClickListener(onItemClickListener);
        }

        /**
         * Only a NewlyRichNoticeInfo tag leads to navigation, opening the user info page with that
         * notice's uid and nickname.
         */
        View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();

                if (object instanceof NewlyRichNoticeInfo) {
                    TheRouter.build("/user/info")
                            .withInt("uid", ((NewlyRichNoticeInfo) object).uid)
                            .withString("nickname", ((NewlyRichNoticeInfo) object).nickname)
                            .navigation();
                }
            }
        };

    }

    /**
     * The room helper is created on first use with the value 4 and reused after that; voice
     * matching is marked stopped before the room is entered without a callback.
     */
    private void enterRoom(GiftAnnouncement.Chatroom_info roomInfo) {
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper(Announcement.this, 4);
        }
        roomIntoHelper.setVoiceMatchStopped(true);
        roomIntoHelper.enterRoomNoCallback(roomInfo.room_id, roomInfo.room_type);
    }

    /**
     * Each time the screen resumes, the announcement red point is marked read and the ticker
     * resumes if it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        RedPointDao.getInstance().markRead("ANNOUNCEMENT");

        if (autoScroller != null) {
            autoScroller.resume();
        }
    }

    /**
     * Pauses the ticker while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (autoScroller != null) {
            autoScroller.pause();
        }
    }

    RoomIntoHelper roomIntoHelper;

    /**
     * Sets up the title bar, refresh layout and list, then the header. Header views are looked up
     * before the header is added to the list, and the adapter is set last with the shared list.
     */
    private void initViews() {
        titleBarHelper = new TitleBarHelper(findViewById(LoverResources.ViewIds.title_bar));
        titleBarHelper.setTitle(LoverResources.StringIds.announcement_title);
        titleBarHelper.setBackgroundColor(LoverResources.DimenResources.title_bar_background);
        titleBarHelper.setBackListener(this);
        titleBarHelper.setMenuListener(this);
        // The bar's back and menu buttons carry the ids that onClick tells them apart by.
        titleBarHelper.backIcon.setId(LoverResources.ViewIds.title_back);
        titleBarHelper.rightImage.setId(LoverResources.ViewIds.title_menu);
        refreshLayout = findViewById(LoverResources.ViewIds.refresh_layout);
        refreshLayout.setRefreshListener(this);
        listView = findViewById(LoverResources.ViewIds.list_view);
        backToTopView = findViewById(LoverResources.ViewIds.back_to_top);
        // The back-to-top view is tied to the list with position 0.
        backToTopView.setListViewToTop(listView, 0);

        listView.addExtOnScrollListener(new GlidePauseOnScrollListener(this, false, false));


        // The header is inflated only if it does not exist yet, with no parent.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(LoverResources.LayoutIds.header_announcement, null);
        }

        initHeaderViews();

        listView.addHeaderView(headerView);

        guideView = findViewById(LoverResources.ViewIds.guide_view);
        newlyRichTipView = findViewById(LoverResources.ViewIds.newly_rich_tip);
        newlyRichEntry = findViewById(LoverResources.ViewIds.newly_rich_entry);
        emptyView = findViewById(LoverResources.ViewIds.newly_rich_empty);
        bubbleView = findViewById(LoverResources.ViewIds.bubble_view);

        // When the config has a positive newRichRole, the newly-rich tip is shown and its entry is
        // handled by onClick; otherwise the guide view is shown and opens the payment page.
        if (MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().newRichRole > 0) {
            newlyRichTipView.setVisibility(View.VISIBLE);
            guideView.setVisibility(View.GONE);
            newlyRichEntry.setOnClickListener(this);
        } else {
            newlyRichTipView.setVisibility(View.GONE);
            guideView.setVisibility(View.VISIBLE);
            guideView.setOnClickListener(v -> {
                onPaymentClick(v);
            });
        }

        announcementAdapter = new AnnouncementAdapter(this);
        announcementAdapter.setData(announcements);
        listView.setAdapter(announcementAdapter);
    }

    /**
     * Tells apart the title back button, title menu and newly-rich entry by the ids set in
     * initViews; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == LoverResources.ViewIds.title_back) {
            ActivityManager2.ActivityStack.finish(this);
        } else if (id == LoverResources.ViewIds.title_menu) {
            // Opens the helper page with the announcement report type id.
            TheRouter.build("/lover/helper")
                    .withInt("INTENT_HELPER_TYPE", ReportType.MediaBottomSheet.announcement.id)
                    .navigation();
        } else if (id == LoverResources.ViewIds.newly_rich_entry) {
            // Opens the main screen on the message tab's newly-rich sub-tab, naming this page as
            // the source.
            TheRouter.build("/common/main")
                    .withString("tab1", "message")
                    .withString("tab2", "newlyRich")
                    .withString("source", "新豪公告")
                    .navigation();
        }
    }

    /**
     * refreshMode is set before the request so that both the request and its callback treat it as
     * a full reload.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "down";
        requestAnnouncements(false);
    }

    /**
     * Switches to "up" so that the request asks for page + 1 and the callback appends the results.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "up";
        requestAnnouncements(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2002 goes to PermissionRequestHelper, and the superclass still receives every
        // result.
        if (2002 == requestCode) {
            PermissionRequestHelper.getInstance().handlePermissionResult(this, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
