/*
 * Shows one page of the relation square. When its view is created it asks the API for the searches
 * in this page's category and fills a list with them, one row each with avatar, name, the relation
 * sought and the searcher's words. Subclasses pick the category by overriding category(), as
 * TSSquareChildFragment does with "ts". Rows are raw JSON objects, read field by field as they are
 * bound.
 */
package me.gardavo.venus.module.lover.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.AppConfig;

/**
 * A page of the relation square: the searches others are making for a relation (who, the relation and their words);
 * a tap opens the searcher's page.
 */
public class RelationSquareChildFragment extends Fragment {
    /**
     * The adapter lives in a field, so a recreated view gets the same adapter and its rows back
     * until the fresh request replaces them.
     */
    private final BaseRecyclerAdapter<JSONObject> adapter = new BaseRecyclerAdapter<JSONObject>(null) {
        @Override
        public int[] getLayoutIds() {
            return new int[]{R.layout.item_cpp_user};
        }

        @Override
        public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
            return new BaseRecyclerHolder(itemView) {
                @Override
                public void setItemData(int position) {
                    JSONObject search = getItem(position);
                    ImageLoader.load((ImageView) itemView.findViewById(R.id.user_icon_view), search.getString("headimgurl"));
                    ((TextView) itemView.findViewById(R.id.user_name)).setText(search.getString("nickname"));
                    ((TextView) itemView.findViewById(R.id.user_desc)).setText("寻找" + search.getString("relationName"));
                    ((TextView) itemView.findViewById(R.id.user_desc2)).setText(search.getString("content"));
                    // The room section of the shared item layout is hidden for every square row.
                    itemView.findViewById(R.id.room_layout).setVisibility(View.GONE);
                    // A tap opens the searcher's user page with uid and nickname; fastjson's
                    // getIntValue gives 0 when uid is absent.
                    itemView.setOnClickListener(v -> TheRouter.build("/user/info")
                            .withInt("uid", search.getIntValue("uid")).withString("nickname", search.getString("nickname")).navigation());
                }
            };
        }
    };

    /** The square this page shows: "relation" (all but master and apprentice), or "ts". */
    protected String category() {
        return "relation";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setAction("user.relation.square.search.list").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        request.put("category", category());
        HttpClient.getInstance().execute(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) {
                // The list is read from the data key of the whole response rather than from the
                // parsed value; when that key is missing, the adapter is given null.
                JSONArray rows = responseObject.getJSONArray("data");
                adapter.setData(rows == null ? null : rows.toJavaList(JSONObject.class));
            }

            // Failures show nothing and leave the rows as they were.
            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) {
            }
        }.useLoading(false).useDependContext(true, getContext()));
    }
}
