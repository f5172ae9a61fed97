/*
 * Footer text for loading more: pull, release and loading texts follow the state. Once
 * setNoMoreData(true) is called, every state change and every finish shows the no-more text until
 * it is reset.
 */
package me.gardavo.venus.lib.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import me.gardavo.one.R;

/** Text footer: pull up, release, loading, failed, or no more data. */
public class TextRefreshFooter extends TextRefreshComponent implements RefreshFooter {

    private boolean noMoreData;

    public TextRefreshFooter(Context context) {
        super(context);
        textView.setText(R.string.views_load_pull);
    }

    @Override
    protected int textOf(RefreshState state) {
        // Checked before the state, so a footer with no more data keeps its text through any pull.
        if (noMoreData) return R.string.views_load_nomore;
        switch (state) {
            case PullUpToLoad: return R.string.views_load_pull;
            case ReleaseToLoad: return R.string.views_load_release;
            case Loading:
            case LoadReleased: return R.string.views_load_loading;
            default: return 0;
        }
    }

    @Override
    protected int finishText(boolean success) {
        if (noMoreData) return R.string.views_load_nomore;
        // A successful load puts the pull text back, ready for the next pull.
        return success ? R.string.views_load_pull : R.string.views_load_failed;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        textView.setText(noMoreData ? R.string.views_load_nomore : R.string.views_load_pull);
        // true tells the layout that this footer handled the no-more state itself.
        return true;
    }
}
