/*
 * Ties Glide loading to a list's scroll state. On each state change it pauses or resumes one
 * request manager, so image loads wait while rows move past. Idle always resumes; touch scrolling
 * and flinging pause only when their flag is set, and otherwise resume.
 */
package me.gardavo.venus.base.image;

import android.content.Context;
import android.widget.AbsListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * List scroll listener that pauses Glide's requests while the list scrolls (pauseOnScroll) or
 * flings (pauseOnFling) and resumes them when it comes to rest.
 */
public class GlidePauseOnScrollListener implements AbsListView.OnScrollListener {

    private final RequestManager requests;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public GlidePauseOnScrollListener(Context context, boolean pauseOnScroll, boolean pauseOnFling) {
        // Uses the application-level manager, so the listener holds no activity, and only loads
        // started through that manager are paused.
        this.requests = Glide.with(context.getApplicationContext());
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                requests.resumeRequests();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                // Resuming in the else branch undoes a pause left from an earlier fling when
                // pauseOnScroll is false.
                if (pauseOnScroll) requests.pauseRequests(); else requests.resumeRequests();
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) requests.pauseRequests(); else requests.resumeRequests();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
