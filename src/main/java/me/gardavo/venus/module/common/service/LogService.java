/*
 * Collects log lines reported through LogUtil into a capped in-memory list and hands each change
 * to observers on the main thread. Binding or a "start" action registers the listener, while an
 * "end" action, stop or destruction unregisters it and drops all observers; stop and destruction
 * also empty the list. The service goes to the foreground when it is created and again on every
 * start command. Clients reach the service through ServiceBinder, which holds the service and an
 * optional activity only weakly.
 */
package me.gardavo.venus.module.common.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Observer;

import notification.NotificationHelper;

import me.venus.WeApplicationContext;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseService;

/**
 * 日志采集服务
 */
public class LogService extends BaseService {

    public static final String ACTION_KEY = "action";
    public static final String START_ACTION = "start";
    public static final String END_ACTION = "end";

    /**
     * Filled only by logListener and trimmed by ObservableLogList to MAX_SIZE entries, so the
     * oldest entries are lost first.
     */
    public ObservableLogList<LogEntry> logs = new ObservableLogList<>();

    private LogUtil.LogListener logListener = new LogUtil.LogListener() {

        // Synchronized on the listener instance, so log calls arriving from several threads append
        // to the unsynchronized list one at a time.
        @Override
        public synchronized void log(int level, String tag, String message) {
            DateTimeUtil.getDateFormat().format(new Date());

            LogEntry entry = new LogEntry();
            entry.tag = tag;
            entry.level = level;
            entry.message = message;

            // The add trims the list and posts an observer notification for this entry.
            logs.add(entry);
        }
    };

    protected ServiceBinder binder;

    /**
     * Created lazily once, so every bind returns the same binder.
     */
    private void ensureServiceBinder() {
        if (binder == null) {
            binder = new ServiceBinder(this);
        }
    }

    public void startForegroundNotification() {
        Notification n = NotificationHelper.createNotification(this, "日志采集服务", "工作中", -5, null);
        // Posting with the same fixed id each time replaces the earlier notification rather than
        // adding another.
        startForeground(201, n);
    }

    /**
     * Captured entries stay in the list; only new capture and UI notification stop here.
     */
    public void stopLogging() {
        LogUtil.removeListener(logListener);
        logs.clearObservers();
    }

    public void startLogging() {
        LogUtil.addListener(logListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        ensureServiceBinder();
        // Binding alone starts capture, so a bound client need not send the start action.
        startLogging();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        stopLogging();
        // The listener is removed first so new log calls stop arriving before the list is emptied.
        logs.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated on every start command, whether or not an action is present.
        startForegroundNotification();

        if (intent != null) {
            String action = intent.getStringExtra(ACTION_KEY);
            // TextUtils.equals handles a null extra, so a missing or unknown action matches
            // neither branch and changes nothing.
            if (TextUtils.equals(action, START_ACTION)) {
                startLogging();
            } else if (TextUtils.equals(action, END_ACTION)) {
                stopLogging();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void stop(Object obj) {
        stopLogging();
        logs.clear();
        stopSelf();
    }

    public static class LogEntry {
        public String tag;
        public int level;
        public String message;
    }

    /**
     * A LinkedList that drops its head once it passes MAX_SIZE and notifies observers after every
     * add.
     */
    public static class ObservableLogList<E> extends LinkedList<E> {
        /**
         * Static and not final, so one cap is shared by every list instance.
         */
        static int MAX_SIZE = 1000;
        List<Observer> observers = new ArrayList<>();

        private void notifyObservers() {
            // Posted to the main handler so observers run on the main thread even when the log
            // call came from a background thread; each add posts its own runnable, and observers
            // receive null as the observable and this list as the argument.
            WeApplicationContext.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (observers != null && !observers.isEmpty()) {
                        for (Observer observer : observers) {
                            observer.update(null, ObservableLogList.this);
                        }
                    }
                }
            });
        }

        public void addObserver(Observer observer) {
            // Duplicates are rejected by equals, so one observer is notified only once per add.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void clearObservers() {
            observers.clear();
        }

        @Override
        public boolean add(E object) {
            boolean ret = super.add(object);

            // With MAX_SIZE 1000, the 1001st add raises the size to 1001 and remove(0) drops the
            // oldest entry, leaving 1000; one removal per add is enough because add is the only
            // growth path used here.
            if (size() > MAX_SIZE) {
                remove(0);
            }

            notifyObservers();

            return ret;
        }
    }


    public static class ServiceBinder extends Binder {
        /**
         * Weak references let a client keep the binder without keeping the service or activity
         * alive, so both getters can return null.
         */
        private WeakReference<LogService> serviceRef;
        private WeakReference<BaseActivity> activityRef;

        public ServiceBinder(LogService service) {
            serviceRef = new WeakReference<>(service);
        }

        public LogService getService() {
            return serviceRef.get();
        }

        public BaseActivity getActivity() {
            return (activityRef != null && activityRef.get() != null)
                    ? activityRef.get() : null;
        }

        public boolean isActivityFinished() {
            BaseActivity activity = getActivity();
            // True when no activity was set, it has been collected, or its httpContextIsFinish
            // returns true.
            return activity == null
                    || activity.httpContextIsFinish();
        }

        public void setActivity(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

}
