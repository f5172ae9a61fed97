package me.gardavo.venus.lib.im.callback;

import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.HashSet;
import java.util.Set;

import me.gardavo.venus.lib.im.ImManager;
import me.prilatec.lib.analyze.AnalyzeManager;

/**
 * The callbacks of IM logins still under way. A logout clears them (clearCallbacks), so the
 * result of a login started before it changes nothing.
 */
public class ImCallbacks {
    private static final Set<V2TIMCallback> PENDING = new HashSet<>();

    public static synchronized void clearCallbacks() {
        PENDING.clear();
    }

    private static synchronized boolean finish(V2TIMCallback callback) {
        return PENDING.remove(callback);
    }

    /**
     * The callback of one login: its result ends the login under way (ImManager.isLoggingIn);
     * with announce, the result is recorded.
     */
    public V2TIMCallback newLoginCallback(final boolean announce) {
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (finish(this)) {
                    ImManager.setLoggingIn(false);
                    if (announce) {
                        AnalyzeManager.getInstance().recordAnalysis("im", "login", "login success", 1);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (finish(this)) {
                    ImManager.setLoggingIn(false);
                    if (announce) {
                        AnalyzeManager.getInstance().recordAnalysis("im", "login_err", "login err:" + code + "|" + desc, 3);
                    }
                }
            }
        };
        synchronized (ImCallbacks.class) {
            PENDING.add(callback);
        }
        return callback;
    }
}
