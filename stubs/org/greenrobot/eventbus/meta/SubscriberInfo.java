// Replacement for EventBus (the served library lacks the method names the code calls): one class's handlers in an index.
package org.greenrobot.eventbus.meta;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethodInfo[] getSubscriberMethodInfos();

    /** Whether the superclass's handlers are looked up too. */
    boolean shouldCheckSuperclass();
}
