// Replacement for EventBus (the served library lacks the method names the code calls): the other name of the
// EventBus statics, getDefault() and builder().
package org.greenrobot.eventbus;

public final class I1I_2 {

    private I1I_2() {
    }

    public static EventBus l丨Li1LL() {
        return EventBus.getDefault();
    }

    public static EventBusBuilder ILil() {
        return EventBus.builder();
    }
}
