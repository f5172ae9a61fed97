// Replacement for EventBus (the served library lacks the method names the code calls on its EventBus class, so it
// can't be used): delivers each posted event to the registered handlers of its type and its supertypes.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus defaultInstance;

    private final List<SubscriberInfoIndex> indexes;
    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    private final Map<Object, List<Class<?>>> eventTypesBySubscriber = new HashMap<>();
    private final Map<Class<?>, Set<Class<?>>> eventTypesCache = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EventBus() {
        this(new EventBusBuilder());
    }

    EventBus(EventBusBuilder builder) {
        indexes = new ArrayList<>(builder.indexes);
    }

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public static EventBusBuilder builder() {
        return new EventBusBuilder();
    }

    /** Registers the subscriber's handlers; a subscriber with none is a mistake. */
    public void register(Object subscriber) {
        List<Subscription> found = findHandlers(subscriber);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        synchronized (this) {
            if (eventTypesBySubscriber.containsKey(subscriber)) {
                throw new IllegalArgumentException("Subscriber " + subscriber.getClass() + " already registered");
            }
            List<Class<?>> types = new ArrayList<>();
            for (Subscription subscription : found) {
                CopyOnWriteArrayList<Subscription> list = subscriptionsByEventType.get(subscription.eventType);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(subscription.eventType, list);
                }
                list.add(subscription);
                types.add(subscription.eventType);
            }
            eventTypesBySubscriber.put(subscriber, types);
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return eventTypesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = eventTypesBySubscriber.remove(subscriber);
        if (types == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> type : types) {
            List<Subscription> list = subscriptionsByEventType.get(type);
            if (list != null) {
                for (Subscription subscription : list) {
                    if (subscription.subscriber == subscriber) {
                        subscription.active = false;
                        list.remove(subscription);
                    }
                }
            }
        }
    }

    /** Hands the event to every handler of its class, superclasses and interfaces. */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Class<?> type : eventTypes(event.getClass())) {
                List<Subscription> list = subscriptionsByEventType.get(type);
                if (list != null) {
                    targets.addAll(list);
                }
            }
        }
        if (targets.isEmpty()) {
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
            return;
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Subscription subscription : targets) {
            if (subscription.threadMode == ThreadMode.MAIN && !onMain) {
                mainHandler.post(() -> invoke(subscription, event));
            } else {
                invoke(subscription, event);
            }
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private Set<Class<?>> eventTypes(Class<?> eventClass) {
        synchronized (eventTypesCache) {
            Set<Class<?>> types = eventTypesCache.get(eventClass);
            if (types == null) {
                types = new LinkedHashSet<>();
                for (Class<?> c = eventClass; c != null; c = c.getSuperclass()) {
                    types.add(c);
                    addInterfaces(types, c.getInterfaces());
                }
                eventTypesCache.put(eventClass, types);
            }
            return types;
        }
    }

    private static void addInterfaces(Set<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> i : interfaces) {
            if (types.add(i)) {
                addInterfaces(types, i.getInterfaces());
            }
        }
    }

    /** The handlers of the subscriber's class and its superclasses: from an index where one lists the class, else its @Subscribe methods. */
    private List<Subscription> findHandlers(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            SubscriberInfo info = indexInfo(c);
            if (info != null) {
                for (SubscriberMethodInfo methodInfo : info.getSubscriberMethodInfos()) {
                    try {
                        Method method = c.getDeclaredMethod(methodInfo.getMethodName(), methodInfo.getEventType());
                        add(found, seen, subscriber, method, methodInfo.getEventType(), methodInfo.getThreadMode());
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException("Could not find subscriber method in " + c + ": "
                                + methodInfo.getMethodName(), e);
                    }
                }
                if (!info.shouldCheckSuperclass()) {
                    break;
                }
                continue;
            }
            for (Method method : c.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                int modifiers = method.getModifiers();
                if (subscribe == null || method.getParameterTypes().length != 1
                        || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || method.isBridge()) {
                    continue;
                }
                add(found, seen, subscriber, method, method.getParameterTypes()[0], subscribe.threadMode());
            }
        }
        return found;
    }

    private static void add(List<Subscription> found, Set<String> seen, Object subscriber, Method method,
            Class<?> eventType, ThreadMode threadMode) {
        // A handler overridden in a subclass is taken once, from the subclass.
        if (seen.add(method.getName() + ">" + eventType.getName())) {
            method.setAccessible(true);
            found.add(new Subscription(subscriber, method, eventType, threadMode));
        }
    }

    private SubscriberInfo indexInfo(Class<?> c) {
        for (SubscriberInfoIndex index : indexes) {
            SubscriberInfo info = index.getSubscriberInfo(c);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final ThreadMode threadMode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, Class<?> eventType, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.threadMode = threadMode;
        }
    }
}
