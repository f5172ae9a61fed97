package me.gardavo.venus.lib.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.gardavo.venus.base.model.app.HeartBean;

/**
 * The app's heartbeat state: the last heartbeat the server sent (HeartBean), handed to the
 * listeners on the main thread each time one arrives (and onHeartChanged when it differs from the
 * one before).
 */
public final class AppEventBus {

    public static final AppEventBus INSTANCE = new AppEventBus();
    public static final AppEventBus instance = INSTANCE;
    public static final AppEventBus bus = INSTANCE;

    private final List<ActEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private HeartBean heartBean;
    private int loveTouchGuideState;

    private AppEventBus() {
    }

    public static AppEventBus instance() {
        return INSTANCE;
    }

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    /** Forgets the last heartbeat (at logout). */
    public static void reset() {
        INSTANCE.heartBean = null;
        INSTANCE.loveTouchGuideState = 0;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The last heartbeat, or an empty one (nothing shown) before the first arrives. */
    public HeartBean getHeartBean() {
        return heartBean != null ? heartBean : new HeartBean();
    }

    /** A heartbeat arrived: keep it and tell the listeners. */
    public void setHeartBean(final HeartBean bean) {
        if (bean == null) {
            return;
        }
        final boolean changed = !Objects.equals(heartBean, bean);
        heartBean = bean;
        mainHandler.post(() -> {
            for (ActEventListener listener : listeners) {
                listener.onHeartBeat(bean);
                if (changed) {
                    listener.onHeartChanged(bean);
                }
                if (changed || !listener.changedOnly) {
                    listener.onUpdate(bean);
                }
            }
        });
    }

    public void addListener(ActEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ActEventListener listener) {
        listeners.remove(listener);
    }

    public void register(ActEventListener listener) {
        addListener(listener);
    }

    public void unregister(ActEventListener listener) {
        removeListener(listener);
    }

    /** The app's configuration from the server (ConfigTable). */
    public me.gardavo.venus.base.model.app.ConfigTable.Config getConfig() {
        return me.gardavo.venus.base.model.app.ConfigTable.config;
    }

    public int getLoveTouchGuideState() {
        return loveTouchGuideState;
    }

    public void setLoveTouchGuideState(int state) {
        loveTouchGuideState = state;
    }

    /** Hears of heartbeats; override the cases of interest. */
    public abstract static class ActEventListener {
        /** onUpdate hears only the heartbeats that differ from the one before. */
        final boolean changedOnly;

        public ActEventListener() {
            this(false);
        }

        public ActEventListener(boolean changedOnly) {
            this.changedOnly = changedOnly;
        }

        /** Each heartbeat, or each changed one for a listener made with changedOnly. */
        public void onUpdate(@NonNull HeartBean heartBean) {
        }

        public void onHeartBeat(@NonNull HeartBean heartBean) {
        }

        public void onHeartChanged(@NonNull HeartBean heartBean) {
        }
    }
}
