package me.venus.module.chat.helper;

import android.app.Activity;
import android.text.TextUtils;

import me.gardavo.venus.module.common.helper.ListConstants;

/**
 * The place a message or post is sent from: the city of the phone's last known place
 * (ListConstants), handed to the listener as (0, city), or (1, null) when the place is not known.
 */
public class ChatMessageHelper {

    public interface ResultListener {
        void onResult(int code, String city);
    }

    private Activity activity;
    private ResultListener listener;

    public ChatMessageHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnUploadResult(ResultListener listener) {
        this.listener = listener;
    }

    /** Asks for the place; needCity asks for its city, showTip shows a tip when it is not known. */
    public void request(boolean needCity, boolean showTip) {
        if (listener == null || activity == null) {
            return;
        }
        String city = ListConstants.currentCity();
        boolean known = ListConstants.getLatitude() != null && (!needCity || !TextUtils.isEmpty(city));
        if (!known && showTip) {
            me.venus.base.util.AppCommonUtils.showToast("定位失败，请检查定位权限");
        }
        listener.onResult(known ? 0 : 1, known ? city : null);
    }

    public void release() {
        listener = null;
        activity = null;
    }
}
