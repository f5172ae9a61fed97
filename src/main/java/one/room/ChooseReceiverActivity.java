/*
 * Shows the seats a user can pick as an order's receiver, as a pull-to-refresh list under a
 * transparent top strip. The extra "fromType" chooses the mode for both loading and picking. With
 * fromType 1 the list comes from the boss list and a pick calls changeGreatUser. Any other value
 * loads the room's list and calls assignOrderSeat. A successful pick posts a ChooseReceiverEvent
 * on EventBus and LiveDataBus, then closes the activity.
 */
package one.room;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.ChooseReceiverEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.ChooseRecceiverAdapter;
import me.gardavo.venus.module.room.RoomResources;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import org.greenrobot.eventbus.EventBus;

public class ChooseReceiverActivity extends BaseActivity
        implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Set to "down" by onRefresh and "up" by onLoadMore; it stays null until the first pull, so
     * the first load in init reports through the load-more branch of finishLoading.
     */
    String loadDirection;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    ChooseRecceiverAdapter receiverAdapter;

    /**
     * Replaced whole by each successful load and shared with the adapter; it may become null when
     * the response has no "data" array.
     */
    List<VoiceRoomSeat> seatList = new ArrayList<>();

    View contentContainer;
    View bottomView;

    /**
     * The three ids come from intent extras and stay 0 when an extra or the intent is missing;
     * orderSubId is read from the key "id".
     */
    int orderId;
    int fromType;
    int orderSubId;

    public void clickClosePage(View view) {onBack();}

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activityChooseReceiver;
    }

    @Override
    public void init() {

        refreshLayout = findViewById(RoomResources.ViewIds.refreshLayout);
        recyclerView = findViewById(RoomResources.ViewIds.recyclerView);
        contentContainer = findViewById(RoomResources.ViewIds.contentContainer);
        bottomView = findViewById(RoomResources.ViewIds.bottomView);

        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("orderId", 0);
            fromType = getIntent().getIntExtra("fromType", 0);
            orderSubId = getIntent().getIntExtra("id", 0);
        }

        // The list starts below the top 30% of the screen; that area stays transparent
        int mHeight = 3 * WeApplicationContext.getInstance().screenHeight / 10;
        // Multiplying before dividing keeps integer precision: a 2000 px screen gives 3*2000/10 =
        // 600 px of top padding.
        contentContainer.setPadding(0, mHeight, 0, 0);

        ViewGroup viewGroup = (ViewGroup) contentContainer;
        // Turning off clipping lets the list and its children draw into the padded strip instead
        // of being cut at its edge.
        viewGroup.setClipToPadding(false);
        viewGroup.setClipChildren(false);


        // The touch listener is attached only when the root view exists, so without it a tap above
        // the list does not close the page.
        if (getRootView() != null)
            getRootView().setOnTouchListener((view, motionEvent) -> onContainerTouch(view, motionEvent));

        refreshLayout.setRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));


        receiverAdapter = new ChooseRecceiverAdapter(this);
        receiverAdapter.setOnItemClickListener((view, position) -> onSeatItemClick(view, position));
        recyclerView.setAdapter(receiverAdapter);

        // The first fetch starts here, after the adapter is attached, because the success
        // callbacks pass the result to receiverAdapter.
        loadData();
        // The bottom view only shows in the fromType 1 mode; otherwise it stays INVISIBLE and
        // still takes its space.
        bottomView.setVisibility((fromType != 1) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Assigns the order to the single chosen seat: the seat's uid goes alone as "uidList". On
     * failure only the server message is shown and the page stays open for another pick.
     */
    private void assignOrderSeat(@NonNull VoiceRoomSeat voiceRoomSeat) {


        HttpParams.Builder httpParamsBuilder = new HttpParams.Builder();
        httpParamsBuilder.method("chatroom.sendorder.assign").host(AppConfig.ApiEndpoints.defaultHost);
        httpParamsBuilder.param("orderId", String.valueOf(orderId));
        httpParamsBuilder.param("uidList", String.valueOf(voiceRoomSeat.getUid()));
        httpParamsBuilder.param("v", "2.0");

        HttpClient.getInstance().request(httpParamsBuilder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject
                                               responseObject, int errorCode, String message) throws Exception {
                        AppCommonUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(JSONObject
                                                  responseObject, Object congratulateStatusInfo) throws Exception {
                        AppCommonUtils.showToastRes(ResourceIds.Strings.assignSuccess);

                        // The event is posted before finish() so that listeners get the chosen
                        // seat before the page closes.
                        postReceiverEvent(voiceRoomSeat);
                        finish();
                    }
                }.useDependContext(true, this).useLoading(false));
    }

    /**
     * fromType 1 changes the user on an existing sub-order through orderSubId; every other value
     * assigns the order through orderId.
     */
    private void chooseSeat(VoiceRoomSeat voiceRoomSeat) {

        if (fromType == 1) {
            changeGreatUser(voiceRoomSeat);
        } else {
            assignOrderSeat(voiceRoomSeat);
        }

    }

    // Result codes are the refresh layout's: 1 = ok, 2 = failed, 5 = load-more finished with hasmore set
    private void finishLoading(int errorCode, boolean hasmore) {
        // A "down" pull ends through refreshFinish; any other value, null included, ends through
        // loadFinish.
        if (TextUtils.equals(loadDirection, "down")) {
            if (errorCode == 0) {
                refreshLayout.refreshFinish(1);
            } else {
                refreshLayout.refreshFinish(2);
            }
        } else {
            if (errorCode == 0) {
                // Every caller passes hasmore false, so a successful load-more always ends with 1.
                refreshLayout.loadFinish(hasmore ? 5 : 1);
            } else {
                refreshLayout.loadFinish(2);
            }
        }
    }

    /**
     * Loads the list for fromType 1 by orderId only. The parsed list replaces seatList, and then
     * either the empty message or the content view is shown.
     */
    private void loadBossGreatList() {

        HttpParams.Builder httpParamsBuilder = new HttpParams.Builder();
        httpParamsBuilder.method("chatroom.order.boss.send.great.list").host(AppConfig.ApiEndpoints.defaultHost);
        httpParamsBuilder.param("orderId", String.valueOf(orderId));
        httpParamsBuilder.param("v", "3.18");

        HttpClient.getInstance().request(httpParamsBuilder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject
                                               responseObject, int errorCode, String message) throws Exception {
                        AppCommonUtils.showToast(message);

                        // The refresh indicator is ended on failure too, so a failed pull does not
                        // leave it spinning.
                        finishLoading(errorCode, false);
                    }

                    @Override
                    public void onSuccess(JSONObject
                                                  responseObject, Object congratulateStatusInfo) throws Exception {
                        seatList = JSON.parseArray(responseObject.getString("data"), VoiceRoomSeat.class);
                        receiverAdapter.setData(seatList);

                        // Both a null parse result and an empty array lead to the empty message;
                        // the adapter has already been given that value.
                        if (seatList == null || seatList.isEmpty()) {
                            showExtendView(getString(RoomResources.Strings.emptyBossGreatList));

                        } else {
                            showContentView();
                        }

                        finishLoading(0, false);
                    }
                }.useDependContext(true, this).useLoading(false));
    }

    /**
     * Called from init and from each pull-down refresh, and each call replaces the list instead of
     * adding to it.
     */
    private void loadData() {
        if (fromType == 1) {
            loadBossGreatList();
        } else {
            loadGreatList();
        }

    }

    /**
     * Loads the list for the room the user is currently in, so a current room must exist.
     * getCurrentRoom() returning null would throw here before any request is sent.
     */
    private void loadGreatList() {

        HttpParams.Builder httpParamsBuilder = new HttpParams.Builder();
        httpParamsBuilder.method("chatroom.sendorder.great.list").host(AppConfig.ApiEndpoints.defaultHost);
        httpParamsBuilder.param("orderId", String.valueOf(orderId));

        httpParamsBuilder.param("roomId", WeApplicationContext.getInstance().roomManager.getCurrentRoom().getRoomId());

        HttpClient.getInstance().request(httpParamsBuilder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject
                                               responseObject, int errorCode, String message) throws Exception {
                        AppCommonUtils.showToast(message);

                        finishLoading(errorCode, false);
                    }

                    @Override
                    public void onSuccess(JSONObject
                                                  responseObject, Object congratulateStatusInfo) throws Exception {
                        seatList = JSON.parseArray(responseObject.getString("data"), VoiceRoomSeat.class);
                        receiverAdapter.setData(seatList);

                        if (seatList == null || seatList.isEmpty()) {
                            showExtendView(getString(RoomResources.Strings.emptyGreatList));

                        } else {
                            showContentView();
                        }

                        finishLoading(0, false);
                    }
                }.useDependContext(true, this).useLoading(false));
    }

    @Override
    public void onBack() {
        super.onBack();
        // Passing 0 for both animations closes the page with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "up";
        finishLoading(0, false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "down";
        loadData();
    }

    // A touch above the list (inside the top padding) closes the page
    private boolean onContainerTouch(View view, MotionEvent motionEvent) {
        // The touch Y is relative to the root view and is compared with the list's top padding, so
        // only touches in the transparent strip count.
        float mY = motionEvent.getY();
        if (mY < contentContainer.getPaddingTop()) {
            onBack();
        }
        // Returning false leaves the touch unconsumed, so views beneath it still receive it.
        return false;
    }

    private void onSeatItemClick(View view, int index) {

        // Guards against a click when the list is null or empty or the position is out of range,
        // for example after a refresh has swapped the list.
        if (seatList == null || seatList.isEmpty() || index < 0 || index >= seatList.size())
            return;

        VoiceRoomSeat voiceRoomSeat = seatList.get(index);
        if (voiceRoomSeat == null) {
            return;
        }

        chooseSeat(voiceRoomSeat);
    }

    /**
     * The event carries the mode, the order id and the chosen seat. The same object is sent on two
     * buses so subscribers of either one see the choice.
     */
    private void postReceiverEvent(VoiceRoomSeat voiceRoomSeat) {
        ChooseReceiverEvent event = new ChooseReceiverEvent();
        event.fromType = fromType;
        event.orderId = orderId;
        event.greatUser = voiceRoomSeat;
        EventBus.getDefault().post(event);
        LiveDataBus.getInstance().with("roomChooseOrderReceiver").setValue(event);

    }


    /**
     * For the fromType 1 mode: this replaces the chosen user on the sub-order given by orderSubId
     * with the seat's uid. As in assignOrderSeat, only success closes the page.
     */
    public void changeGreatUser(VoiceRoomSeat voiceRoomSeat) {

        HttpParams.Builder httpParamsBuilder = new HttpParams.Builder();
        httpParamsBuilder.method("chatroom.send.order.change.great").host(AppConfig.ApiEndpoints.defaultHost);
        httpParamsBuilder.param("orderSubId", String.valueOf(orderSubId));
        httpParamsBuilder.param("greatUid", String.valueOf(voiceRoomSeat.getUid()));
        httpParamsBuilder.param("v", "3.18");

        HttpClient.getInstance().request(httpParamsBuilder,
                new ResponseCallback() {
                    @Override
                    public void onFail(JSONObject
                                               responseObject, int errorCode, String message) throws Exception {
                        AppCommonUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(JSONObject
                                                  responseObject, Object congratulateStatusInfo) throws Exception {
                        AppCommonUtils.showToastRes(ResourceIds.Strings.changeGreatSuccess);
                        postReceiverEvent(voiceRoomSeat);
                        finish();
                    }
                }.useDependContext(true, this).useLoading(false));
    }
}
