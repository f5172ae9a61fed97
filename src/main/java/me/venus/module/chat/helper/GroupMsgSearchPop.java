/*
 * Runs as a full-screen, focusable pop-up. searchGroup must run first; until it does, groupId is
 * null and search finds nothing. Each search reads up to SEARCH_LIMIT stored rows from
 * ChatDbManager and fills found and the adapter in step. A tap turns the list position back into
 * its row. openHistory needs the PopupCallback's host activity to start the history page.
 */
package me.venus.module.chat.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.module.chat.R;
import one.groupcategory.GroupHistoryActivity;

/**
 * The search of a group's chat records (the fleet detail page's 查找聊天记录): the group's messages kept on this
 * phone whose text holds the words typed, newest first; a tap on one opens the group's history at that message
 * (GroupHistoryActivity). With autoSearch the list follows each change of the words, else the search key runs it.
 */
public class GroupMsgSearchPop extends PopupWindow {

    /** Hands the pop-up the page that starts the history page. */
    public interface PopupCallback {
        Activity host();
    }

    /**
     * Only the rows this limit lets findGroupHistories return are searched; a match outside them
     * is never found.
     */
    private static final int SEARCH_LIMIT = 500;

    /**
     * Read on each text change; when false, only the search button runs a search.
     */
    public boolean autoSearch;
    private final EditText input;
    private final TextView emptyView;
    private final ArrayAdapter<String> adapter;
    /**
     * Filled in the same order as the adapter, so list position i is found.get(i); the two must
     * always change together.
     */
    private final List<GroupMsgHistory> found = new ArrayList<>();
    private PopupCallback popupCallback;
    private String groupId;

    public GroupMsgSearchPop(Activity activity) {
        // Passing true as the focusable argument lets the EditText inside the window take keyboard
        // input.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_group_msg_search, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View root = getContentView();
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        input = root.findViewById(R.id.groupMsgSearchInput);
        emptyView = root.findViewById(R.id.groupMsgSearchEmpty);
        ListView list = root.findViewById(R.id.groupMsgSearchList);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openHistory(found.get(position)));
        root.findViewById(R.id.groupMsgSearchCancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.groupMsgSearchGo).setOnClickListener(v -> search());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoSearch) {
                    search();
                }
            }
        });
    }

    public void setPopupCallback(PopupCallback callback) {
        this.popupCallback = callback;
    }

    /** Dismisses the pop-up with the page that shows it. */
    public void bindActivity(Activity activity) {
        // An activity that is not a LifecycleOwner gets no observer, so the pop-up must then be
        // dismissed some other way.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // Dismissing on destroy keeps the pop-up's window from outliving its page.
                if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
                    dismiss();
                }
            });
        }
    }

    /** Sets the group searched and starts over with no words. */
    public void searchGroup(String groupId) {
        this.groupId = groupId;
        // Clearing the text fires afterTextChanged; with autoSearch on, search runs on empty words
        // and only clears the list.
        input.setText("");
        found.clear();
        adapter.clear();
        emptyView.setVisibility(View.GONE);
    }

    private void search() {
        String words = input.getText().toString().trim();
        found.clear();
        adapter.clear();
        // Words made only of spaces trim to empty. The empty view stays hidden because no search
        // actually ran.
        if (TextUtils.isEmpty(words) || groupId == null) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        List<GroupMsgHistory> histories = ChatDbManager.findGroupHistories(groupId, SEARCH_LIMIT);
        // The list is walked backward, so the last row returned is listed first.
        for (int i = histories.size() - 1; i >= 0; i--) {
            GroupMsgHistory history = histories.get(i);
            // A plain case-sensitive substring match; rows with null content are skipped.
            if (history.content != null && history.content.contains(words)) {
                found.add(history);
                // For example, name "Ann" and content "hi there" show as "Ann: hi there"; a null
                // name shows the content alone.
                adapter.add((history.friendUsername == null ? "" : history.friendUsername + ": ") + history.content);
            }
        }
        emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openHistory(GroupMsgHistory history) {
        // Without a callback or host, a tap does nothing and the pop-up stays open.
        Activity host = popupCallback == null ? null : popupCallback.host();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, GroupHistoryActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("id", history.id);
        intent.putExtra("isFleet", true);
        host.startActivity(intent);
        // Dismissed only after the history page has been started from the host.
        dismiss();
    }
}
