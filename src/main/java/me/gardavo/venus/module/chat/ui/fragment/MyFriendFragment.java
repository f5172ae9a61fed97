package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.event.SearchUserEvent;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.WeApplicationContext;
import me.venus.base.R;

/**
 * The user's friends (the one-to-one chats of the chat list), to pick one: a screen that shows it
 * and is an OnFriendSelectListener gets the pick (FriendSelectActivity sends an @, AskForToolsActivity
 * opens the friend's page), elsewhere the chat with the friend opens. Arguments: searchOnline shows only friends online.
 * A SearchUserEvent narrows the list to the friends whose name or remark holds its keyword.
 */
public class MyFriendFragment extends BaseFragment {

    /** A screen that takes the friend picked on this list. */
    public interface OnFriendSelectListener {
        void onFriendSelected(WELoversUserInfo user);
    }

    private final List<WELoversUserInfo> friends = new ArrayList<>();
    private final List<WELoversUserInfo> shown = new ArrayList<>();
    private UserRowAdapter adapter;
    private TextView emptyView;
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    protected void bindViews() {
        ListView listView = rootView.findViewById(R.id.lv_my_friend);
        emptyView = rootView.findViewById(R.id.tv_my_friend_empty);
        adapter = new UserRowAdapter(shown, WELoversUserInfo::getCity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onFriendClick(shown.get(position)));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadFriends();
    }

    private void loadFriends() {
        Bundle args = getArguments();
        boolean onlineOnly = args != null && args.getBoolean("searchOnline", false);
        friends.clear();
        for (BaseMessageInfo info : WeApplicationContext.getInstance().messageManager.getAllItems()) {
            if (info instanceof WELoversUserInfo && info.getUid() > 0) {
                WELoversUserInfo user = (WELoversUserInfo) info;
                if (!onlineOnly || user.isOnLine) {
                    friends.add(user);
                }
            }
        }
        filter();
    }

    private void filter() {
        shown.clear();
        for (WELoversUserInfo user : friends) {
            if (TextUtils.isEmpty(keyword) || contains(user.getNickname(), keyword) || contains(user.getRemark(), keyword)
                    || String.valueOf(user.getUid()).equals(keyword)) {
                shown.add(user);
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    /** A search on the hosting screen: the list shows the friends that match. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchUserEvent event) {
        keyword = event == null || event.keyword == null ? "" : event.keyword.trim();
        if (adapter != null) {
            filter();
        }
    }

    protected void onFriendClick(WELoversUserInfo user) {
        if (getActivity() instanceof OnFriendSelectListener) {
            ((OnFriendSelectListener) getActivity()).onFriendSelected(user);
        } else {
            TheRouter.build("/chat/c2c").withInt("friendUid", user.getUid())
                    .withString("friendNickname", user.getNickname())
                    .withString("friendIcon", user.getHeadImgSmallUrl()).navigation();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
