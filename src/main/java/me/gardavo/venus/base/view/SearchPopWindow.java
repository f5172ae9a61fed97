/*
 * Shows a full-screen search box over the activity and lists matching users as plain text rows.
 * The constructor wires the go button, the cancel button and the keyboard's search action to
 * search(), which sends the keyword, searchType and roomId to "user.search". The reply's data.list
 * is parsed into users, and showUsers() rebuilds the rows each time. Set the type, room and
 * listener before a search runs, because search() reads those fields when it is called.
 */
package me.gardavo.venus.base.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.User;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * A full-screen popup that searches users by nickname or id ("user.search"): searchType tells which users
 * (SearchTypeConstants: all users, for a tool request, a room's fans, a room's online users; the room by
 * setSearchRoomUserInGroup). A tap on a result goes to the item listener.
 */
public class SearchPopWindow extends PopupWindow {

    public interface OnClickSearchUserItemListener {
        void onItemClick(View view, User user);
    }

    private final Activity activity;
    private final EditText input;
    private final LinearLayout listLayout;
    private final TextView emptyView;
    /**
     * Stays 0 until setSearchType is called, and it is sent as the "type" parameter on every
     * request.
     */
    private int searchType;
    private String roomId;
    private OnClickSearchUserItemListener itemListener;

    public SearchPopWindow(Activity activity) {
        // The last argument makes the popup focusable, so the EditText inside it can take focus
        // and the soft keyboard.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_search_user, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        View root = getContentView();
        input = root.findViewById(R.id.search_pop_input);
        listLayout = root.findViewById(R.id.search_pop_list);
        emptyView = root.findViewById(R.id.search_pop_empty);
        root.findViewById(R.id.search_pop_go).setOnClickListener(v -> search());
        root.findViewById(R.id.search_pop_cancel).setOnClickListener(v -> dismiss());
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the search action. Other editor actions return false and fall through
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /** The room whose members (or fans) are searched. */
    public void setSearchRoomUserInGroup(String roomId) {
        this.roomId = roomId;
    }

    public void setOnClickSearchUserItemListener(OnClickSearchUserItemListener listener) {
        this.itemListener = listener;
    }

    public void showPopupWindow(View anchor) {
        // Anchored at the top of the root view's window with no offset; with MATCH_PARENT in both
        // directions it covers the screen.
        showAtLocation(anchor.getRootView(), android.view.Gravity.TOP, 0, 0);
    }

    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty and nothing is sent.
        String keyword = input.getText() == null ? "" : input.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            AppCommonUtils.showToast("请输入搜索内容");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.search").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("keyword", keyword).addParam("type", String.valueOf(searchType));
        // Left out when roomId is null or empty, so a search without a room sends only keyword and
        // type.
        if (!TextUtils.isEmpty(roomId)) {
            builder.addParam("roomId", roomId);
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // If the response, its data object or its list is missing, users stays null and
                // showUsers shows the empty view.
                JSONObject body = response == null ? null : response.getJSONObject("data");
                List<User> users = body == null || body.getJSONArray("list") == null ? null
                        : JSON.parseArray(body.getJSONArray("list").toJSONString(), User.class);
                showUsers(users);
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, activity).useLoading(true));
    }

    private void showUsers(List<User> users) {
        // Old rows are removed first, so each reply replaces the earlier results rather than
        // adding to them.
        listLayout.removeAllViews();
        // A null or empty list shows the empty view; for an empty list the loop below adds no
        // rows.
        emptyView.setVisibility(users == null || users.isEmpty() ? View.VISIBLE : View.GONE);
        if (users == null) {
            return;
        }
        int pad = DensityUtil.dpToPx(14f);
        for (User user : users) {
            TextView row = new TextView(activity);
            row.setText(user.getNickname() + "  ID:" + user.getUid());
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setPadding(pad, pad, pad, pad);
            // The listener is read at tap time, so a listener set after the results arrived still
            // gets the tap.
            row.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemClick(v, user);
                }
            });
            listLayout.addView(row);
        }
    }
}
