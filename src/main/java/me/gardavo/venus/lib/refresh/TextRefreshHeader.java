/*
 * Header text for pull-to-refresh: pull, release and refreshing texts follow the state, the finish
 * shows done or failed, and other states keep the text already shown.
 */
package me.gardavo.venus.lib.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import me.gardavo.one.R;

/** Text header: pull, release, refreshing, done or failed. */
public class TextRefreshHeader extends TextRefreshComponent implements RefreshHeader {

    public TextRefreshHeader(Context context) {
        super(context);
        textView.setText(R.string.views_refresh_pull);
    }

    @Override
    protected int textOf(RefreshState state) {
        switch (state) {
            case PullDownToRefresh: return R.string.views_refresh_pull;
            case ReleaseToRefresh: return R.string.views_refresh_release;
            case Refreshing:
            case RefreshReleased: return R.string.views_refresh_loading;
            // 0 leaves the current text for every other state, such as None, so the done or failed
            // text stays until the next pull.
            default: return 0;
        }
    }

    @Override
    protected int finishText(boolean success) {
        return success ? R.string.views_refresh_done : R.string.views_refresh_failed;
    }
}
