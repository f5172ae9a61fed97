/*
 * Shows the user's luck draw records as a list with pull-to-refresh and load-more, using a cursor
 * that the server returns. The loadMode field is set by the refresh and load-more callbacks before
 * each request. The response callback reads it to decide whether to send cursor 0 and replace the
 * list or to send lastId and append to it. Each successful response overwrites lastId with its
 * "ld_id". Load-more only contacts the server while that value is above zero.
 */
package one.room;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.LuckDrawRecordInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.MyLuckDrawRecordAdapter;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.R;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public class LuckDrawRecordActivity extends BaseActivity
        implements PullToRefreshLayout.OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw_record;
    }

    TitleBarHelper titleBar;
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    MyLuckDrawRecordAdapter adapter;

    List<LuckDrawRecordInfo> records = new ArrayList<>();
    /**
     * Cursor taken from the "ld_id" of the latest successful response. It stays 0 until the first
     * response arrives.
     */
    int lastId;
    /**
     * Holds either "down" or "up". The response callbacks read it when the reply arrives, not when
     * the request is sent.
     */
    String loadMode = "down";

    @Override
    public void init() {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.luck_draw_refresh_layout);
        listView = findViewById(R.id.luck_draw_list_view);
        initView();
        loadInitial();
    }

    private void initView() {
        titleBar = new TitleBarHelper(findViewById(R.id.luck_draw_title_bar));
        titleBar.setTitle(R.string.luck_draw_record_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        refreshLayout.setRefreshListener(this);
        adapter = new MyLuckDrawRecordAdapter(this);
        listView.setAdapter(adapter);
    }

    private void loadInitial() {
        requestRecords(true);
    }

    private void requestRecords(boolean isShowLoading){
        HttpParams.Builder builder = new HttpParams.Builder();
        builder.method("luck.draw.record")
                .host(AppConfig.ApiEndpoints.LUCK_DRAW_HOST);
        // A refresh always asks from cursor "0". Load-more sends the stored cursor as text, so a
        // lastId of 57 is sent as "57".
        if (TextUtils.equals(loadMode, "down")){
            builder.addParam("ld_id","0");
        }else{
            builder.addParam("ld_id", lastId+"");
        }
        HttpClient.getInstance()
                .execute(
                        builder,
                        new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response, Object cls) {
                        JSONObject data = response.getJSONObject("data");
                        // This runs on both refresh and load-more, so the next load-more always
                        // continues from the most recent reply.
                        lastId = data.getInteger("ld_id");
                        List<LuckDrawRecordInfo> list = JSON.parseArray(data.getString("luckdraw_list"),
                                LuckDrawRecordInfo.class);
                        if(TextUtils.equals("down", loadMode)){
                            // A refresh replaces the whole list. A null list is replaced by an
                            // empty one, which the emptiness check below handles.
                            records = list != null ? list : new ArrayList<LuckDrawRecordInfo>();
                            refreshLayout.refreshFinish(1);
                        }else if(TextUtils.equals("up", loadMode)){
                            // An empty or missing page leaves records unchanged and ends the load
                            // with code 5 instead of 1.
                            if(list == null || list.isEmpty()){
                                refreshLayout.loadFinish(5);
                            }else{
                                records.addAll(list);
                                refreshLayout.loadFinish(1);
                            }
                        }
                        // Both branches end here, so the empty view is shown whenever the merged
                        // list has nothing in it, after either gesture.
                        if(records != null && !records.isEmpty()){
                            showContentView();
                        }else{
                            showExtendView(getString(R.string.luck_draw_record_empty));
                        }
                        // The adapter is given the activity's own list, which later load-more
                        // pages append to in place.
                        adapter.setData(records);
                    }

                    @Override
                    public void onFail(JSONObject response, int code, String msg) {
                        AppCommonUtils.showToast(msg);
                        // A failure only ends the gesture in progress, with code 2, and leaves
                        // records and lastId as they were.
                        if(TextUtils.equals("up", loadMode)){
                            refreshLayout.loadFinish(2);
                        }else{
                            refreshLayout.refreshFinish(2);
                        }
                    }
        }.useLoading(isShowLoading).useDependContext(true, this));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadMode = "up";
        // A cursor of 0, whether never set or returned as 0, ends the load at once with code 5 and
        // makes no network call.
        if(lastId > 0){
            requestRecords(false);
        }else{
            refreshLayout.loadFinish(5);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadMode = "down";
        // Only the first load from init asks for the loading indicator; both gestures pass false.
        requestRecords(false);
    }
}
