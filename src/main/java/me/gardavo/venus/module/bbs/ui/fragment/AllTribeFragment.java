/*
 * The scroll listener and the request callback share three fields. loading keeps a single request
 * in flight. noMore stops appending after an empty page until the next refresh. page records the
 * last page that held tribes. initView wires the list and starts the first load. Each answer
 * updates the tribes list that the adapter reads, then showTribes refreshes the adapter and the
 * empty view. The adapter and holder read the outer tribes list directly and send taps to
 * openTribe.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.R;
import me.venus.base.util.AppConfig;

/**
 * All tribes, page by page from "bbs.tribe.more.list"; a tap on a tribe opens its detail
 * ("/tribes/detail"), and scrolling to the end asks for the next page.
 */
public class AllTribeFragment extends BaseFragment {

    private static final int FIRST_PAGE = 1;

    private RecyclerView recyclerView;
    private TextView emptyView;
    private final List<TribeInfo> tribes = new ArrayList<>();
    private final TribeAdapter adapter = new TribeAdapter();
    /** The last page that returned tribes; the next request asks for the one after it. */
    private int page = FIRST_PAGE;
    /**
     * True while a request is out; it is set before sending and cleared in both callbacks.
     */
    private boolean loading;
    /**
     * Set once a page comes back empty or missing; only a refresh clears it.
     */
    private boolean noMore;

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_fragment_all_tribe;
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.all_tribe_list);
        emptyView = rootView.findViewById(R.id.all_tribe_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false at
                // the bottom. Repeated calls during a load return early in loadTribes.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadTribes(false);
                }
            }
        });
        loadTribes(true);
    }

    /** refresh: from page 1 again; else the page after the last one that had tribes. */
    void loadTribes(final boolean refresh) {
        // A refresh is also skipped while a request is out; noMore blocks only appends. For
        // example, with page 2 loaded and noMore true, loadTribes(false) returns while
        // loadTribes(true) asks for page 1.
        if (loading || (!refresh && noMore)) {
            return;
        }
        loading = true;
        final int asked = refresh ? FIRST_PAGE : page + 1;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.more.list").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("page", String.valueOf(asked));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                loading = false;
                List<TribeInfo> list = JSON.parseArray(jb.getString("data"), TribeInfo.class);
                // A refresh empties the list only when its answer arrives, so the old rows stay
                // visible in the meantime.
                if (refresh) {
                    tribes.clear();
                    noMore = false;
                }
                if (list != null && !list.isEmpty()) {
                    page = asked;
                    tribes.addAll(list);
                } else {
                    noMore = true;
                }
                showTribes();
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                loading = false;
                showTribes();
                // The server message replaces the empty text only when no rows are shown, so a
                // failed later page keeps the rows already loaded.
                if (tribes.isEmpty() && !TextUtils.isEmpty(msg)) {
                    emptyView.setText(msg);
                }
            }
        }.useDependContext(true, this));
    }

    private void showTribes() {
        // With no rootView there is no list to update, so nothing is done.
        if (rootView == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(tribes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public List<TribeInfo> getTribes() {
        return tribes;
    }

    void openTribe(TribeInfo tribe) {
        TheRouter.build("/tribes/detail")
                .withInt("tribeId", tribe.tribeId)
                .withInt("source", 5)
                .navigation();
    }

    class TribeAdapter extends RecyclerView.Adapter<TribeHolder> {
        @NonNull
        @Override
        public TribeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TribeHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bbs_item_all_tribe, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TribeHolder holder, int position) {
            holder.bind(tribes.get(position));
        }

        @Override
        public int getItemCount() {
            return tribes.size();
        }
    }

    class TribeHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView desc;
        final TextView count;

        TribeHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.all_tribe_image);
            name = itemView.findViewById(R.id.all_tribe_name);
            desc = itemView.findViewById(R.id.all_tribe_desc);
            count = itemView.findViewById(R.id.all_tribe_count);
        }

        void bind(final TribeInfo tribe) {
            name.setText(tribe.tribeName);
            desc.setText(tribe.tribeDesc);
            // The count text is formatted from userCnt and postCnt, in that order.
            count.setText(itemView.getContext().getString(R.string.bbs_all_tribe_count, tribe.userCnt, tribe.postCnt));
            // ImageLoader is called only when the tribe has an image URL.
            if (!TextUtils.isEmpty(tribe.tribeImg)) {
                ImageLoader.load(image, tribe.tribeImg);
            }
            // The listener is set again on each bind, so a recycled row opens the tribe now bound
            // to it.
            itemView.setOnClickListener(v -> openTribe(tribe));
        }
    }
}
