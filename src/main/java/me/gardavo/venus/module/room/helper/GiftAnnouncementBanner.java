/*
 * Shows gift announcements fetched from the server as a banner that slides across the screen, one
 * announcement per slide, using two layouts (front and back) that take turns. fetchAnnouncements
 * queues only announcements newer than the last one queued and starts the animator if it is not
 * already running. Each slide's start takes the head of the queue and fills whichever layout is
 * sliding in. Each slide's end swaps the two layouts and, if the queue still has items, schedules
 * the next slide after a pause. A click on any part of the banner uses the gift taken by the
 * latest slide to open a user page or enter a room.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.announcement.GiftAnnouncement;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.room.RoomResources;

public class GiftAnnouncementBanner {

    /**
     * Pause before each chained slide; the first slide after a fetch starts with no delay.
     */
    private static final long START_DELAY_MS = 3000L;

    BaseActivity activity;
    View rootView;

    TextView frontFromName;
    TextView frontDesc;
    TextView frontToName;
    TextView frontGive;
    ImageView frontFromAvatar;
    ImageView frontToAvatar;

    TextView backFromName;
    TextView backToName;
    TextView backDesc;
    TextView backGive;
    ImageView backFromAvatar;
    ImageView backToAvatar;

    View frontRoot;
    View backRoot;

    /**
     * Layout that slides in during the next run of the animator; it is always one of frontRoot or
     * backRoot, and the other one is held in nextView.
     */
    View currentView;
    View nextView;

    /**
     * Send time of the newest announcement queued so far. It starts at 0, so on the first fetch
     * every announcement with a positive send time passes the filter.
     */
    long lastSendTime;
    /**
     * FIFO queue: fetches append at the tail and each slide start removes the head.
     */
    LinkedList<GiftAnnouncement> pendingQueue = new LinkedList<>();
    boolean isIdle;

    ValueAnimator animator;
    /**
     * Gift whose data the shown layout holds; onItemClick reads it to decide where a click leads.
     */
    GiftAnnouncement currentGift;
    RoomIntoHelper roomIntoHelper;

    /** OnClickListener 事件监听 */
    View.OnClickListener clickListener;

    /**
     * 构造函数
     *
     * @param activity 宿主页面
     * @param rootView 宿主页面根视图
     */
    public GiftAnnouncementBanner(BaseActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        initViews();
    }

    /**
     * 初始化各个 View
     */
    private void initViews() {
        clickListener = this::onItemClick;

        /** 匹配两个主要布局ID */
        frontRoot = rootView.findViewById(RoomResources.ViewIds.layoutAnnounceFront);
        backRoot = rootView.findViewById(RoomResources.ViewIds.layoutAnnounceBack);

        /** 匹配昵称及描述 View ID */
        frontFromName = rootView.findViewById(RoomResources.ViewIds.tvFromNameFront);
        backFromName = rootView.findViewById(RoomResources.ViewIds.tvFromNameBack);
        frontToName = rootView.findViewById(RoomResources.ViewIds.tvToNameFront);
        backToName = rootView.findViewById(RoomResources.ViewIds.tvToNameBack);
        frontDesc = rootView.findViewById(RoomResources.ViewIds.tvDescFront);
        backDesc = rootView.findViewById(RoomResources.ViewIds.tvDescBack);

        /** 匹配两个主要布局头像的 ID */
        frontFromAvatar = rootView.findViewById(RoomResources.ViewIds.ivFromAvatarFront);
        backFromAvatar = rootView.findViewById(RoomResources.ViewIds.ivFromAvatarBack);
        frontToAvatar = rootView.findViewById(RoomResources.ViewIds.ivToAvatarFront);
        backToAvatar = rootView.findViewById(RoomResources.ViewIds.ivToAvatarBack);

        /** 匹配两个主要布局中“给”字的 ID */
        frontGive = rootView.findViewById(RoomResources.ViewIds.tvGiveFront);
        backGive = rootView.findViewById(RoomResources.ViewIds.tvGiveBack);

        /** 监听两个主要布局的点击事件 */
        frontRoot.setOnClickListener(clickListener);
        backRoot.setOnClickListener(clickListener);

        /** 监听昵称及头像的点击事件 */
        frontFromName.setOnClickListener(clickListener);
        backFromName.setOnClickListener(clickListener);
        frontToName.setOnClickListener(clickListener);
        backToName.setOnClickListener(clickListener);
        frontFromAvatar.setOnClickListener(clickListener);
        backFromAvatar.setOnClickListener(clickListener);
        frontToAvatar.setOnClickListener(clickListener);
        backToAvatar.setOnClickListener(clickListener);

        /** 监听“给”字的点击事件 */
        frontGive.setOnClickListener(clickListener);
        backGive.setOnClickListener(clickListener);

        currentView = frontRoot;
        nextView = backRoot;

        // Runs from screen width down to 0 in 200 ms. With a width of 1080, the incoming view
        // moves from x=1080 to 0 while the outgoing view moves from 0 to -1080, so the two travel
        // side by side.
        animator = ValueAnimator.ofFloat(WeApplicationContext.getInstance().screenWidth, 0f);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> updateTranslation(animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isIdle = false;
                /**
                 * 取出队首公告
                 * 作为即将展示的礼物视图数据
                 */
                currentGift = pendingQueue.pollFirst();

                // An empty queue leaves currentGift null, so clicks are ignored while the layout
                // keeps its old content.
                if (null == currentGift) {
                    return;
                }

                // Picks which set of views to fill by the id of the layout about to slide in,
                // because the two layouts alternate between slides.
                if (currentView.getId() == RoomResources.ViewIds.layoutAnnounceFront) {
                    // Both nicknames go through ellipsize with a limit of 5 before being shown.
                    frontFromName.setText(
                            NumberFormatUtil.getInstance().ellipsize(currentGift.getNickname(), 5)
                    );
                    frontGive.setText("给");
                    frontToName.setText(
                            NumberFormatUtil.getInstance().ellipsize(currentGift.getTo_nickname(), 5)
                    );
                    // The description is built from the gift name and gift amount inserted into
                    // the announcement string resource.
                    frontDesc.setText(
                            activity.getResources().getString(RoomResources.StringRes2.giftAnnouncementContent, currentGift.getVg_name(),
                                    currentGift.getGift_amt())
                    );
                    ImageLoader.load(frontFromAvatar, currentGift.getHead_url(), RoomResources.DrawableRes.defaultAvatar);
                    ImageLoader.load(frontToAvatar, currentGift.getTo_head_url(), RoomResources.DrawableRes.defaultAvatar);
                } else {
                    backFromName.setText(
                            NumberFormatUtil.getInstance().ellipsize(currentGift.getNickname(), 5)
                    );
                    backGive.setText("给");
                    backToName.setText(
                            NumberFormatUtil.getInstance().ellipsize(currentGift.getTo_nickname(), 5)
                    );
                    backDesc.setText(
                            activity.getResources().getString(RoomResources.StringRes2.giftAnnouncementContent, currentGift.getVg_name(),
                                    currentGift.getGift_amt())
                    );
                    ImageLoader.load(backFromAvatar, currentGift.getHead_url(), RoomResources.DrawableRes.defaultAvatar);
                    ImageLoader.load(backToAvatar, currentGift.getTo_head_url(), RoomResources.DrawableRes.defaultAvatar);
                }

                // Makes sure the incoming layout is visible before it moves on screen.
                currentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isIdle = true;

                //切换
                View tmp = currentView;
                currentView = nextView;
                nextView = tmp;

                // Chains the next slide only while the queue has items; otherwise the banner stays
                // on the last gift until a later fetch starts the animator again.
                if (pendingQueue.size() > 0 && !animator.isStarted()) {
                    animator.setStartDelay(START_DELAY_MS);
                    animator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 设置当前view与下一个view平移量
     *
     * @param animator 属性动画对象
     */
    private void updateTranslation(ValueAnimator animator) {
        // The current view sits at the animated value. The next view sits exactly one screen width
        // to its left, so no gap opens between them.
        currentView.setTranslationX((float) animator.getAnimatedValue());
        nextView.setTranslationX(-(WeApplicationContext.getInstance().screenWidth - (float) animator.getAnimatedValue()));
    }

    /**
     * 不同部位的点击事件逻辑区分处理
     *
     * @param v 点击的视图对象
     */
    private void onItemClick(View v) {
        // Null before any slide has run, or when a slide started on an empty queue.
        if (currentGift == null) {
            return;
        }

        int id = v.getId();
        /** 送礼用户的头像、昵称，点击进入送礼用户主页 */
        if (id == RoomResources.ViewIds.ivFromAvatarFront
                || id == RoomResources.ViewIds.ivFromAvatarBack
                || id == RoomResources.ViewIds.tvFromNameFront
                || id == RoomResources.ViewIds.tvFromNameBack) {
            BaseActivity.startPersonPage(activity, currentGift.getUid(), currentGift.getNickname());

        /** 接收礼物用户的头像以及昵称，点击进入接收礼物用户主页 */
        } else if (id == RoomResources.ViewIds.ivToAvatarFront
                || id == RoomResources.ViewIds.ivToAvatarBack
                || id == RoomResources.ViewIds.tvToNameFront
                || id == RoomResources.ViewIds.tvToNameBack) {
            BaseActivity.startPersonPage(activity, currentGift.getTo_uid(), currentGift.getTo_nickname());
        } else if (id == RoomResources.ViewIds.layoutAnnounceFront
                || id == RoomResources.ViewIds.layoutAnnounceBack) {
            // Enters the room only when room info exists, its room_id parses to a number above
            // zero, and its uid is above zero. Otherwise it falls back to the sender's page.
            if (null != currentGift.getChatroom_info() && Long.parseLong(currentGift.getChatroom_info().room_id) > 0
                    && currentGift.getChatroom_info().uid > 0) {
                // One helper is created lazily and reused for every later banner click.
                if (roomIntoHelper == null) {
                    roomIntoHelper = new RoomIntoHelper(activity, 51);
                }
                roomIntoHelper.businessSource(currentGift.getChatroom_info().room_id);
            } else {
                BaseActivity.startPersonPage(activity, currentGift.getUid(), currentGift.getNickname());
            }

        /** 进房入口 */
        } else if (id == RoomResources.ViewIds.tvEnterRoom
                || id == RoomResources.ViewIds.ivEnterRoom) {
            /** 有房间信息时直接进房 */
            if (null != currentGift.getChatroom_info() && Long.parseLong(currentGift.getChatroom_info().room_id) > 0) {
                new RoomIntoHelper(activity).businessSource(currentGift.getChatroom_info().room_id);
              /** 反之进入送礼用户主页 */
            } else {
                BaseActivity.startPersonPage(activity, currentGift.getUid(), currentGift.getNickname());
            }
        }
    }

    /**
     * 从服务器获取礼物公告信息
     */
    public void fetchAnnouncements() {
        // Always requests page 1 of the announcement list, so each fetch sees only the latest
        // batch the server returns.
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();

        builder
                .method("virgift.annce.list")
                .host(AppConfig.ApiEndpoints.defaultHost);
        builder.addParam("page", "1");

        /**
         * 接收到回调后
         * 将新的公告加入队列并开始播放动画
         */
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                // The list is read from data.send_list in the response.
                List<GiftAnnouncement> giftAnnouncements = JSON.parseObject(((JSONObject) response.get("data")).getString("send_list"), new TypeReference<List<GiftAnnouncement>>() {
                });

                //上次发送的时间，只显示更新的消息，所以收到的要从后往前添加
                for (int k = giftAnnouncements.size() - 1; k >= 0; k--) {
                    // Example: send times [300, 200, 100] with lastSendTime 150. k=2 (100) is
                    // skipped, k=1 (200) is added, then k=0 (300) is added, so the queue becomes
                    // [200, 300]. The contains check depends on how GiftAnnouncement defines
                    // equality.
                    if (giftAnnouncements.get(k).getSend_time() > lastSendTime && !pendingQueue.contains(giftAnnouncements.get(k))) { //只加入新的消息
                        pendingQueue.addLast(giftAnnouncements.get(k));
                    }
                }

                if (pendingQueue.size() > 0) {
                    // Taken from the queue tail, which holds the newest time; an older unplayed
                    // item left over from a previous fetch would set it as well.
                    lastSendTime = pendingQueue.get(pendingQueue.size() - 1).getSend_time(); //记录最后一条消息的时间
                    // Starts at once when idle. If a slide is running or waiting, its end handler
                    // chains the next one, and currentGift stays the gift on show.
                    if (!animator.isStarted()) {
                        // Gives clicks a target right away; onAnimationStart then polls this same
                        // head item.
                        currentGift = pendingQueue.get(0);
                        animator.setStartDelay(0L);
                        animator.start();
                    }
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String errorMsg) throws Exception {
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    /** Asks for announcements newer than the last shown and plays them (fetchAnnouncements under the name the CP room page polls). */
    public void showNext() {
        // Each call makes one network request; any new items join the queue behind those still
        // waiting.
        fetchAnnouncements();
    }

    /** pause under the name the CP room page stops the banner by. */
    public void stop() {
        pause();
    }

    /**
     * 页面暂停
     */
    public void pause() {
        if (animator != null) {
            // Freezes any slide in progress where it is; resume continues it from that point.
            animator.pause();
        }
    }

    /**
     * 页面恢复
     */
    public void resume() {
        if (animator != null) {
            animator.resume();
        }
        isIdle = true;
    }
}
