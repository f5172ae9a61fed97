package me.gardavo.venus.module.bbs.ui.fragment;

import android.text.TextUtils;

/**
 * A post list that goes back to its top whenever its first page is reloaded, so the newest posts
 * show (the follow tab and the newest tab of the forum).
 */
public class BBSDetailChildNewToTopFragment extends BBSDetailChildFragment {

    @Override
    protected void onListLoaded(boolean list, String page) {
        super.onListLoaded(list, page);
        if (TextUtils.equals("down", page) && listView != null) {
            listView.scrollToPosition(0);
        }
    }
}
