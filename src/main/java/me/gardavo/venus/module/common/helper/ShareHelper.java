package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.chat.event.ShareBbsEvent;
import me.gardavo.venus.lib.log.Analytics;
import me.prilatec.third.ShareListener;
import me.prilatec.third.ThirdPartySdk;
import me.venus.base.util.AppCommonUtils;
import share.ShareParams;

/**
 * Shares a bbs subject to WeChat from its page (share), and records each share of a code or a
 * subject (recordShare). The end of a subject's share comes as a ShareBbsEvent, which records it.
 */
public class ShareHelper implements ShareListener {

    private static ShareHelper instance;

    private final WeakReference<Activity> activityRef;
    private BbsNewSubject sharingSubject;
    private String lastShareCode;

    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper(null);
        }
        return instance;
    }

    public ShareHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** Shares the subject (its name, description, icon and link) to WeChat. */
    public void share(BbsNewSubject subject) {
        Activity activity = activityRef.get();
        if (subject == null || activity == null || activity.isFinishing()) {
            return;
        }
        ShareParams params = new ShareParams();
        params.setTitle(subject.name);
        params.setDescription(subject.descript);
        params.setImagePath(!TextUtils.isEmpty(subject.iconUrl) ? subject.iconUrl : subject.imgUrl);
        params.setTargetUrl(subject.url);
        sharingSubject = subject;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ThirdPartySdk.share(activity, 0, params, this);
    }

    /** Records a share of this code (a subject's id, an invite code). */
    public void recordShare(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        lastShareCode = code;
        Analytics.getInstance().trackEvent("share_" + code);
    }

    /** The code recorded last, or null. */
    public String getLastShareCode() {
        return lastShareCode;
    }

    /** The subject's share ended: it is recorded, and the helper stops listening. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareBbsEvent event) {
        if (sharingSubject != null) {
            recordShare(String.valueOf(sharingSubject.subjectId));
            sharingSubject = null;
            AppCommonUtils.showToast("分享成功");
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onShareComplete(int platformId, Object data) {
        EventBus.getDefault().post(new ShareBbsEvent());
    }

    @Override
    public void onShareError(int platformId, Throwable error) {
        sharingSubject = null;
        EventBus.getDefault().unregister(this);
        AppCommonUtils.showToast("分享失败");
    }

    @Override
    public void onShareCancel(int platformId) {
        sharingSubject = null;
        EventBus.getDefault().unregister(this);
    }
}
