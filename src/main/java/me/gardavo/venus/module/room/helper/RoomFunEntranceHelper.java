/*
 * Builds a carousel of room function entries and routes taps on them. bindRoomInfo and
 * refreshRoomInfo rebuild the shared entries list from a RoomInfo, each entry tagged with a
 * funType, and hand it to the adapter. The click listener reads the tapped entry's funType and
 * opens a dialog, navigates a route or posts an event, reading the current room from the app-wide
 * room manager rather than the RoomInfo that built the list. The activity's lifecycle drives
 * carousel resume, pause and destroy, and binding does nothing unless setupCarousel created the
 * adapter.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomFunctionEntranceInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.RoomIntentRankEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.CarouselView;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.FunctionEntranceAdapter;
import me.gardavo.venus.module.room.ui.fragment.RoomNamingDialogFragment;

public class RoomFunEntranceHelper {

    /**
     * May be null when the container lacks the view; every use checks it, and in that case no
     * adapter is made.
     */
    private final CarouselView carousel;

    private List<RoomFunctionEntranceInfo> entries;
    private FunctionEntranceAdapter adapter;
    /**
     * Weak, so the naming dialog is shown only while the activity is still reachable and not
     * finishing.
     */
    private WeakReference<BaseActivity> activityRef;

    public RoomFunEntranceHelper(View container, BaseActivity activity) {
        this.carousel = container.findViewById(RoomResources.ViewIds.CAROUSEL);

        activityRef = new WeakReference<>(activity);

        // Forwards resume, pause and destroy to the carousel, so it follows the activity's state.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                if (event == Lifecycle.Event.ON_RESUME) {
                    if (carousel != null) carousel.onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    if (carousel != null) carousel.onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (carousel != null) carousel.onDestroy();
                }
            }
        });

        setupCarousel();
    }

    /**
     * Clears and refills the same list in a fixed order: type 5, 0, 1, 6, 3, then 4, each only
     * when its condition holds. Example: a type 7 room, not anonymous, viewer neither master nor
     * admin, with fan head images gives 0, 1, 3, 4.
     */
    private void buildEntries(RoomInfo info) {
        if (entries == null) {
            entries = new ArrayList<>();
        }

        entries.clear();

        //房主或管理员可见的开黑入口
        if (info.isMaster() || info.isAdmin()) {
            if (info.roomExtra != null && info.roomExtra.kaiheiInfo != null) {
                // Type 5 needs kaiheiInfo with open exactly 1; a null open counts as closed.
                if (info.roomExtra.kaiheiInfo.getOpen() != null && info.roomExtra.kaiheiInfo.getOpen() == 1) {
                    RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(5);
                    fi.roomId = info.getRoomId();
                    entries.add(fi);
                }
            }

        }

        if (isFunEntranceRoom(info)) {
            // In anonymous dating no type 0 entry is added, yet the type 3 and 4 entries below
            // still are.
            if (info.isDatingAnonymous()) {
                //匿名中，不处理，直接跳过起名逻辑入口
            } else {
                RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(0);
                fi.roomId = info.getRoomId();
                // Naming heads come from roomNamingInfo and are left unset when it is missing.
                if (info.roomExtra != null && info.roomExtra.roomNamingInfo != null) {
                    fi.namingUserHeadUrls = info.roomExtra.roomNamingInfo.headImgList;
                }
                entries.add(fi);
            }
        }

        if (info.getRoomType() == 7) {
            RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(1);
            fi.recentMatchSuccessPerson = info.recentMatchSuccessPerson;
            fi.datingType = info.getDatingType();
            fi.roomId = info.getRoomId();
            if (info.roomExtra != null) {
                fi.ddpInfo = info.roomExtra.ddpInfo;
            }

            // Maps datingType to datingUIType: 2 gives 1; 0, 1 or 6 give 2; any other value leaves
            // it as constructed.
            if (info.getDatingType() == 2) {
                fi.datingUIType = 1;
            } else if (info.datingType == 0 || info.datingType == 1 || info.datingType == 6) {
                fi.datingUIType = 2;
            }
            entries.add(fi);
        }

        if (info.getRoomType() == 0 || info.getRoomType() == 5) {
            if (info.roomStaticExtra != null && info.roomStaticExtra.teamCar != null) {
                // Type 6 needs a team car id above zero; a null id skips it.
                if (info.roomStaticExtra.teamCar.getTeamCarId() != null && info.roomStaticExtra.teamCar.getTeamCarId() > 0) {
                    RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(6);
                    fi.roomId = info.getRoomId();
                    entries.add(fi);
                }
            }
        }

        if (isFunEntranceRoom(info)) {
            RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(3);
            fi.roomId = info.getRoomId();
            entries.add(fi);
        }

        if (isFunEntranceRoom(info)) {
            if (info.roomExtra != null && info.roomExtra.roomFansShowInfo != null) {
                if (info.roomExtra.roomFansShowInfo.getTopFanHeadImgs() != null && !info.roomExtra.roomFansShowInfo.getTopFanHeadImgs().isEmpty()) {
                    RoomFunctionEntranceInfo fi = new RoomFunctionEntranceInfo(4);
                    fi.roomId = info.getRoomId();
                    fi.namingUserHeadUrls = info.roomExtra.roomFansShowInfo.getTopFanHeadImgs();
                    entries.add(fi);
                }
            }
        }
    }

    /**
     * Room types 0, 5, 6, 7, 23, 24, 30 and 31 get the naming, type 3 and fan entries.
     */
    private boolean isFunEntranceRoom(RoomInfo roomInfo) {
        return roomInfo.getRoomType() == 0
                || roomInfo.getRoomType() == 5
                || roomInfo.getRoomType() == 7
                || roomInfo.getRoomType() == 6
                || roomInfo.getRoomType() == 23
                || roomInfo.getRoomType() == 24
                || roomInfo.getRoomType() == 30
                || roomInfo.getRoomType() == 31;
    }

    /**
     * 适配轮播图
     */
    private void setupCarousel() {
        if (carousel == null) {
            return;
        }

        carousel.setDelayTime(3000);

        adapter = new FunctionEntranceAdapter();
        adapter.setClickListener(clickListener);

        carousel.setAdapter(adapter);
    }

    /**
     * Each tap is filtered by isClickAllowed, then dispatched on the funType of the entry stored
     * as the view's tag. A tag that is not an entry, or a funType with no branch, does nothing.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DensityUtil.isClickAllowed(v)) {
                return;
            }

            Object bindData = v.getTag();
            if (bindData instanceof RoomFunctionEntranceInfo) {
                RoomFunctionEntranceInfo fi = (RoomFunctionEntranceInfo) bindData;
                int funType = fi.funType;

                if (funType == 0) {

                    if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                        // Admin is checked here with isAdmin(true), unlike the isAdmin() used in
                        // buildEntries, and a null current room means no manage button.
                        boolean isRoomMaster = getRoomInfo() == null ? false : getRoomInfo().isMaster() || getRoomInfo().isAdmin(true);

                        RoomNamingDialogFragment df = new RoomNamingDialogFragment();
                        Bundle locBundle = new Bundle();
                        locBundle.putString("roomId", fi.roomId);
                        locBundle.putBoolean("showManageBtn", isRoomMaster);
                        df.setArguments(locBundle);
                        df.show(activityRef.get().getSupportFragmentManager(), RoomNamingDialogFragment.class.getSimpleName());
                    }

                    // The event is posted even when the dialog was not shown because the activity
                    // was gone.
                    if (getRoomInfo() != null) {
                        //房间命名入口点击
                        EventBus.post(
                                new ShushuEvent.RoomTypeEvent(
                                        getRoomInfo()
                                                .getRoomType()
                                )
                        );
                    }

                } else if (funType == 1) {
                    // datingUIType 3 opens the cp list and 1 posts a rank event with value 1. The
                    // 2 set for datingType 0, 1 or 6 has no branch, so that tap does nothing.
                    if (fi.datingUIType == 3) {
                        TheRouter.build("/room/cpList")
                                .withString("room_id", fi.roomId)
                                .navigation();
                    } else if (fi.datingUIType == 1) {
                        LiveDataBus.getInstance().with("roomIntentRank")
                                .setValue(new RoomIntentRankEvent(1));
                    }
                } else if (funType == 2) {
                    TheRouter.build("/room/saleRank").navigation();
                } else if (funType == 3) {
                    TheRouter.build("/room/roomMedal")
                            .withString("roomId", fi.roomId)
                            .navigation();
                } else if (funType == 4) {

                    // The fan rank page is refused with a toast while the current room is in
                    // anonymous dating. The room id string is turned into an int through
                    // formatIdText.
                    if (getRoomInfo() == null) {
                        return;
                    }
                    if (getRoomInfo().isDatingAnonymous()) {
                        AppCommonUtils.showToast("匿名模式下，粉丝榜单数据暂不可进入");
                        return;
                    }

                    TheRouter.build("/room/fansClubRank")
                            .withInt("roomId", NumberFormatUtil.getInstance().formatIdText(fi.roomId))
                            .withString("source", "房间左上角")
                            .withBoolean("masterOrAdmin", getRoomInfo().isAdmin() || getRoomInfo().isMaster())
                            .navigation();

                }else if(funType == 5){
                    // Uses the kaiheiInfo of the current room, not anything on the entry; the tap
                    // is ignored when it is missing.
                    if (getRoomInfo() != null && getRoomInfo().roomExtra != null && getRoomInfo().roomExtra.kaiheiInfo != null) {
                        Navigator rn = TheRouter.build("/room/gameFindBuddy");
                        rn.withObject("gameParams", getRoomInfo().roomExtra.kaiheiInfo);
                        rn.navigation();
                    }

                }else if (funType == 6) {
                    // Repeats the id check from buildEntries against the current room, since the
                    // entry itself carries no team car data. A null inTeamCar is passed as 0.
                    if (getRoomInfo() != null && getRoomInfo().roomStaticExtra != null && getRoomInfo().roomStaticExtra.teamCar != null
                            && getRoomInfo().roomStaticExtra.teamCar.getTeamCarId() != null
                            && getRoomInfo().roomStaticExtra.teamCar.getTeamCarId() > 0) {
                        TheRouter.build("/chat/fleetSpace")
                                .withInt("id", getRoomInfo().roomStaticExtra.teamCar.getTeamCarId())
                                .withString("source", "群聊进入车队空间")
                                .withBoolean("showHalfPage", true)
                                .withInt("inTeamCar", getRoomInfo().roomStaticExtra.teamCar.getInTeamCar() == null
                                        ? 0
                                        : getRoomInfo().roomStaticExtra.teamCar.getInTeamCar())
                                .navigation();
                    }

                }
            }
        }
    };


    /**
     * 获取当前房间信息
     */
    public RoomInfo getRoomInfo() {
        // Reads the room tracked by the app-wide room manager; it may be null, which the click
        // branches check.
        return WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
    }

    /**
     * 进行初始化
     */
    public void bindRoomInfo(RoomInfo roomInfo) {
        // Does nothing until setupCarousel has made the adapter, so with no carousel view every
        // bind is skipped.
        if (roomInfo == null || adapter == null) {
            return;
        }
        buildEntries(roomInfo);

        adapter.setData(entries);
    }

    /**
     * 刷新数据
     */
    public void refreshRoomInfo(RoomInfo roomInfo) {
        // Unlike bind, this skips a room without roomExtra and needs a prior bind to have created
        // entries. It rebuilds the same list in place and only notifies the adapter.
        if (roomInfo == null || roomInfo.roomExtra == null) {
            return;
        }
        if (adapter == null || entries == null) {
            return;
        }

        //开始进行刷新逻辑，不重新建立数据源
        buildEntries(roomInfo);

        adapter.notifyDataSetChanged();
    }

    public void updateNamingHeads(RoomInfo roomInfo) {
        if (roomInfo == null || roomInfo.roomExtra == null || roomInfo.roomExtra.roomNamingInfo == null) {
            return;
        }

        if (adapter == null || entries == null) {
            return;
        }

        // Patches only type 0 entries with the new naming heads and notifies each changed
        // position, avoiding a full rebuild.
        for (int i = 0; i < entries.size(); i++) {
            RoomFunctionEntranceInfo ef = entries.get(i);
            if (ef.funType == 0) {
                ef.namingUserHeadUrls = roomInfo.roomExtra.roomNamingInfo.headImgList;
                adapter.notifyItemDataChanged(i);
            }
        }
    }
}
