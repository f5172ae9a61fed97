/*
 * Backs a list whose rows are, in order, the users in userItems, one tab row, then either the
 * current tab's chats or a single empty row. flushPendingItems rebuilds displayItems and tabCounts
 * from the caller's source list, skipping null, hidden and placeholder entries, then notifies the
 * list and the items-changed listener. Callers must flush after changing source or the tab, since
 * the row methods read only displayItems. The current tab comes from the CurrentTabProvider, or is
 * tab 0 without one. Row clicks go out through the view click listener or the item action
 * listener.
 */
package me.gardavo.venus.module.lover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.venus.base.R;
import me.venus.base.util.DateTimeUtil;

/**
 * The rows of the chat list page: the friends who are in a room now (setUserItems), the row of the
 * list's tabs (at getSectionPosition), then the chats of the chosen tab (all, waiting for a reply,
 * online, groups) out of the chat list (the live list handed in), or the empty row when the tab
 * has none. Changes of the chat list are taken in by flushPendingItems.
 */
public class LoverListAdapter extends BaseAdapter {

    /** Told of a row's own actions: enter the room a friend is in, a batch mode check box changed. */
    public interface OnItemActionListener {
        void onEnterRoom(WELoversUserInfo info);

        void onCheckChanged(WELoversUserInfo info);
    }

    public interface CurrentTabProvider {
        int getCurrentTab();
    }

    public interface OnItemsChangedListener {
        void onItemsChanged();
    }

    public interface RemainingHeightProvider {
        int getRemainingHeight();
    }

    /**
     * These four values are matched by getViewTypeCount returning 4, and the list hands back a
     * convertView of the same type.
     */
    private static final int TYPE_USER = 0;
    private static final int TYPE_TAB = 1;
    private static final int TYPE_MESSAGE = 2;
    private static final int TYPE_EMPTY = 3;

    /**
     * Tab numbers serve both as indexes into tabTitles and as slots of tabCounts.
     */
    private static final int TAB_ALL = 0;
    private static final int TAB_WAIT = 1;
    private static final int TAB_ONLINE = 2;
    private static final int TAB_GROUP = 3;

    private final Context context;
    /**
     * Kept by reference, so the caller's later edits show only after flushPendingItems.
     */
    private final List<BaseMessageInfo> source;
    /** The chats the chosen tab shows, in list order. */
    public final List<BaseMessageInfo> displayItems = new ArrayList<>();
    private final List<WELoversUserInfo> userItems = new ArrayList<>();
    /**
     * Per-tab count of visible chats, one slot per tab constant; flushPendingItems rebuilds it,
     * and the tab row shows it after every title but tab 0's.
     */
    private final int[] tabCounts = new int[4];

    public TabLayoutHelper.OnTabClickListener tabClickListener;
    private CurrentTabProvider currentTabProvider;
    private OnItemActionListener itemActionListener;
    private OnItemsChangedListener itemsChangedListener;
    private RemainingHeightProvider remainingHeightProvider;
    private View.OnClickListener viewClickListener;
    private View emptyView;
    /**
     * Never null: setTabTitles turns null into an empty array, which leaves the tab row with no
     * tabs.
     */
    private String[] tabTitles = new String[0];
    private String familyRankInfo;

    public LoverListAdapter(Context context, List<BaseMessageInfo> source) {
        this.context = context;
        this.source = source;
    }

    public Context getContext() {
        return context;
    }

    public void setTabTitles(String[] titles) {
        tabTitles = titles == null ? new String[0] : titles;
    }

    public void setEmptyItem(View view) {
        emptyView = view;
    }

    public void setOnViewClickListener(View.OnClickListener listener) {
        viewClickListener = listener;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        itemActionListener = listener;
    }

    public void setOnItemsChangedListener(OnItemsChangedListener listener) {
        itemsChangedListener = listener;
    }

    public void setRemainingHeightProvider(RemainingHeightProvider provider) {
        remainingHeightProvider = provider;
    }

    public void setCurrentTabProvider(CurrentTabProvider provider) {
        currentTabProvider = provider;
    }

    /** The family's month rank, shown over the friends in rooms. */
    public void setFamilyRankInfo(String info) {
        familyRankInfo = info;
    }

    /** The friends in rooms shown at the top (the first may be the title entry, isGameCard). */
    public void setUserItems(List<WELoversUserInfo> items) {
        // The users are copied, so later edits of the caller's list don't move rows; null just
        // clears them. Nothing is notified here, so a flush or a notify must follow.
        userItems.clear();
        if (items != null) {
            userItems.addAll(items);
        }
    }

    /** Every entry of the chat list, whichever tab is chosen. */
    public List<BaseMessageInfo> getItems() {
        // Returns a new list without nulls, so the loop in flushPendingItems isn't affected by
        // edits of source made while it runs.
        List<BaseMessageInfo> items = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            BaseMessageInfo info = source.get(i);
            if (info != null) {
                items.add(info);
            }
        }
        return items;
    }

    /** Takes the chat list's changes in: the chosen tab's chats and the tabs' counts anew. */
    public void flushPendingItems() {
        // The tab is read once, so displayItems follows the tab chosen at this call; a later tab
        // switch needs another flush.
        int tab = currentTabProvider == null ? TAB_ALL : currentTabProvider.getCurrentTab();
        displayItems.clear();
        for (int i = 0; i < tabCounts.length; i++) {
            tabCounts[i] = 0;
        }
        // A visible user chat with uid 12, unread 3 and online counts in tabs 0, 1 and 2, and on
        // tab 1 it also goes into displayItems. A GroupBaseInfo counts only in tabs 0 and 3.
        for (BaseMessageInfo info : getItems()) {
            // The placeholder of an empty chat list (uid -9999) is no chat: the empty row stands for it.
            if (info.visibility != 0 || info.getUid() == -9999) {
                continue;
            }
            for (int t = 0; t < tabCounts.length; t++) {
                if (inTab(info, t)) {
                    tabCounts[t]++;
                }
            }
            if (inTab(info, tab)) {
                displayItems.add(info);
            }
        }
        // displayItems and tabCounts are complete by now, so the listener's calls to getCount,
        // isEmpty or findFirstInfo see the new state.
        notifyDataSetChanged();
        if (itemsChangedListener != null) {
            itemsChangedListener.onItemsChanged();
        }
    }

    /** The counts on the tabs anew (a chat's unread count or state changed). */
    public void refreshCounts() {
        // Counts are not refreshed alone: this rebuilds displayItems too and notifies the list.
        flushPendingItems();
    }

    /**
     * A chat can match several tabs. The waiting and online tabs also need a positive uid. An
     * unknown tab number matches nothing, so a provider returning 5 gives no chats and the empty
     * row.
     */
    private static boolean inTab(BaseMessageInfo info, int tab) {
        switch (tab) {
            case TAB_ALL:
                return true;
            case TAB_WAIT:
                return info instanceof WELoversUserInfo && info.getUid() > 0
                        && ((WELoversUserInfo) info).getUnReadCount() > 0;
            case TAB_ONLINE:
                return info instanceof WELoversUserInfo && info.getUid() > 0 && ((WELoversUserInfo) info).isOnLine;
            case TAB_GROUP:
                return info instanceof GroupBaseInfo;
            default:
                return false;
        }
    }

    /** The first chat the chosen tab shows, or null when it shows none. */
    public BaseMessageInfo findFirstInfo() {
        return displayItems.isEmpty() ? null : displayItems.get(0);
    }

    /** The position of the tabs' row. */
    public int getSectionPosition() {
        // With three users in rooms, rows 0 to 2 are users and row 3 is the tab row.
        return userItems.size();
    }

    /** The rows before the first chat: the friends in rooms and the tabs' row. */
    public int getHeaderCount() {
        return userItems.size() + 1;
    }

    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getCount() {
        // With no chats, one empty row still follows the headers: 3 users and no chats give 3 + 1
        // + 1 = 5 rows.
        return getHeaderCount() + (displayItems.isEmpty() ? 1 : displayItems.size());
    }

    @Override
    public boolean isEmpty() {
        // Empty means the chosen tab shows no chats; getCount still counts at least the tab row
        // and the empty row.
        return displayItems.isEmpty();
    }

    /** The chat at this row, or null for the other rows. */
    public BaseMessageInfo getMessageAt(int position) {
        // With 3 users, position 5 maps to displayItems index 1. Header rows and the empty row
        // fall outside the list and give null.
        int index = position - getHeaderCount();
        return index >= 0 && index < displayItems.size() ? displayItems.get(index) : null;
    }

    @Override
    public Object getItem(int position) {
        // The tab row and the empty row get null through getMessageAt.
        if (position < userItems.size()) {
            return userItems.get(position);
        }
        return getMessageAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a chat's id shifts whenever rows before it are added or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < userItems.size()) {
            return TYPE_USER;
        }
        if (position == getSectionPosition()) {
            return TYPE_TAB;
        }
        // Every row after the tab row is the empty row when no chats are shown, else a chat row.
        return displayItems.isEmpty() ? TYPE_EMPTY : TYPE_MESSAGE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_USER:
                return getUserView(userItems.get(position), convertView, parent);
            case TYPE_TAB:
                return getTabView(convertView, parent);
            case TYPE_EMPTY:
                return getEmptyView(parent);
            default:
                return getMessageView(getMessageAt(position), convertView, parent);
        }
    }

    private View getUserView(WELoversUserInfo user, View convertView, ViewGroup parent) {
        // A recycled view already has this row type's layout, so only its contents and listeners
        // are set.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_lover_in_room, parent, false);
        TextView name = view.findViewById(R.id.tv_lover_name);
        View entry = view.findViewById(R.id.in_room_entry);
        // The title entry shows the family rank after two spaces when there is one, and hides its
        // room entry. Other users get a room entry tagged with their info for the shared view
        // click listener.
        if (user.isGameCard) {
            name.setText(TextUtils.isEmpty(familyRankInfo) ? user.getNickname() : user.getNickname() + "  " + familyRankInfo);
            entry.setVisibility(View.GONE);
        } else {
            name.setText(user.getNickname());
            entry.setVisibility(View.VISIBLE);
            entry.setTag(R.id.tag_user_info, user);
            entry.setOnClickListener(viewClickListener);
        }
        return view;
    }

    private View getTabView(View convertView, ViewGroup parent) {
        LinearLayout view = (LinearLayout) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_lover_tabs, parent, false));
        LinearLayout tabs = view.findViewById(R.id.ll_lover_tabs);
        // Tabs are rebuilt on every bind, so titles, counts and selection follow the latest flush
        // and provider.
        tabs.removeAllViews();
        int current = currentTabProvider == null ? TAB_ALL : currentTabProvider.getCurrentTab();
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.item_lover_tab, tabs, false);
            String title = tabTitles[i];
            // Tab 0 never shows a count. Tab 1 with tabCounts[1] = 4 reads its title plus "(4)",
            // and a count of 0 leaves the plain title. Titles past the end of tabCounts get no
            // count.
            if (i > TAB_ALL && i < tabCounts.length && tabCounts[i] > 0) {
                title = title + "(" + tabCounts[i] + ")";
            }
            tab.setText(title);
            tab.setSelected(i == current);
            // The tab index goes into the tag, since all tabs share the one view click listener.
            tab.setTag(i);
            tab.setOnClickListener(viewClickListener);
            tabs.addView(tab);
        }
        view.findViewById(R.id.vip_entry).setOnClickListener(viewClickListener);
        return view;
    }

    private View getEmptyView(ViewGroup parent) {
        // One empty view object serves the row. It is taken off any other parent first, because a
        // view can have only one parent.
        View view = emptyView;
        if (view == null) {
            // Without a set empty view, a new blank TextView is made on each bind.
            view = new TextView(context);
        }
        if (view.getParent() instanceof ViewGroup && view.getParent() != parent) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The empty row fills the height the provider reports. With no provider, or a height of 0
        // or less, it wraps its content.
        int height = remainingHeightProvider == null ? 0 : remainingHeightProvider.getRemainingHeight();
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private View getMessageView(BaseMessageInfo info, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_lover_message, parent, false);
        ImageView avatar = view.findViewById(R.id.iv_lover_avatar);
        TextView name = view.findViewById(R.id.tv_lover_name);
        TextView content = view.findViewById(R.id.tv_lover_content);
        TextView time = view.findViewById(R.id.tv_lover_time);
        TextView unread = view.findViewById(R.id.tv_lover_unread);
        TextView top = view.findViewById(R.id.tv_lover_top);
        View roomEntry = view.findViewById(R.id.in_room_entry);
        CheckBox checkBox = view.findViewById(R.id.cb_lover_check);
        int unreadCount = 0;
        if (info instanceof WELoversUserInfo) {
            WELoversUserInfo user = (WELoversUserInfo) info;
            // A nonempty remark wins over the nickname.
            name.setText(!TextUtils.isEmpty(user.getRemark()) ? user.getRemark() : user.getNickname());
            // a chat tip when there is one, else the chat's last message
            String lastMsg = me.venus.WeApplicationContext.getInstance().msgActionManager
                    .getMsgAction(WELoversUserInfo.createMapKey(String.valueOf(user.getUid()))).getLastMsg();
            content.setText(!TextUtils.isEmpty(user.lastTip) ? user.lastTip : lastMsg == null ? "" : lastMsg);
            // No time is shown when lastTimestamp is 0 or below.
            time.setText(user.lastTimestamp > 0 ? DateTimeUtil.formatTimeAgoShort(user.lastTimestamp) : "");
            ImageLoader.load(avatar, user.getHeadImgSmallUrl(), R.drawable.lover_avatar_placeholder);
            unreadCount = user.getUnReadCount();
            // The room entry shows only while inRoomId is above 0.
            roomEntry.setVisibility(user.getInRoomId() > 0 ? View.VISIBLE : View.GONE);
            roomEntry.setOnClickListener(v -> {
                if (itemActionListener != null) {
                    itemActionListener.onEnterRoom(user);
                }
            });
            checkBox.setVisibility(user.showCheckBox ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked. Otherwise restoring a recycled row's
            // state would write into the previous row's user and fire onCheckChanged.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(user.isChecked());
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                user.setChecked(checked);
                if (itemActionListener != null) {
                    itemActionListener.onCheckChanged(user);
                }
            });
        } else if (info instanceof GroupBaseInfo) {
            GroupBaseInfo group = (GroupBaseInfo) info;
            name.setText(group.groupName);
            content.setText(group.memberNum == null ? "" : group.memberNum);
            time.setText("");
            ImageLoader.load(avatar, group.imgUrl, R.drawable.lover_avatar_placeholder);
            unreadCount = group.getUnReadCount();
            roomEntry.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
        // The top mark needs getIsTop() to be exactly 1; a null info hides it.
        top.setVisibility(info != null && info.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+", so 150 reads "99+" and 7 reads "7". The text is set even
        // when the badge is hidden.
        unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        return view;
    }
}
