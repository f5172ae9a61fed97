/*
 * start() takes the due monster from the cache and the page in front from
 * YearMonsterActivityCallbacks, and adds a 72dp ImageView tagged TAG_VIEW to that page's content
 * frame; stop() removes the view it last added. The tag lets a repeated start on the same page
 * return at once without adding a second view. Only one view is tracked in shown, so when another
 * page comes forward its old view is removed before the new one is added.
 */
package me.gardavo.venus.lib.yearmonster;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.lib.yearmonster.model.YearMonsterInfo;
import me.venus.base.util.CacheManager;
import me.venus.base.util.DensityUtil;

/**
 * Shows the monster of the cached list whose time (server clock) has come on the page in front, at
 * its right edge; a tap opens the monster's page and sends it away. No monster due: none shows.
 */
class YearMonsterDetector {

    private static final String TAG_VIEW = "yearMonsterView";

    private View shown;

    void start() {
        Activity activity = YearMonsterActivityCallbacks.currentActivity();
        YearMonsterInfo due = dueMonster();
        // Nothing due, or no live page: any monster still showing is taken away.
        if (due == null || activity == null || activity.isFinishing()) {
            stop();
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(TAG_VIEW) != null) {
            return;
        }
        // Removes the view left on an earlier page, since this page has none yet.
        stop();
        ImageView view = new ImageView(activity);
        view.setTag(TAG_VIEW);
        ImageLoader.loadImage(view, due.icon);
        view.setOnClickListener(v -> {
            // Removed before the page opens, so the monster does not stay on screen behind it.
            stop();
            MyUrlSpan.clickAction(v.getContext(), due.url);
        });
        int size = DensityUtil.dp2px(72);
        // Content is a FrameLayout, so this puts the image at the right edge, centred vertically.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
        content.addView(view, lp);
        shown = view;
    }

    void stop() {
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }

    private static YearMonsterInfo dueMonster() {
        List<YearMonsterInfo> list = CacheManager.getInstance().get(YearMonsterConstants.BbsPrefKeys.yearMonsterList.KEY,
                new TypeReference<List<YearMonsterInfo>>() {
                });
        // Nothing cached means no monster.
        if (list == null) {
            return null;
        }
        long now = ConfigTable.config.getCurrentServerTimeStamp();
        for (YearMonsterInfo info : list) {
            // First match in list order wins; an end time of 0 or less means no end, e.g. start
            // 100, end 0, now 150 is due, but with end 120 it is not.
            if (info != null && info.startTime <= now && (info.endTime <= 0 || now < info.endTime)) {
                return info;
            }
        }
        return null;
    }
}
