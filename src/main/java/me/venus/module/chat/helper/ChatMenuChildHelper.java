/*
 * Builds, in code, a hidden vertical panel with a tappable title above a horizontal list, and adds
 * it to the given container. Each show makes the panel visible at once, then asks
 * chat.room.game.type for the categories of the friend set through setFriendUid or
 * setLoverUserInfo. On success the answer replaces the shared category list, the adapter redraws
 * from that list, and the child listener receives the list view and the categories. Tapping a
 * category navigates to its route. hide only turns the panel off.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * The chat page's room-game panel: its title (a tap is the order action) over the room game
 * categories from the server (chat.room.game.type); a category opens its route.
 */
public class ChatMenuChildHelper {

    /** Told when the panel has shown its categories. */
    public interface ChildListener {
        /**
         * Called after each successful load with the live list the adapter draws from, not a copy.
         */
        void onMenuShown(RecyclerView recyclerView, List<RoomGameCategory> categories);
    }

    /** The listener of the order entry among the categories. */
    public interface LinkOrderListener extends ChildListener {
    }

    private final BaseFragment fragment;
    private final LinearLayout panel;
    private final TextView titleView;
    private final RecyclerView listView;
    /**
     * Shared by the request callback and the adapter. It changes only on success, when it is
     * cleared and refilled as a whole.
     */
    private final List<RoomGameCategory> categories = new ArrayList<>();
    private ChildListener childListener;
    /**
     * Null until set; the request sends an empty string in its place.
     */
    private String friendUid;

    public ChatMenuChildHelper(BaseFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        panel = new LinearLayout(container.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        // The panel starts gone, so the chat page shows nothing of it until show is called.
        panel.setVisibility(View.GONE);
        titleView = new TextView(container.getContext());
        titleView.setText("一起玩");
        titleView.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(8), 0, DensityUtil.dp2px(8));
        listView = new RecyclerView(container.getContext());
        // Categories scroll sideways in a single row.
        listView.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new CategoryAdapter());
        panel.addView(titleView);
        panel.addView(listView);
        // Added as the container's last child, full width and as tall as its content.
        container.addView(panel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes precedence, because setLoverUserInfo fills the uid only while it is still empty.
     */
    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    /** The friend's uid, unless setFriendUid gave it. */
    public void setLoverUserInfo(WELoversUserInfo loverUserInfo) {
        if (loverUserInfo != null && TextUtils.isEmpty(friendUid)) {
            friendUid = String.valueOf(loverUserInfo.getUid());
        }
    }

    public void setLoverInfo(WELoversUserInfo loverUserInfo) {
        setLoverUserInfo(loverUserInfo);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    public void setChildListener(ChildListener listener) {
        this.childListener = listener;
    }

    public boolean isShowing() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public boolean isVisible() {
        return isShowing();
    }

    public void hide() {
        panel.setVisibility(View.GONE);
    }

    /** Opens the panel from the chat page (the exclusive space and foreground flags change nothing here). */
    public void showMenu(BaseActivity activity, boolean exclusiveSpace, boolean foreground) {
        show(fragment, exclusiveSpace, foreground);
    }

    /** Opens the panel and loads the categories anew. */
    public void show(BaseFragment host, boolean exclusiveSpace, boolean foreground) {
        // The panel appears before the answer arrives, so it shows the previous categories until
        // the load succeeds. A failed load leaves those categories in place.
        panel.setVisibility(View.VISIBLE);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("chat.room.game.type").setHost(AppConfig.ApiEndpoints.CHAT_HOST);
        // For example, if no uid has been set yet, the request still goes out with friendUid set
        // to an empty string.
        builder.addParam("friendUid", friendUid == null ? "" : friendUid);
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The list is parsed from the response's own data field, not from the callback's
                // data argument. A null result leaves the categories empty after the clear.
                List<RoomGameCategory> list = JSON.parseObject(response.getString("data"),
                        new TypeReference<List<RoomGameCategory>>() { });
                categories.clear();
                if (list != null) {
                    categories.addAll(list);
                }
                // The adapter keeps no copy of the list, so it must be told of every change to it.
                listView.getAdapter().notifyDataSetChanged();
                if (childListener != null) {
                    childListener.onMenuShown(listView, categories);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failure only shows the server's message; the panel stays open with its old
                // items.
                me.venus.base.util.AppCommonUtils.showToast(msg);
            }
        }.useDependContext(false, null));
    }

    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain padded TextView created without a layout file.
            TextView view = new TextView(parent.getContext());
            int pad = DensityUtil.dp2px(12);
            view.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The category is captured at each bind, so a recycled row opens the route of the
            // category it currently shows.
            RoomGameCategory category = categories.get(position);
            ((TextView) holder.itemView).setText(category.getName());
            holder.itemView.setOnClickListener(v -> {
                // Tapping a category that has no route does nothing.
                if (!TextUtils.isEmpty(category.route)) {
                    TheRouter.build(category.route).navigation(v.getContext());
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
