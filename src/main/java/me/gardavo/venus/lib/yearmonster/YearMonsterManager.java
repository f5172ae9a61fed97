/*
 * Runs the year-monster activity check. start() needs a logged-in user; it sets the running flag,
 * subscribes a listener to heartbeat events and calls detect() once. A heartbeat whose activity
 * item list is non-empty is stored as JSON in the cache and then triggers detect(). A missing or
 * empty list writes null to the same key instead. detect() reads that cached list back and starts
 * a YearMonsterDetector only when the list is non-empty, while stop() clears the flag, stops and
 * drops the detector and unsubscribes.
 */
package me.gardavo.venus.lib.yearmonster;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.HeartBean;
import me.venus.base.util.CacheManager;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.yearmonster.model.YearMonsterInfo;
import me.gardavo.venus.module.common.helper.AccountUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 年兽活动
 */
public class YearMonsterManager {
    public static final String TAG = "YearMonsterManager";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The holder class is initialized on the first getInstance() call, so the single instance is
     * created then, exactly once.
     */
    public static class InstanceHolder {
        static YearMonsterManager instance = new YearMonsterManager();
    }

    public static YearMonsterManager getInstance() {
        return InstanceHolder.instance;
    }

    private YearMonsterDetector detector;
    private YearMonsterActivityCallbacks activityCallbacks;

    /**
     * One listener object is kept so that stop() unregisters the same instance that start()
     * registered.
     */
    private final AppEventBus.ActEventListener actEventListener = new AppEventBus.ActEventListener(true) {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onUpdate(@NotNull HeartBean heartBean) {
            // If a Robust patch handles this call, the body is skipped; every method here begins
            // with the same guard.
            if (PatchProxy.proxy(new Object[]{heartBean}, this, changeQuickRedirect, false, 70734, new Class[]{HeartBean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (heartBean.getActEvent() != null && heartBean.getActEvent().getItemList() != null && !heartBean.getActEvent().getItemList().isEmpty()) {
                try {
                    // The list must be cached before detect() runs, because detect() decides
                    // through hasYearMonsterList(), which reads this same cache entry back.
                    CacheManager.getInstance().put(YearMonsterConstants.BbsPrefKeys.yearMonsterList.KEY, JSON.toJSONString(heartBean.getActEvent().getItemList()));
                    detect();
                } catch (Exception ex) {
                    // A failure in either step is only printed, so the listener stays registered.
                    ex.printStackTrace();
                }
                return;
            }
            LogUtil.d(TAG, "onUpdate...actEvent is null");
            // With the key cleared, later detect() calls find no list and return early.
            CacheManager.getInstance().put(YearMonsterConstants.BbsPrefKeys.yearMonsterList.KEY, null);
        }
    };

    private boolean hasYearMonsterList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70729, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Parses the cached JSON back into a typed list; when nothing is cached the result is
        // null.
        final List<YearMonsterInfo> list = CacheManager.getInstance().get(YearMonsterConstants.BbsPrefKeys.yearMonsterList.KEY,
                new TypeReference<List<YearMonsterInfo>>() {
                },
                120000L);
        // Null and empty are treated alike, and either one means nothing to detect.
        return list != null && !list.isEmpty();
    }

    /**
     * Set only by start() and cleared by stop(); detect() does not consult it.
     */
    private boolean running = false;

    public boolean isRunning() {
        return running;
    }

    public void attach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 70728, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the application context to be a WeApplicationContext, otherwise a
        // ClassCastException is thrown.
        activityCallbacks = new YearMonsterActivityCallbacks();
        ((WeApplicationContext)context.getApplicationContext()).registerActivityLifecycleCallbacks(activityCallbacks);
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d(TAG, "年兽活动：cancel 移除数据");
        this.running = false;
        releaseDetector();
        AppEventBus.bus.unregister(actEventListener);
    }

    /**
     * 已登录时注册心跳监听，开始检测年兽活动
     */
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a user, nothing is registered and the running flag is left unchanged.
        if (AccountUtils.currentUser == null) {
            LogUtil.d(TAG, "年兽活动：没有登录");
            return;
        }
        LogUtil.d(TAG, "年兽活动：init");
        this.running = true;
        AppEventBus.bus.register(actEventListener);
        // Checks the list that is already cached, so detection can begin before the next heartbeat
        // arrives.
        detect();
    }

    public void detect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasYearMonsterList()) {
            LogUtil.d(TAG, "年兽活动：没有年兽信息列表， 不需要检测");
            return;
        }
        LogUtil.d(TAG, "年兽活动：开始检测");
        // The detector is reused, so repeated heartbeats call start() again on the same instance.
        if (detector == null) {
            detector = new YearMonsterDetector();
        }
        detector.start();
    }

    private void releaseDetector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (detector != null) {
            detector.stop();
        }
        // Clearing the field makes the next detect() build a fresh detector.
        detector = null;
    }

    private YearMonsterManager() {
    }
}
