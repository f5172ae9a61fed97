package me.gardavo.venus.module.bbs.ui.fragment;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.event.BbsListLoadFinishEvent;

/**
 * The clock-in page's post list: the forum's list of posts ("bbs.posts.list"), of the subject picked once one is;
 * the page drives its loads from its own pull-to-refresh and hears each page that answers.
 */
public class VenusSubjectClockInChildFragment extends BBSDetailChildFragment {

    /** Hears each page of posts that answered (or failed). */
    public interface ChildLoadCallback {
        void onLoadFinish(BbsListLoadFinishEvent event);
    }

    private ChildLoadCallback childLoadCallback;

    public void setChildLoadCallback(ChildLoadCallback callback) {
        this.childLoadCallback = callback;
    }

    /** Loads the first page again (refresh), or the next page. */
    public void setLoading(boolean refresh) {
        if (refresh) {
            refreshList();
        } else {
            onLoadMore(refreshLayout);
        }
    }

    /** Shows the posts of this subject. */
    public void showSubject(BbsNewSubject subject) {
        setSubjectId(subject == null ? 0 : subject.subjectId);
        if (adapter != null) {
            refreshList();
        }
    }

    @Override
    protected void onListLoaded(boolean list, String page) {
        super.onListLoaded(list, page);
        tell(true, page);
    }

    @Override
    protected void onLoadError(int code, String msg, String page) {
        super.onLoadError(code, msg, page);
        tell(false, page);
    }

    private void tell(boolean success, String page) {
        if (childLoadCallback != null) {
            BbsListLoadFinishEvent event = new BbsListLoadFinishEvent();
            event.isSuccess = success;
            event.page = "down".equals(page) ? 1 : 2;
            childLoadCallback.onLoadFinish(event);
        }
    }
}
