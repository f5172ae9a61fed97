/*
 * Searches rooms by a keyword passed in the intent, shows the paged results with pull-to-refresh
 * and load-more, and opens a room when one is tapped. A refresh always requests page 1, and
 * load-more requests page + 1. handleSearchResult advances page only when a load-more reply
 * carries a non-null list, so a failed or empty reply makes the next load-more ask for the same
 * page again. Tapping a room sends it to one of two lazily created helpers depending on its room
 * type. onDestroy releases whichever of these helpers were created.
 */
package one.room;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.SearchRoomData;
import me.gardavo.venus.base.model.chat.event.RoomCloseEvent;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.adapter.RoomListAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class RoomSearchActivity extends BaseActivity
    implements PullToRefreshLayout.OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_search;
    }

    public static final String INTENT_SEARCH_KEYWORD = "INTENT_SEARCH_KEYWORD";
    private static final int START_PAGE = 1;

    private String keyword;
    /**
     * Last page merged into rooms. It starts at 1 because the first request loads page 1.
     */
    private int page = START_PAGE;
    private String loadMode = "down";
    /**
     * Can become null after a refresh whose reply has no result list, so every reader checks for
     * null.
     */
    private List<MainNorRoomInfo> rooms = new ArrayList<MainNorRoomInfo>();
    private ChatHelper chatHelper;
    private RoomIntoHelper roomEnterHelper;

    TitleBarHelper titleBar;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    private RoomListAdapter adapter;

    @Override
    public void init() {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.room_search_refresh_layout);
        recyclerView = (PullableRecyclerView)findViewById(R.id.room_search_recycler_view);
        // If the extra is missing, the keyword is null and is still added as the "keyword"
        // parameter.
        keyword = getIntent().getStringExtra(INTENT_SEARCH_KEYWORD);
        initTitleBar();
        initView();
        requestRooms(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers are created only on the first matching tap, so either may still be null
        // here.
        if (chatHelper != null) {
            chatHelper.release();
        }
        if (roomEnterHelper != null) {
            roomEnterHelper.releaseCallbacks();
        }
    }

    private void initTitleBar(){
        titleBar = new TitleBarHelper(findViewById(R.id.room_search_title_bar));
        titleBar.setTitle(R.string.room_search_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    private void initView(){
        refreshLayout.setRefreshListener(this);
        adapter = new RoomListAdapter(this);
        adapter.setOnItemClickListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Taps are ignored while the list is null or empty, or when the position is
                // negative.
                if (getRooms() != null
                        && !getRooms().isEmpty()
                        && pos >= 0) {
                    MainNorRoomInfo room = getRooms().get(pos);
                    if (room == null) {
                        return;
                    }
                    // Rooms of type 3 do nothing when tapped.
                    if (room.getRoomType() == 3) {
                        return;
                    }

                    // Type 2 opens through ChatHelper, which is reused after the first tap. Every
                    // other type notifies "roomClose" observers first, then enters through
                    // RoomIntoHelper.
                    if (room.getRoomType() == 2) {
                        if (chatHelper == null) {
                            chatHelper = new ChatHelper(RoomSearchActivity.this);
                        }
                        chatHelper.openRoom();
                    } else {
                        LiveDataBus.getInstance().with("roomClose").setValue(new RoomCloseEvent());
                        if (roomEnterHelper == null) {
                            roomEnterHelper = new RoomIntoHelper(RoomSearchActivity.this, 2);
                        }
                        roomEnterHelper.enterRoomNoCallback(room.getRoomId(), room.getRoomType());
                    }
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(),
                R.color.room_search_divider, R.dimen.room_search_divider_height, 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2002 is handed to PermissionRequestHelper, while every code still
        // reaches super.
        if(2002 == requestCode){
            PermissionRequestHelper.getInstance().handlePermissionResult(this, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void handleSearchResult(SearchRoomData data){
        // A null reply is treated the same as a reply with no result list.
        List<MainNorRoomInfo> list = (data == null) ? null : data.getNameResult();
        //下拉
        if(TextUtils.equals("down",loadMode)){
            // Resets the page counter because the refresh asked for START_PAGE, so the next
            // load-more requests page 2.
            page = START_PAGE;
            // The list is replaced by the reply's list as it is, which may be null.
            rooms = list;
            refreshLayout.refreshFinish(1);
            //上拉
        } else if(TextUtils.equals("up",loadMode)) {
            // A null list leaves page unchanged, so the same page is asked for again. An empty,
            // non-null list still advances page while adding nothing; for example, page 3 becomes
            // 4.
            if(list == null){
                refreshLayout.loadFinish(5);
            }else {
                page ++;
                // Recreates the list if an earlier refresh left it null, so the new page can be
                // appended.
                if (rooms == null) {
                    rooms = new ArrayList<MainNorRoomInfo>();
                }
                rooms.addAll(list);
                refreshLayout.loadFinish(1);
            }
        }

        if(rooms != null && !rooms.isEmpty()){
            showContentView();
        }else{
            showExtendView(getString(R.string.room_search_empty));
        }
        // The adapter gets the current list reference, which may be null when the reply had no
        // results.
        adapter.setData(rooms);
    }

    //房间搜索
    private void requestRooms(boolean isShowLoading){
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("room.search");
        builder.addParam("keyword",keyword);
        if(TextUtils.equals(loadMode,"down")){
            builder.addParam("page",String.valueOf(START_PAGE));
        }else{
            // Load-more asks for the page after the last merged one; for example, page 2 requests
            // "3".
            builder.addParam("page",String.valueOf(page + 1));
        }

        HttpClient.getInstance()
                .execute(
                        builder,
                        new ResponseCallback() {
                            @Override
                            public void onSuccess(JSONObject response, Object cls) {
                                // The "data" field is read as a string and then parsed into
                                // SearchRoomData through a TypeReference.
                                String res = response.getString("data");

                                SearchRoomData data = JSON.parseObject(
                                        res,
                                        new TypeReference<SearchRoomData>() {
                                        });

                                handleSearchResult(data);
                            }

                            @Override
                            public void onFail(JSONObject response, int code, String msg) {
                                AppCommonUtils.showToast(msg);
                                // A failure ends the gesture in progress with code 2 and leaves
                                // page and rooms unchanged.
                                if(TextUtils.equals("down",loadMode)){
                                    refreshLayout.refreshFinish(2);
                                }else{
                                    refreshLayout.loadFinish(2);
                                }
                            }
                        }.useDependContext(true, this)
                        .useLoading(isShowLoading));

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadMode = "down";
        requestRooms(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadMode = "up";
        requestRooms(false);
    }

    /**
     * Returns the live field, so a tap is always resolved against the list as it stands after the
     * latest refresh or load-more.
     */
    private List<MainNorRoomInfo> getRooms() {
        return rooms;
    }
}
