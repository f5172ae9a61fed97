/*
 * Pages through chat.room.singer.list into a pull-to-refresh list shown by
 * ChatRoomRecyclerAdapter. The first load and pull to refresh ask for page 1 and replace the list;
 * load-more asks for page + 1 and appends. Both go through load, whose callback updates the shared
 * rooms list, the page counter, the refresh indicator and the empty or content view. A tap enters
 * the room through a RoomIntoHelper built on first use.
 */
package me.gardavo.venus.module.app.ui.fragment.room;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.room.ChatRoomRecyclerAdapter;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import me.venus.base.util.AppCommonUtils;

/**
 * The singers' tab of the room tab: the rooms singers sing in now (chat.room.singer.list), paged;
 * a tap enters the room.
 */
public class RoomSingerListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    private PullToRefreshLayout refreshLayout;
    private ChatRoomRecyclerAdapter adapter;
    /**
     * Holds every page since the last page-1 answer; the same list object is given to the adapter
     * each time.
     */
    private final List<MainNorRoomInfo> rooms = new ArrayList<>();
    /**
     * Last page that loaded; a failure leaves it unchanged, so the next load-more asks for the
     * same page again.
     */
    private int page = 1;
    private RoomIntoHelper roomIntoHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiplayer_common_new;
    }

    @Override
    protected void initView() {
        refreshLayout = rootView.findViewById(R.id.multiplayer_common_refresh);
        PullableRecyclerView recyclerView = rootView.findViewById(R.id.multiplayer_common_recycler);
        refreshLayout.setRefreshListener(this);
        adapter = new ChatRoomRecyclerAdapter(getSafeContext());
        adapter.setItemClickListener((ChatRoomRecyclerAdapter.ItemClickListener) (view, room) -> enterRoom(room));
        recyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        load(1);
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        load(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        // Example: after pages 1 and 2 have loaded, page is 2 and this requests 3.
        load(page + 1);
    }

    private void load(int wanted) {
        RequestBuilder request = new RequestBuilder();
        request.setApi("chat.room.singer.list").addParam("page", String.valueOf(wanted));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                // data may be an object holding roomList or the list itself; anything but a
                // JSONObject is turned into text and parsed as the array, and a missing result or
                // data gives no rows.
                Object body = result == null ? null : result.get("data");
                String list = body instanceof JSONObject ? ((JSONObject) body).getString("roomList")
                        : body == null ? null : body.toString();
                List<MainNorRoomInfo> got = list == null ? null : JSON.parseArray(list, MainNorRoomInfo.class);
                // Only a page-1 answer clears, so a refresh drops rows from all earlier pages.
                if (wanted == 1) {
                    rooms.clear();
                }
                if (got != null) {
                    rooms.addAll(got);
                }
                // Set even when the page came back empty.
                page = wanted;
                adapter.setData(rooms);
                if (refreshLayout != null) {
                    // Example: page 3 returning no rooms reports NO_MORE; a page-1 answer reports
                    // SUCCEED even with no rooms.
                    if (wanted == 1) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else {
                        refreshLayout.loadFinish(got == null || got.isEmpty() ? PullToRefreshLayout.NO_MORE : PullToRefreshLayout.SUCCEED);
                    }
                }
                // Judged on the whole list, so an empty later page keeps the content view.
                if (rooms.isEmpty()) {
                    showExtendView(getString(R.string.empty_data));
                } else {
                    showContentView();
                }
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                // On failure the list, page and view state stay as they were; only the toast and
                // the indicator change.
                AppCommonUtils.showToastText(msg);
                if (refreshLayout != null) {
                    if (wanted == 1) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    } else {
                        refreshLayout.loadFinish(PullToRefreshLayout.FAIL);
                    }
                }
            }
        }.useLoading(false).useDependContext(true, null));
    }

    private void enterRoom(MainNorRoomInfo room) {
        // RoomIntoHelper takes a BaseActivity, so any other host makes the tap do nothing.
        if (room == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        if (roomIntoHelper == null) {
            // Built once with 5 and reused for later taps.
            roomIntoHelper = new RoomIntoHelper((BaseActivity) getActivity(), 5);
        }
        roomIntoHelper.enterRoomById(room.getRoomId());
    }
}
