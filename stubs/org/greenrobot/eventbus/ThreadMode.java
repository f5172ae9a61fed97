// Replacement for EventBus (the served library lacks the method names the code calls): where a subscriber runs.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread: at once when posted there, else queued to it. */
    MAIN
}
