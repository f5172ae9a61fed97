/*
 * Polls the server for the forum's single newest post while running, and shows a tap-to-refresh
 * tip once a post newer than the first one seen appears. start posts this runnable on the shared
 * app handler; run asks once and reposts itself every 60 seconds until stop clears the flag and
 * removes the pending callback. The first answer only sets the baseline id. Tapping the tip raises
 * the baseline to the found id, scrolls the list to its top and starts a refresh.
 */
package me.gardavo.venus.module.app.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.BaseActivity;
import me.prilatec.refresh.PullToRefreshLayout;
import me.venus.WeApplicationContext;
import me.venus.base.util.DensityUtil;

/**
 * The new posts tip of the forum's recommend list. While the page shows (start .. stop) it asks the
 * server each minute for the newest post; once one newer than the newest of its first ask is there,
 * a tip shows at the top of the list (headerLayout). A tap hides it and takes the list (the
 * PullToRefreshLayout in contentLayout) back to its top and refreshes it.
 */
public class ListHelper implements Runnable {

    static final long INTERVAL_MS = 60 * 1000L;

    private final BaseActivity activity;
    private final FrameLayout contentLayout;
    private final LinearLayout headerLayout;
    private TextView tipView;
    private boolean running;
    /** The id of the newest post known (-1 before the first answer). */
    private int newestSeen = -1;
    /**
     * Id of the newer post that showed the tip; on tap it becomes the baseline. Example: with
     * baseline 100, a poll answering 105 sets this to 105 and shows the tip; after a tap the
     * baseline is 105, so a later poll answering 105 shows nothing.
     */
    private int newestFound = -1;

    public ListHelper(BaseActivity activity, FrameLayout contentLayout, LinearLayout headerLayout) {
        this.activity = activity;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
    }

    public void start() {
        // A second start while polling must not queue a second loop.
        if (running) {
            return;
        }
        running = true;
        // Drops any delayed run still queued, so only one poll chain exists.
        WeApplicationContext.getInstance().handler.removeCallbacks(this);
        WeApplicationContext.getInstance().handler.post(this);
    }

    public void stop() {
        // Clearing the flag also makes an answer still in flight be ignored.
        running = false;
        WeApplicationContext.getInstance().handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        checkNewest();
        // The next poll is scheduled when the request is sent, not when it is answered, so polls
        // stay a minute apart however slow the server is.
        WeApplicationContext.getInstance().handler.postDelayed(this, INTERVAL_MS);
    }

    private void checkNewest() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("bbs.posts.list");
        // Page 1 with size 1 returns only the newest post.
        builder.addParam("page", "1");
        builder.addParam("pageSize", "1");
        builder.addParam("fromType", "FROM_BBS_LAST_NEWS");
        HttpClient.getInstance().request(builder, new ResponseCallback<List<Bbs>>() {
            @Override
            public void onSuccess(JSONObject response, List<Bbs> data) {
                if (!running || data == null || data.isEmpty() || data.get(0).post == null) {
                    return;
                }
                int newest = data.get(0).post.getBbsId();
                // The first answer only sets the baseline and never shows the tip. The baseline
                // does not move until the tip is tapped, so each newer answer shows the tip again.
                if (newestSeen < 0) {
                    newestSeen = newest;
                } else if (newest > newestSeen) {
                    newestFound = newest;
                    showTip();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    private void showTip() {
        if (headerLayout == null) {
            return;
        }
        // The tip view is built once and reused on later shows.
        if (tipView == null) {
            tipView = new TextView(headerLayout.getContext());
            tipView.setText("有新的帖子，点击刷新");
            tipView.setTextColor(Color.WHITE);
            tipView.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dp(12.0F);
            tipView.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xE67A4DFF);
            bg.setCornerRadius(DensityUtil.dp(16.0F));
            tipView.setBackground(bg);
            tipView.setOnClickListener(v -> onTipClick());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = DensityUtil.dp(8.0F);
            headerLayout.addView(tipView, params);
        }
        tipView.setVisibility(View.VISIBLE);
    }

    private void onTipClick() {
        tipView.setVisibility(View.GONE);
        // max keeps the baseline from moving backwards.
        newestSeen = Math.max(newestSeen, newestFound);
        // A null contentLayout ends the loop at once, so the tap only hides the tip.
        for (int i = 0; contentLayout != null && i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            if (child instanceof PullToRefreshLayout) {
                PullToRefreshLayout refreshLayout = (PullToRefreshLayout) child;
                for (int j = 0; j < refreshLayout.getChildCount(); j++) {
                    if (refreshLayout.getChildAt(j) instanceof RecyclerView) {
                        ((RecyclerView) refreshLayout.getChildAt(j)).scrollToPosition(0);
                    }
                }
                refreshLayout.autoRefresh();
                // Only the first PullToRefreshLayout is scrolled and refreshed.
                return;
            }
        }
    }
}
