// Replacement for EventBus (the served library lacks the method names the code calls): a generated table of handlers.
package org.greenrobot.eventbus.meta;

public interface SubscriberInfoIndex {
    /** The handlers of exactly this class, or null when the index doesn't list it. */
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
