// Replacement for EventBus (the served library lacks the method names the code calls): one handler in an index entry.
package org.greenrobot.eventbus.meta;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    final String methodName;
    final Class<?> eventType;
    final ThreadMode threadMode;

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this.methodName = methodName;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }

    /** A handler run on the posting thread. */
    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING);
    }

    public String getMethodName() {
        return methodName;
    }

    public Class<?> getEventType() {
        return eventType;
    }

    public ThreadMode getThreadMode() {
        return threadMode;
    }
}
