/*
 * Ties a gift-wish carousel to its page's lifecycle and feeds it wish-completion messages. The
 * constructor registers a lifecycle observer that forwards resume, pause and destroy to the
 * carousel, then creates the adapter. updateWishes later rebuilds the wish list and hands both the
 * list and the message to that adapter. Room data is read from the application-wide room module.
 */
package me.gardavo.venus.module.room.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.GiftWishCompleteInfo;
import me.gardavo.venus.base.model.chat.GiftWishInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.view.CarouselView;
import me.gardavo.venus.base.view.SendGiftEditDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.RoomEntranceAdapter;

/**
 * <p>房间内层礼物区域管理类</p>
 */
public class RoomPersonHeadEntranceHelper {


    /**
     * Current carousel items; updateWishes either appends to this list or replaces it with the
     * message's list.
     */
    private List<GiftWishInfo> wishList = new ArrayList<>();

    private final View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    /** 礼物轮播视图 */
    private final CarouselView carousel;

    /**
     * Stays null when the carousel is null, which makes updateWishes return early.
     */
    private RoomEntranceAdapter entranceAdapter;

    /** 编辑主对话框 */
    private SendGiftEditDialog giftDialog;

    /**
     * 初始化。并绑定头显示效果 绑定监听回调事件
     * @param view 礼物轮播视图
     * @param activity 生命周期所属页面
     */
    public RoomPersonHeadEntranceHelper (CarouselView view, BaseActivity activity) {
        this.carousel = view;
        initLifecycle(activity);
    }

    /**
     * 初始化 数据和 生命周期的关系。
     * @param activity 生命周期相关 页面
     */
    private void initLifecycle(BaseActivity activity) {
        //跟随页面生命周期控制轮播
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source,@NonNull Lifecycle.Event event) {
                // Each event checks for a null carousel, matching the early return in
                // initCarousel.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (carousel != null) {
                        carousel.onResume();
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    if (carousel != null) {
                        carousel.onPause();
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (carousel != null) {
                        carousel.onDestroy();
                    }
                }
            }
        });
        //初始化滚动效果
        initCarousel();
    }

    /**
     * 初始化轮播外显效果
     */
    private void initCarousel() {
        // The 3000L value sets how long each entry stays before the carousel moves on.
        if (carousel == null) return;
        //轮播间隔
        carousel.setDelayTime(3000L);
        //绑定对应的数据显示方式
        entranceAdapter = new RoomEntranceAdapter();
        entranceAdapter.addClickListener(emptyClickListener);
        carousel.setAdapter(entranceAdapter);
    }

    /**
     * 获取房间基础数据信息
     *
     * @return 房间数据信息
     */
    public RoomInfo getRoomInfo() {
        // Reads the room currently held by the application context instead of any value stored in
        // this helper.
        return WeApplicationContext.getInstance().roomModule.getRoomInfo();
    }

    /**
     * 更新轮播礼物 数据信息
     * @param module 消息体
     */
    public void updateWishes(GiftWishCompleteInfo  module) {

        if(entranceAdapter == null || module == null) return;
        // State 2 appends one blank GiftWishInfo to the existing list; any other state replaces
        // the list with module.wishCompleteInfos, so the field then refers to the message's own
        // list.
        if (module.state == 2) {
            GiftWishInfo item = new GiftWishInfo();
            wishList.add(item);
        } else {
            this.wishList = module.wishCompleteInfos;
        }
        // The message is bound before the list, so the adapter holds both by the time the data is
        // set.
        entranceAdapter.bindCompleteInfo(module);
        entranceAdapter.setData(this.wishList);
    }

}
