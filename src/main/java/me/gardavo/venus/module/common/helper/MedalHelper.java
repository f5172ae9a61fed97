package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * Shows a user's medals (their image urls, comma-separated) as a row of square icons of size px, gap px
 * apart, at the end of a container; a new call replaces the medals of the previous one.
 */
public class MedalHelper {

    private static final String TAG_MEDAL = "medal";

    private final Context context;

    public MedalHelper(Context context) {
        this.context = context;
    }

    public void showMedals(ViewGroup container, String urls, int size, int gap) {
        if (container == null) {
            return;
        }
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (TAG_MEDAL.equals(child.getTag())) {
                container.removeViewAt(i);
            }
        }
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        for (String url : urls.split(",")) {
            if (TextUtils.isEmpty(url.trim())) {
                continue;
            }
            ImageView medal = new ImageView(context);
            medal.setTag(TAG_MEDAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = gap;
            container.addView(medal, lp);
            ImageLoader.display(medal, url.trim());
        }
    }

    /** Shows a medal list (each an image url, or an object with its "url"), 16dp icons 3dp apart. */
    public void showMedals(ViewGroup container, java.util.List<?> medals) {
        StringBuilder urls = new StringBuilder();
        if (medals != null) {
            for (Object medal : medals) {
                Object url = medal instanceof java.util.Map ? ((java.util.Map<?, ?>) medal).get("url") : medal;
                if (url != null) {
                    urls.append(urls.length() > 0 ? "," : "").append(url);
                }
            }
        }
        float density = context.getResources().getDisplayMetrics().density;
        showMedals(container, urls.toString(), (int) (16 * density), (int) (3 * density));
    }
}
