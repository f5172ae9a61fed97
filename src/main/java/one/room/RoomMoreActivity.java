/*
 * Shows room modules in a two-column grid that can be pulled down to reload, and turns taps on
 * them into game actions. init binds the views, registers with EventBus, gives the adapter the
 * shared modules list, and then asks the presenter for data. The presenter answers through
 * showRoomModules, which merges the results into that same list. The tapped tile's view tag
 * chooses the action: reset, open another route, or launch. RoomGameEnter events also launch a
 * game, and unregisterEvents balances the EventBus registration made in init.
 */
package one.room;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.therouter.TheRouter;

import app.room.contract.RoomGameContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.gardavo.venus.base.model.chat.event.RoomGameEnter;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.chat.adapter.room.RoomMoreModuleAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.presenter.RoomModulePresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomMoreActivity extends BaseMVPActivity implements RoomGameContract.RoomGameView, PullToRefreshLayout.OnRefreshListener {

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    //标题栏
    TitleBarHelper titleBar;

    RoomMoreModuleAdapter adapter;

    /**
     * The adapter receives this same list through setData, and getRoomModules hands it to the
     * presenter, so merged results show up here.
     */
    List<RoomModule> modules = new ArrayList<>();

    /**
     * Only ever set to "down" in this class; it is passed to the presenter and to RefreshHelper to
     * say how results are merged.
     */
    String loadDirection = "down";

    @Override
    public void init() {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_refresh_layout);
        recyclerView = (PullableRecyclerView) findViewById(R.id.recycler_view);
        // Paired with unregisterEvents; without this registration the RoomGameEnter handler never
        // runs.
        EventBus.getDefault().register(this);

        titleBar = new TitleBarHelper(findViewById(R.id.title_bar_layout));
        titleBar.setTitle(R.string.more_module);
        titleBar.setOnBackClickListener(this::onBackClick);

        refreshLayout.setRefreshListener(this);
        // Only pull-down refresh is used, and onLoadMore is left empty.
        refreshLayout.setUseFooter(false);

        adapter = new RoomMoreModuleAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tag must hold an Integer module type; a null tag makes the unboxing cast
                // throw.
                int moduleType = (int) view.getTag();
                LogUtil.d("xx", "moduleType = " + moduleType);
                // Type 2 resets the game, and -100 opens the more-modules route. Any other type is
                // launched with no game id; for example, tag 5 becomes onGameLaunch(context, 5,
                // null).
                if (moduleType == 2){
                    ((RoomGameContract.RoomGamePresenter) presenter).onGameReset();
                } else if (moduleType == -100){
                    TheRouter.build("/room/moreModules").navigation();
                } else{
                    ((RoomGameContract.RoomGamePresenter) presenter).onGameLaunch(getActivityContext(), moduleType, null);
                }

            }
        });

        adapter.setData(modules);

        loadDirection = "down";
        // The first load passes true for enableLoading, while pull-to-refresh passes false.
        loadData(true);

    }

    private void onBackClick(View view) {
        onBack();
    }

    private void loadData(boolean enableLoading){
        ((RoomGameContract.RoomGamePresenter) presenter).onGameEnable(loadDirection, enableLoading);
    }

    /**
     * createView returns this object, and the presenter field is cast to RoomGamePresenter
     * everywhere, so this method must keep returning that type.
     */
    public RoomGameContract.RoomGamePresenter createPresenter() {
        return new RoomModulePresenter();
    }

    @Override
    public BasePresenter2 createView() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_more_module_list;
    }

    @Override
    public void showRoomModules(List<RoomModule> roomModules, int errno, String errmsg) {
        // On a nonzero errno the list is left unchanged, and the refresh ends as failed after
        // showing the message.
        if (errno != 0){
            AppCommonUtils.showToast(errmsg);
            RefreshHelper.onRefreshFailed(refreshLayout, "down");
            return;
        }

        RefreshHelper.updateAdapterData(adapter, modules, roomModules, loadDirection);
        RefreshHelper.onRefreshFinished(refreshLayout, roomModules, loadDirection);
    }

    @Override
    public void showGameCategories(int errno, String errmsg, List<RoomGameCategory> infoList) {
        if (errno != 0){
            AppCommonUtils.showToast(errmsg);
            return;
        }

        // Reached only when errno is 0; the categories are handed to showBottomPop with code
        // 10003.
        showBottomPop(10003, infoList);
    }


    @Override
    public List<RoomModule> getRoomModules() {
        return modules;
    }

    @Override
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "down";
        loadData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomGameEnter event) {
        RoomGameCategory info = event.getGameInfo();
        ((RoomGameContract.RoomGamePresenter) presenter).onGameLaunch(getActivityContext(), 2, String.valueOf(info.getGameId()));
    }

}
