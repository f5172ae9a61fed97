package me.gardavo.venus.module.common.helper.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.lover.adapter.LoverListAdapter;
import me.venus.WeApplicationContext;
import me.venus.base.util.DensityUtil;

/**
 * Watches the chat list (WeApplicationContext.messageManager) for the chat list page: each change
 * is taken into the page's adapter on the main thread, while the page is open. Also makes the
 * page's placeholder entry, empty row and rows of friends in rooms.
 */
public class ChatListObserver implements Observer {

    /** The uid and map key of the placeholder entry the page adds to an empty chat list. */
    public static final String EMPTY_KEY = "-9999";

    private final LoverListAdapter adapter;
    private final BaseActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChatListObserver(LoverListAdapter adapter, BaseActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void update(Observable observable, Object arg) {
        handler.post(() -> {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            adapter.flushPendingItems();
        });
    }

    /** The placeholder entry of an empty chat list (hidden; the adapter shows its empty row). */
    public static BaseMessageInfo createEmptyItem() {
        WELoversUserInfo item = new WELoversUserInfo();
        item.uid = Integer.parseInt(EMPTY_KEY);
        item.mapKey = WELoversUserInfo.createMapKey(EMPTY_KEY);
        item.visibility = View.GONE;
        return item;
    }

    /** The row the adapter shows while the chosen tab has no chat: the tip, centred. */
    public static View createEmptyView(LoverListAdapter adapter, String tip) {
        TextView view = new TextView(adapter.getContext());
        view.setText(tip);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        int padding = DensityUtil.dp2px(40.0F);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The friends in rooms the adapter shows: those not blocked (the title entry stays). */
    public static List<WELoversUserInfo> buildItems(LoverListAdapter adapter, List<WELoversUserInfo> users) {
        List<WELoversUserInfo> items = new ArrayList<>();
        if (users == null) {
            return items;
        }
        for (WELoversUserInfo user : users) {
            if (user == null) {
                continue;
            }
            if (user.isGameCard
                    || !WeApplicationContext.getInstance().blacklist.contains(String.valueOf(user.getUid()))) {
                items.add(user);
            }
        }
        return items;
    }
}
